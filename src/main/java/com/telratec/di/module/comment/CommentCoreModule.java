/*
 * Binds the comment core screen's contract at fragment scope: the view is the object given to the
 * constructor, and the model is the CommentCoreModel the graph injects, passed back unchanged as
 * the contract type.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.CommentCoreContract;
import com.telratec.mvp.model.data.comment.CommentCoreModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentCoreModule {
    /**
     * Written only by the constructor; the view provider returns this exact reference, so a null
     * here fails at the factory's null check rather than at construction.
     */
    private CommentCoreContract.View view;

    /**
     * 构建CommentCoreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CommentCoreModule(CommentCoreContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CommentCoreContract.View provideCommentCoreView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    CommentCoreContract.Model provideCommentCoreModel(CommentCoreModel model) {
        return model;
    }
}
