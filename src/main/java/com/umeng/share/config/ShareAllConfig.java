/*
 * Holds the settings for one share request: the content source, the platforms to offer, whether a
 * share board is shown and how it is laid out, the behaviour and listener objects, and two
 * install-check flags. It is a plain bean with no logic of its own. Every setter stores its
 * argument as is and every getter returns it, so nothing is validated or defaulted beyond the
 * field initialisers.
 */
package com.umeng.share.config;

import com.umeng.share.sharePerform.IShareBehaviour;
import com.umeng.share.sharePerform.IShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class ShareAllConfig {

    /**
     * These are the two board mode values. shareBoardMode starts at page mode (1), and its setter
     * accepts any int, not just these two.
     */
    public static final int SHARE_BOARD_MODE_PAGE=1;

    public static final int SHARE_BOARD_MODE_GRID=2;
    private IShareData shareData;

    /**
     * Platforms to offer. The setter keeps the caller's array reference, so later changes to that
     * array show through the getter.
     */
    private SHARE_MEDIA[] shareMedias;

    private boolean withShareBoard;

    private boolean withInstallCheck;

    /**
     * Per-platform display resources keyed by SHARE_MEDIA. Like the array, the map is stored by
     * reference and stays null until set.
     */
    private HashMap<SHARE_MEDIA,ShareItemRes> currentShareItemResMap;

    /**
     * Board layout sizes. Both stay 0 until set, and nothing here checks them against
     * shareBoardMode.
     */
    private int rowCount;

    private int maxColumn;

    private int shareBoardMode=SHARE_BOARD_MODE_PAGE;

    private IShareBehaviour iShareBehaviour;

    private  String appDownLoadUrl;

    private IShareListener shareListener;

    private boolean mBuildSupportH5Action;

    public HashMap<SHARE_MEDIA, ShareItemRes> getCurrentShareItemResMap() {
        return currentShareItemResMap;
    }

    public void setCurrentShareItemResMap(HashMap<SHARE_MEDIA, ShareItemRes> currentShareItemResMap) {
        this.currentShareItemResMap = currentShareItemResMap;
    }

    public IShareData getShareData() {
        return shareData;
    }

    public void setShareData(IShareData shareData) {
        this.shareData = shareData;
    }

    public SHARE_MEDIA[] getShareMedias() {
        return shareMedias;
    }

    public void setShareMedias(SHARE_MEDIA[] shareMedias) {
        this.shareMedias = shareMedias;
    }

    public boolean isWithShareBoard() {
        return withShareBoard;
    }

    public void setWithShareBoard(boolean withShareBoard) {
        this.withShareBoard = withShareBoard;
    }

    public boolean isWithInstallCheck() {
        return withInstallCheck;
    }

    public void setWithInstallCheck(boolean withInstallCheck) {
        this.withInstallCheck = withInstallCheck;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getMaxColumn() {
        return maxColumn;
    }

    public void setMaxColumn(int maxColumn) {
        this.maxColumn = maxColumn;
    }

    public int getShareBoardMode() {
        return shareBoardMode;
    }

    public void setShareBoardMode(int shareBoardMode) {
        this.shareBoardMode = shareBoardMode;
    }

    public IShareBehaviour getiShareBehaviour() {
        return iShareBehaviour;
    }

    public void setiShareBehaviour(IShareBehaviour iShareBehaviour) {
        this.iShareBehaviour = iShareBehaviour;
    }

    public String getAppDownLoadUrl() {
        return appDownLoadUrl;
    }

    public void setAppDownLoadUrl(String appDownLoadUrl) {
        this.appDownLoadUrl = appDownLoadUrl;
    }

    public IShareListener getShareListener() {
        return shareListener;
    }

    public void setShareListener(IShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public boolean isBuildSupportH5Action() {
        return mBuildSupportH5Action;
    }

    public void setBuildSupportH5Action(boolean buildSupportH5Action) {
        this.mBuildSupportH5Action = buildSupportH5Action;
    }
}
