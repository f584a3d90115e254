/*
 * Wraps the PhotoDetailContract.View supplied to the constructor and provides it, plus an injected
 * PhotoDetailModel, as the contract's View and Model. Both are ActivityScope, so a component holds
 * a single instance of each.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.PhotoDetailContract;
import com.telratec.mvp.model.data.news.PhotoDetailModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PhotoDetailModule {
    private PhotoDetailContract.View view;

    /**
     * 构建PhotoDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PhotoDetailModule(PhotoDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhotoDetailContract.View providePhotoDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PhotoDetailContract.Model providePhotoDetailModel(PhotoDetailModel model) {
        // Returns the argument unchanged under the contract type.
        return model;
    }
}
