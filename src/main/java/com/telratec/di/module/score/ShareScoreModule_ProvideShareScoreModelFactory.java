/*
 * Supplies the ShareScoreContract.Model binding: get asks the provider for a ShareScoreModel,
 * routes it through the module's provide method and rejects a null result. The factory holds no
 * instance of its own, so every get call repeats the provider lookup and the module call.
 */
package com.telratec.di.module.score;

import com.telratec.mvp.contract.score.ShareScoreContract;
import com.telratec.mvp.model.data.score.ShareScoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareScoreModule_ProvideShareScoreModelFactory implements Factory<ShareScoreContract.Model> {
    private final ShareScoreModule module;

    private final Provider<ShareScoreModel> modelProvider;

    public ShareScoreModule_ProvideShareScoreModelFactory(ShareScoreModule module, Provider<ShareScoreModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ShareScoreContract.Model get() {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so a null Model never reaches the caller.
        return Preconditions.checkNotNull(module.provideShareScoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShareScoreModule_ProvideShareScoreModelFactory create(ShareScoreModule module, Provider<ShareScoreModel> modelProvider) {
        return new ShareScoreModule_ProvideShareScoreModelFactory(module, modelProvider);
    }

    /**
     * Static path for callers that already have a ShareScoreModel rather than a provider; it
     * applies the same null check.
     */
    public static ShareScoreContract.Model proxyProvideShareScoreModel(ShareScoreModule instance, ShareScoreModel model) {
        return Preconditions.checkNotNull(instance.provideShareScoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
