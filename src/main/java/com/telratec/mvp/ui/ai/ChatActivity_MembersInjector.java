/*
 * Supplies ChatActivity's presenter: create wraps a presenter provider, and injectMembers takes an
 * instance from it and passes it to HBaseActivity_MembersInjector.injectMPresenter.
 */
package com.telratec.mvp.ui.ai;

import com.telratec.mvp.presenter.ai.AiChatPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
    private final Provider<AiChatPresenter> mPresenterProvider;

    public ChatActivity_MembersInjector(Provider<AiChatPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChatActivity> create(Provider<AiChatPresenter> mPresenterProvider) {
        return new ChatActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChatActivity instance) {
        // Calls get() on every injection, so whether activities share a presenter depends on the
        // provider's scope.
        HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
