/*
 * Supplies the AI chat screen's contract objects at fragment scope: the view is the instance
 * handed to the constructor, and the model is the AiChatModel the graph builds, returned unchanged
 * as the contract type.
 */
package com.telratec.di.module.ai;

import com.telratec.mvp.contract.ai.AiChatContract;
import com.telratec.mvp.model.data.ai.AiChatModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AiChatModule {
    /**
     * Assigned only in the constructor; provideAiChatView hands back this same reference, so a
     * null stored here is rejected later by the view factory's null check.
     */
    private AiChatContract.View view;

    /**
     * 构建AiChatModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AiChatModule(AiChatContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    AiChatContract.View provideAiChatView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    AiChatContract.Model provideAiChatModel(AiChatModel model) {
        return model;
    }
}
