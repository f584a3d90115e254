/*
 * Dagger module for the message list screen. It stores the view given at construction and provides
 * it, together with the message list model, as their contract types. This lets a presenter receive
 * both by injection.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.MessageListContract;
import com.telratec.mvp.model.data.user.MessageListModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageListModule {
    private MessageListContract.View view;

    /**
     * 构建MessageListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageListModule(MessageListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MessageListContract.View provideMessageListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MessageListContract.Model provideMessageListModel(MessageListModel model) {
        // Returns the injected concrete model as is; the only effect is binding it to the
        // contract's Model interface.
        return model;
    }
}
