/*
 * Supplies the ShareScoreContract.View binding by returning the view the module stored at
 * construction. If that view was null, the failure shows up only when get is called, as a
 * NullPointerException with the message below.
 */
package com.telratec.di.module.score;

import com.telratec.mvp.contract.score.ShareScoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareScoreModule_ProvideShareScoreViewFactory implements Factory<ShareScoreContract.View> {
    private final ShareScoreModule module;

    public ShareScoreModule_ProvideShareScoreViewFactory(ShareScoreModule module) {
        this.module = module;
    }

    @Override
    public ShareScoreContract.View get() {
        return Preconditions.checkNotNull(module.provideShareScoreView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShareScoreModule_ProvideShareScoreViewFactory create(ShareScoreModule module) {
        return new ShareScoreModule_ProvideShareScoreViewFactory(module);
    }

    /**
     * Static variant for callers holding a module instance but no factory; same null check.
     */
    public static ShareScoreContract.View proxyProvideShareScoreView(ShareScoreModule instance) {
        return Preconditions.checkNotNull(instance.provideShareScoreView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
