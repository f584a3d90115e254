/*
 * Shows a bottom-anchored dialog that lists share targets in rows of horizontal lists and shares
 * to whichever target is tapped. The constructor sets up the window and the cancel button.
 * bindShareAllConfig() then copies the config, fills in defaults, builds one ShareItemInfo per
 * media with getShareDatas() and adds the rows with initRecycleViews(). It must run before show(),
 * or no rows are added. A tap flows through onShareItemClick(), which runs the usability and
 * storage-permission checks, calls the share behaviour and dismisses the dialog.
 */
package com.umeng.share.board;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.share.R;
import com.umeng.share.ShareManager;
import com.umeng.share.config.IShareData;
import com.umeng.share.config.ShareAllConfig;
import com.umeng.share.config.ShareItemInfo;
import com.umeng.share.config.ShareItemRes;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;
import com.umeng.share.sharePerform.DefultShareBehaviour;
import com.umeng.share.sharePerform.IShareBehaviour;
import com.umeng.share.sharePerform.IShareListener;
import com.umeng.share.util.PermissionSettingPage;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The back key and outside touches are disabled, so the dialog closes through tvCancel or after a
 * share is dispatched.
 */
public class ShareBoard extends Dialog {

    private HashMap<SHARE_MEDIA, ShareItemRes> mCurrentShareItemResMap;
    private boolean mWithInstallCheck;
    private boolean supportH5Action;
    private LinearLayout recycleViewContain;
    private SHARE_MEDIA[] mShareMedias;
    private TextView tvCancel;
    private ShareAllConfig mShareAllConfig;
    private IShareData mShareData;
    private IShareListener shareListener;
    private String appDownLoadUrl;
    private IShareBehaviour iShareBehaviour;
    /**
     * Each row holds this many items. The value is overwritten from the config in
     * bindShareAllConfig, which puts 0 back to 4.
     */
    private int mRowCount = 4;
    private Window window;


    /**
     * Filled in bindShareAllConfig and then sliced into one sublist per row.
     */
    List<ShareItemInfo> shareItemInfos = null;

    private Activity mActivity;

    public ShareBoard(Context context, int themeResId) {
        super(context, themeResId);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.mActivity = (Activity) context;
        initView();
    }

    public ShareBoard(Context context) {
        this(context, R.style.share_dialog);
    }

    private void initView() {
        // Pins the dialog to the bottom, full width and as tall as its content, with no decor
        // padding.
        window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setContentView(R.layout.share_dialog_layout);
        // Back-key cancellation is turned off along with outside-touch cancellation.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        recycleViewContain = (LinearLayout) findViewById(R.id.recyclerViewContain);
        tvCancel = (TextView) findViewById(R.id.tv_shareCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareBoard.this.dismiss();
            }
        });
    }

    /**
     * Call once, before show(). Each call appends a fresh set of rows to recycleViewContain. A
     * null config leaves the dialog without rows.
     */
    public void bindShareAllConfig(ShareAllConfig shareAllConfig) {
        this.mShareAllConfig = shareAllConfig;
        if (this.mShareAllConfig != null) {

            mShareData = mShareAllConfig.getShareData();
            shareListener = mShareAllConfig.getShareListener();
            appDownLoadUrl = mShareAllConfig.getAppDownLoadUrl();
            iShareBehaviour = mShareAllConfig.getiShareBehaviour();
            mCurrentShareItemResMap = mShareAllConfig.getCurrentShareItemResMap();
            mShareMedias = mShareAllConfig.getShareMedias();
            mWithInstallCheck = mShareAllConfig.isWithInstallCheck();
            supportH5Action = mShareAllConfig.isBuildSupportH5Action();
            mRowCount = mShareAllConfig.getRowCount();

            // With no media configured, six default targets are listed.
            if (mShareMedias == null || mShareMedias.length == 0) {
                mShareMedias = new SHARE_MEDIA[]{
                        SHARE_MEDIA.QQ
                        , SHARE_MEDIA.WEIXIN_CIRCLE
                        , SHARE_MEDIA.WEIXIN
                        , SHARE_MEDIA.QZONE
                        , SHARE_MEDIA.SINA
                        , SHARE_MEDIA.SMS
                };
            }

            // Guards the division and modulo in initRecycleViews against a row count of 0.
            if (mRowCount == 0) {
                mRowCount = 4;
            }

            shareItemInfos = getShareDatas();
            // Rows are built only when there is at least one item.
            if (shareItemInfos != null && shareItemInfos.size() > 0) {
                initRecycleViews();
            }

        }
    }

    /**
     * Computes the number of rows by ceiling division. For 6 items and mRowCount 4, quyu is 2 and
     * suShu is 1, giving 2 rows; 8 items give exactly 2.
     */
    private void initRecycleViews() {
        int shareItemNumber = shareItemInfos.size();
        int quyu = shareItemNumber % mRowCount;
        int suShu = shareItemNumber / mRowCount;
        int recycleViewsNumber = quyu == 0 ? suShu : suShu + 1;
        // one horizontal RecyclerView per row of share items
        for (int i = 1; i <= recycleViewsNumber; i++) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each row is its own horizontally scrolling RecyclerView, appended to the container
            // in order.
            RecyclerView rv = new RecyclerView(mActivity);
            rv.setLayoutParams(layoutParams);
            recycleViewContain.addView(rv);
            rv.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
            // Transparent decorations sized by share_board_decoration act only as spacing around
            // and below the items.
            rv.addItemDecoration(new VerticalDividerItemDecoration.Builder(mActivity).sizeResId(R.dimen.share_board_decoration).colorResId(R.color.all_transparent).showFirstDivider().showLastDivider().build());
            rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).sizeResId(R.dimen.share_board_decoration).showLastDivider().colorResId(R.color.all_transparent).build());
            // i is 1-based, matching what getSectionShareItemInfo expects.
            GridViewAdapter gridViewAdapter = new GridViewAdapter(getSectionShareItemInfo(i, mRowCount, shareItemInfos));
            rv.setAdapter(gridViewAdapter);
            gridViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter holds only ShareItemInfo, so this cast matches its data.
                    ShareItemInfo shareItemInfo = (ShareItemInfo) adapter.getItem(position);
                    onShareItemClick(shareItemInfo);
                }
            });
        }
    }


    /**
     * Returns the slice of shareDatas for the 1-based row currentItem. For example, row 2 with
     * rowSize 4 over 6 items gives start 4, end 8 clamped to 6, so items 4 and 5. Invalid
     * arguments return null, and so does a start index past the list size, where subList throws.
     * The result is a subList view backed by shareDatas.
     */
    private List<ShareItemInfo> getSectionShareItemInfo(int currentItem, int rowSize, List<ShareItemInfo> shareDatas) {
        List<ShareItemInfo> shareDataList = null;
        if (rowSize <= 0 || currentItem <= 0 || shareDatas == null || shareDatas.size() == 0) {
            return shareDataList;
        }
        int size = shareDatas.size();
        // Row 1 gives 0, the same result the general formula gives.
        int startIndex = currentItem == 1 ? 0 : (currentItem - 1) * rowSize;
        int endIndex = startIndex + rowSize;
        if (endIndex > size) {
            endIndex = size;
        }
        try {
            shareDataList = shareDatas.subList(startIndex, endIndex);
        } catch (IndexOutOfBoundsException e) {
        }
        return shareDataList;
    }


    /**
     * Resources for each media are resolved in order: the config's map, then the global map, then
     * the built-in defaults below.
     */
    private List<ShareItemInfo> getShareDatas() {
        if (this.mShareMedias == null || this.mShareMedias.length == 0) {
            return null;
        }
        List<ShareItemInfo> shareDatas = new ArrayList<>();
        for (SHARE_MEDIA shareMedia : mShareMedias) {
            ShareItemInfo shareItemInfo = new ShareItemInfo();
            shareItemInfo.setShareMedia(shareMedia);

            ShareItemRes shareItemRes;
            // A per-config entry wins over a global one for the same media.
            if (mCurrentShareItemResMap != null && mCurrentShareItemResMap.get(shareMedia) != null) {
                shareItemRes = mCurrentShareItemResMap.get(shareMedia);
            } else if (ShareManager.getGlobalShareItemResMap() != null && ShareManager.getGlobalShareItemResMap().get(shareMedia) != null) {
                shareItemRes = ShareManager.getGlobalShareItemResMap().get(shareMedia);
            } else {
                // Media without a built-in case reuse the SMS icons with the unknown-media name.
                shareItemRes = new ShareItemRes();
                switch (shareMedia) {
                    case QQ:
                        shareItemRes.setShareMediaImageRes(R.mipmap.share_defult_qq);
                        shareItemRes.setShareMediaName(mActivity.getString(R.string.share_media_qq));
                        shareItemRes.setShareMediaUnInstallImageRes(R.mipmap.share_uninstall_qq);
                        break;
                    case WEIXIN_CIRCLE:
                        shareItemRes.setShareMediaImageRes(R.mipmap.share_defult_weixin_circle);
                        shareItemRes.setShareMediaName(mActivity.getString(R.string.share_media_weixin_circle));
                        shareItemRes.setShareMediaUnInstallImageRes(R.mipmap.share_uninstall_weixin_circle);
                        break;
                    case WEIXIN:
                        shareItemRes.setShareMediaImageRes(R.mipmap.share_defult_weixin);
                        shareItemRes.setShareMediaName(mActivity.getString(R.string.share_media_weixin));
                        shareItemRes.setShareMediaUnInstallImageRes(R.mipmap.share_uninstall_weixin);
                        break;
                    case QZONE:
                        shareItemRes.setShareMediaImageRes(R.mipmap.share_defult_qzone);
                        shareItemRes.setShareMediaName(mActivity.getString(R.string.share_media_qzone));
                        shareItemRes.setShareMediaUnInstallImageRes(R.mipmap.share_uninstall_qzone);
                        break;
                    case SINA:
                        shareItemRes.setShareMediaImageRes(R.mipmap.share_defult_sina);
                        shareItemRes.setShareMediaName(mActivity.getString(R.string.share_media_sina));
                        shareItemRes.setShareMediaUnInstallImageRes(R.mipmap.share_uninstall_sina);
                        break;
                    case SMS:
                        shareItemRes.setShareMediaImageRes(R.mipmap.share_defult_sms);
                        shareItemRes.setShareMediaName(mActivity.getString(R.string.share_media_sms));
                        shareItemRes.setShareMediaUnInstallImageRes(R.mipmap.share_uninstall_sms);
                        break;
                    case DINGTALK:
                        shareItemRes.setShareMediaImageRes(R.mipmap.share_defult_dingding);
                        shareItemRes.setShareMediaName(mActivity.getString(R.string.share_media_dingding));
                        shareItemRes.setShareMediaUnInstallImageRes(R.mipmap.share_uninstall_dingding);
                        break;
                    default:
                        shareItemRes.setShareMediaImageRes(R.mipmap.share_defult_sms);
                        shareItemRes.setShareMediaName(mActivity.getString(R.string.share_media_unknow));
                        shareItemRes.setShareMediaUnInstallImageRes(R.mipmap.share_uninstall_sms);
                        break;
                }
            }

            // Copies the resolved resources onto the item that the adapter displays.
            shareItemInfo.setShareMediaName(shareItemRes.getShareMediaName());
            shareItemInfo.setShareMediaImageRes(shareItemRes.getShareMediaImageRes());
            shareItemInfo.setShareMediaUnInstallImageRes(shareItemRes.getShareMediaUnInstallImageRes());
            shareDatas.add(shareItemInfo);
        }
        return shareDatas;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Any failed check returns without dismissing, so the dialog stays open. A missing share data
     * is ignored without notice.
     */
    private void onShareItemClick(ShareItemInfo shareItemInfo) {
        if (shareItemInfo.getShareMedia() == null || mShareData == null) {
            return;
        }
        if (!shareItemInfo.isUseWork(mActivity, mWithInstallCheck, supportH5Action)) {
            return;
        }
        // Only QQ and QZONE require the storage permissions.
        if ((shareItemInfo.getShareMedia() == SHARE_MEDIA.QQ || shareItemInfo.getShareMedia() == SHARE_MEDIA.QZONE)) {
            if (!checkPermission()) {
                return;
            }
        }
        // The default behaviour is created on the first click and cached in the field for later
        // clicks.
        if (iShareBehaviour == null) {
            iShareBehaviour = new DefultShareBehaviour(mActivity);
            ((DefultShareBehaviour) iShareBehaviour).setAppDownLoadUrl(appDownLoadUrl);
        }
        iShareBehaviour.shareDefultAction(shareItemInfo.getShareMedia(), mShareData, shareListener);
        ShareBoard.this.dismiss();
    }


    RxPermissions rxPermissions;
    AlertDialog mPermissionDialog;

    // QQ/QZone sharing needs storage access; if missing, point the user to the settings page
    private boolean checkPermission() {
        // The host must be a FragmentActivity for RxPermissions.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions((FragmentActivity) mActivity);
        }

        // This only checks the permissions and never requests them. If either is missing, the user
        // is sent to the settings dialog and false is returned.
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        } else {
            if (mPermissionDialog == null) {
                buildDialog();
            }
            // getButton needs the dialog's views, which exist once it is shown, so the colouring
            // follows show().
            mPermissionDialog.show();
            mPermissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.color_share_premission_dialog_true));
            mPermissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        }
        return false;
    }


    /**
     * Built on first need and reused afterwards. The positive button opens the app's permission
     * settings.
     */
    private void buildDialog() {
        mPermissionDialog = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.share_permission_dialog_title)
                .setMessage(R.string.share_permission_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.share_permission_dialog_true_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionSettingPage.start(mActivity, true);
                    }
                })
                .setNegativeButton(R.string.share_permission_dialog_cancel_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
    }


    /**
     * Binds one ShareItemInfo per cell, choosing the text colour and icon according to install
     * status.
     */
    class GridViewAdapter extends BaseQuickAdapter<ShareItemInfo, BaseViewHolder> {

        public GridViewAdapter() {
            super(R.layout.list_item_share);
        }

        public GridViewAdapter(List<ShareItemInfo> data) {
            super(R.layout.list_item_share, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareItemInfo item) {
            TextView tvShareItem = (TextView) helper.getView(R.id.tv_shareGridItem);
            ImageView iv_ImageView = (ImageView) helper.getView(R.id.iv_shareIcon);
            tvShareItem.setText(item.getShareMediaName());
            // With the install check off, every item uses the normal colour and icon.
            if (mWithInstallCheck) {
                // mContext comes from BaseQuickAdapter and is cast to Activity for isInstall.
                if (item.isInstall((Activity) mContext)) {
                    tvShareItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_shareItemText));
                } else {
                    tvShareItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_shareUnInstallItemText));
                }
            } else {
                tvShareItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_shareItemText));
            }

            int resImageRes = 0;
            if (mWithInstallCheck) {
                resImageRes = item.isInstall((Activity) mContext) ? item.getShareMediaImageRes() : item.getShareMediaUnInstallImageRes();
            } else {
                resImageRes = item.getShareMediaImageRes();
            }
            // A resource id of 0 is skipped rather than passed to setImageResource.
            if (resImageRes != 0) {
                iv_ImageView.setImageResource(resImageRes);
            }
        }
    }

}
