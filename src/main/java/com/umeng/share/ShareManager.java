/*
 * Assembles a share configuration and then starts sharing from it. Builder collects every option,
 * and build() copies them onto a new ShareAllConfig held by a new ShareManager. When the share
 * board is enabled, performShare() hands that config to one of two dialogs chosen by the board
 * mode. Otherwise it sends the share data straight to a share behaviour for a single media. A
 * static map of per-media item resources is shared by every instance, and ShareBoard consults it
 * after the config's own map.
 */
package com.umeng.share;

import android.app.Activity;

import com.umeng.share.board.ShareBoard;
import com.umeng.share.board.SharePageBoard;
import com.umeng.share.config.IShareData;
import com.umeng.share.config.ShareAllConfig;
import com.umeng.share.config.ShareItemRes;
import com.umeng.share.sharePerform.DefultShareBehaviour;
import com.umeng.share.sharePerform.IShareBehaviour;
import com.umeng.share.sharePerform.IShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class ShareManager {

    private ShareAllConfig mShareAllConfig;
    private Activity mActivity;

    /**
     * Static, so entries registered here apply to every board created afterwards. ShareBoard looks
     * here only when the config's own map lacks the media.
     */
    private static HashMap<SHARE_MEDIA, ShareItemRes> mGlobalShareItemResMap;

    static {
        mGlobalShareItemResMap = new HashMap<>();
    }

    /**
     * Private, so the only way to get an instance is Builder.build(), which also ensures
     * mShareAllConfig is set.
     */
    private ShareManager() {}

    public ShareAllConfig getShareAllConfig() {
        return mShareAllConfig;
    }

    public void setShareAllConfig(ShareAllConfig shareAllConfig) {
        this.mShareAllConfig = shareAllConfig;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Returns the field itself, so changes made through the result are seen by every later lookup.
     */
    public static HashMap<SHARE_MEDIA, ShareItemRes> getGlobalShareItemResMap() {
        return mGlobalShareItemResMap;
    }

    /**
     * Null media or null resources are ignored. Registering the same media again replaces the
     * earlier entry.
     */
    public static void registerGlobalShareItemRes(SHARE_MEDIA mShareMedia, ShareItemRes shareItemRes) {
        if (mGlobalShareItemResMap == null) {
            mGlobalShareItemResMap = new HashMap<>();
        }
        if (mShareMedia != null && shareItemRes != null) {
            mGlobalShareItemResMap.put(mShareMedia, shareItemRes);
        }
    }


    /**
     * With the board enabled a dialog is shown and the share happens later on an item click.
     * Without it, the share starts immediately.
     */
    public void performShare() {

        if (mShareAllConfig != null && mShareAllConfig.isWithShareBoard()) {

            // Only mode 2 picks ShareBoard. Every other value, including the builder default of 0,
            // shows SharePageBoard.
            if (mShareAllConfig.getShareBoardMode() == 2) {
                final ShareBoard shareBoard = new ShareBoard(mActivity);
                shareBoard.bindShareAllConfig(getShareAllConfig());
                shareBoard.show();
            } else {
                final SharePageBoard sharePageBoard = new SharePageBoard(mActivity);
                sharePageBoard.bindShareAllConfig(getShareAllConfig());
                sharePageBoard.show();
            }

        } else {

            // Reached when the config is null or the board is disabled. A null config does
            // nothing.
            if (mShareAllConfig == null) {
                return;
            }

            IShareBehaviour iShareBehaviour = mShareAllConfig.getiShareBehaviour();
            // The fallback behaviour receives the download URL here. A behaviour supplied through
            // the builder is used as given and is not handed the URL.
            if (iShareBehaviour == null) {
                iShareBehaviour = new DefultShareBehaviour(mActivity);
                ((DefultShareBehaviour) iShareBehaviour).setAppDownLoadUrl(mShareAllConfig.getAppDownLoadUrl());
            }
            // Only the first configured media is shared. For example, shareMedias(SINA, SMS)
            // shares to SINA, while a null or empty array falls back to QQ.
            iShareBehaviour.shareDefultAction(
                    mShareAllConfig.getShareMedias() == null || mShareAllConfig.getShareMedias().length <= 0 ? SHARE_MEDIA.QQ : mShareAllConfig.getShareMedias()[0]
                    , mShareAllConfig.getShareData()
                    , mShareAllConfig.getShareListener()
            );
        }
    }


    public static class Builder {
        private String appDownLoadUrl;
        private IShareBehaviour iShareBehaviour;
        private HashMap<SHARE_MEDIA, ShareItemRes> mBuildCurrentShareItemResMap;
        private IShareData mBuildShareData;
        private SHARE_MEDIA[] mBuildShareMedias;
        private boolean mBuildWithShareBoard;
        /**
         * Both flags default to true and stay true unless the builder changes them.
         */
        private boolean mBuildWithInstallCheck = true;
        private boolean mBuildSupportH5Action = true;
        /**
         * Zero is left in place here; ShareBoard turns a row count of 0 into 4.
         */
        private int mBuildRowCount;
        /**
         * The default of 0 selects SharePageBoard in performShare().
         */
        private int mBuildShareBoardMode;
        private int mBuildMaxColumn;
        private IShareListener shareListener;
        private Activity mBuildActivity;

        public Builder(Activity activity) {
            this.mBuildActivity = activity;
        }

        public Builder shareData(IShareData data) {
            this.mBuildShareData = data;
            return this;
        }

        /**
         * Wraps the four strings in an anonymous IShareData whose getters return them unchanged,
         * nulls included.
         */
        public Builder shareData(String shareTitle, String shareDescription, String shareLinkUrl, String shareImageUrl) {
            this.mBuildShareData = new IShareData() {
                @Override
                public String getShareTitle() {
                    return shareTitle;
                }

                @Override
                public String getShareContent() {
                    return shareDescription;
                }

                @Override
                public String getShareUrl() {
                    return shareLinkUrl;
                }

                @Override
                public String getShareImage() {
                    return shareImageUrl;
                }
            };
            return this;
        }

        /**
         * The varargs array is stored as passed. Calling with no arguments stores an empty array,
         * which performShare treats as QQ and ShareBoard replaces with its default list.
         */
        public Builder shareMedias(SHARE_MEDIA... mBuildShareMedias) {
            this.mBuildShareMedias = mBuildShareMedias;
            return this;
        }


        public Builder withShareBoard(boolean mBuildWithShareBoard) {
            this.mBuildWithShareBoard = mBuildWithShareBoard;
            return this;
        }

        public Builder withInstallCheck(boolean mBuildWithInstallCheck) {
            this.mBuildWithInstallCheck = mBuildWithInstallCheck;
            return this;
        }

        public Builder rowCount(int rowCount) {
            this.mBuildRowCount = rowCount;
            return this;
        }

        public Builder shareBehaviour(IShareBehaviour iShareBehaviour) {
            this.iShareBehaviour = iShareBehaviour;
            return this;
        }

        /**
         * Creates the map on first use and ignores null arguments. A repeated media keeps the last
         * resources given.
         */
        public Builder registerShareItemRes(SHARE_MEDIA mShareMedia, ShareItemRes shareItemRes) {
            if (mBuildCurrentShareItemResMap == null) {
                mBuildCurrentShareItemResMap = new HashMap<>();
            }
            if (mBuildCurrentShareItemResMap != null && mShareMedia != null && shareItemRes != null) {
                mBuildCurrentShareItemResMap.put(mShareMedia, shareItemRes);
            }
            return this;
        }

        public Builder shareBoardMode(int mode) {
            this.mBuildShareBoardMode = mode;
            return this;
        }

        public Builder maxColumn(int maxColumn) {
            this.mBuildMaxColumn = maxColumn;
            return this;
        }

        public Builder appDownLoadUrl(String appDownLoadUrl) {
            this.appDownLoadUrl = appDownLoadUrl;
            return this;
        }

        public Builder shareListener(IShareListener shareListener) {
            this.shareListener = shareListener;
            return this;
        }

        public Builder supportH5Action(boolean supportH5Action) {
            this.mBuildSupportH5Action = supportH5Action;
            return this;
        }

        /**
         * Each call creates a new ShareAllConfig and copies every builder field onto it. Fields
         * that were never set keep the builder defaults: null, false, 0, or true for the install
         * check and H5 flags.
         */
        public ShareManager build() {
            ShareManager shareManager = new ShareManager();
            shareManager.setShareAllConfig(new ShareAllConfig());
            shareManager.setActivity(mBuildActivity);
            shareManager.getShareAllConfig().setShareListener(shareListener);
            shareManager.getShareAllConfig().setAppDownLoadUrl(appDownLoadUrl);
            shareManager.getShareAllConfig().setiShareBehaviour(iShareBehaviour);
            shareManager.getShareAllConfig().setShareData(mBuildShareData);
            shareManager.getShareAllConfig().setShareMedias(mBuildShareMedias);
            shareManager.getShareAllConfig().setWithShareBoard(mBuildWithShareBoard);
            shareManager.getShareAllConfig().setWithInstallCheck(mBuildWithInstallCheck);
            shareManager.getShareAllConfig().setRowCount(mBuildRowCount);
            shareManager.getShareAllConfig().setCurrentShareItemResMap(mBuildCurrentShareItemResMap);
            shareManager.getShareAllConfig().setMaxColumn(mBuildMaxColumn);
            shareManager.getShareAllConfig().setShareBoardMode(mBuildShareBoardMode);
            shareManager.getShareAllConfig().setBuildSupportH5Action(mBuildSupportH5Action);
            return shareManager;
        }
    }

}
