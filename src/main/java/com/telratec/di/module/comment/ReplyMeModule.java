/*
 * Binds the reply-me screen's contract at fragment scope: the view comes from the constructor, and
 * the model is the ReplyMeModel the graph injects, returned unchanged as the contract type.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.ReplyMeContract;
import com.telratec.mvp.model.data.comment.ReplyMeModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ReplyMeModule {
    /**
     * Assigned once in the constructor and returned as is, so a null handed in is first caught by
     * the factory's null check.
     */
    private ReplyMeContract.View view;

    /**
     * 构建ReplyMeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ReplyMeModule(ReplyMeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ReplyMeContract.View provideCommentCoreView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    ReplyMeContract.Model provideCommentCoreModel(ReplyMeModel model) {
        return model;
    }
}
