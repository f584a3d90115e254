/*
 * Adapts one SplashEntity into the splash configuration. It picks the splash type from the
 * entity's ad type, exposes the entity's video URL, and presents the entity itself as the only
 * picture item.
 */
package com.telratec.mvp.ui.splash;

import com.telratec.mvp.model.entity.core.SplashEntity;

import java.util.ArrayList;
import java.util.List;

public class NewsSplashConfig extends SplashConfigMode {

    private SplashEntity mSplashEntity;

    @Override
    protected int splashType() {
        // Ad type 2 gives 18; any other ad type, or no entity, gives 17.
        if (mSplashEntity != null && mSplashEntity.getAdType() == 2) {
            return 18;
        }
        return 17;
    }

    @Override
    String getVideoPath() {
        return mSplashEntity != null ? mSplashEntity.getVideoUrl() : null;
    }

    @Override
    <T extends ISplashPictureItem> List<T> getPictureDatas() {
        if (mSplashEntity != null) {
            List<T> pictureDatas = new ArrayList<>();
            // The unchecked cast relies on SplashEntity being an ISplashPictureItem; with no
            // entity the method returns null, not an empty list.
            pictureDatas.add((T) mSplashEntity);
            return pictureDatas;
        }
        return null;
    }

    public SplashEntity getSplashEntity() {
        return mSplashEntity;
    }

    public void setSplashEntity(SplashEntity splashEntity) {
        mSplashEntity = splashEntity;
    }
}
