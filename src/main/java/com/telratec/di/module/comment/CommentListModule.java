/*
 * Binds the comment list screen's contract at fragment scope: the view is taken from the
 * constructor argument, and the model is the CommentListModel the graph injects, returned
 * unchanged as the contract type.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.CommentListContract;
import com.telratec.mvp.model.data.comment.CommentListModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentListModule {
    /**
     * Only the constructor assigns this field, and the view provider returns it as given, so a
     * null passed in surfaces at the factory's null check.
     */
    private CommentListContract.View view;

    /**
     * 构建CommentListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CommentListModule(CommentListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CommentListContract.View provideCommentCoreView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    CommentListContract.Model provideCommentCoreModel(CommentListModel model) {
        return model;
    }
}
