/*
 * Binds the chat list screen's contract at fragment scope: the view comes from the constructor
 * argument, and the model is the ChatListModel the graph injects, returned unchanged as the
 * contract type.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.ChatListContract;
import com.telratec.mvp.model.data.comment.ChatListModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatListModule {
    /**
     * Set once in the constructor and returned as is by the view provider, so whatever is passed
     * in, including null, reaches the factory's check.
     */
    private ChatListContract.View view;

    /**
     * 构建ChatListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ChatListModule(ChatListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ChatListContract.View provideCommentCoreView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    ChatListContract.Model provideCommentCoreModel(ChatListModel model) {
        return model;
    }
}
