/*
 * A bottom dialog that shows share targets in horizontally paged grids. bindShareAllConfig copies
 * the config's data, listener and options into fields and builds one ShareItemInfo per medium with
 * its name and icons. It then splits the list into pages and puts a snapping horizontal
 * RecyclerView into the container. Each page is drawn as rows of equal-width cells. Tapping a cell
 * runs onShareItemClick, which checks that the medium is usable, asks for storage permission for
 * QQ and QZONE, shares through the share behaviour and closes the dialog.
 */
package com.umeng.share.board;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.share.R;
import com.umeng.share.ShareManager;
import com.umeng.share.config.IShareData;
import com.umeng.share.config.ShareAllConfig;
import com.umeng.share.config.ShareItemInfo;
import com.umeng.share.config.ShareItemRes;
import com.umeng.share.sharePerform.DefultShareBehaviour;
import com.umeng.share.sharePerform.IShareBehaviour;
import com.umeng.share.sharePerform.IShareListener;
import com.umeng.share.util.PermissionSettingPage;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页的底部分享面板：每页 maxColumn 行、每行 rowCount 个平台，左右滑动翻页。
 * 平台的名称与图标、安装检查和点击分享与 ShareBoard 相同。
 */
public class SharePageBoard extends Dialog {

    private final Activity mActivity;
    private LinearLayout recycleViewContain;
    private ShareAllConfig mShareAllConfig;
    private IShareData mShareData;
    private IShareListener shareListener;
    private String appDownLoadUrl;
    private IShareBehaviour iShareBehaviour;
    private boolean mWithInstallCheck;
    private boolean supportH5Action;
    /**
     * Items per row; 4 unless the config gives a positive value.
     */
    private int mRowCount = 4;
    /**
     * Rows per page; 1 unless the config gives a positive value.
     */
    private int mMaxColumn = 1;

    /**
     * Created on the first permission check made from a FragmentActivity and reused after that.
     */
    private RxPermissions rxPermissions;
    /**
     * Built on the first check that finds permission missing, and shown again on later ones.
     */
    private AlertDialog mPermissionDialog;

    public SharePageBoard(Activity activity) {
        super(activity, R.style.share_dialog);
        this.mActivity = activity;
        initView();
    }

    private void initView() {
        Window window = this.getWindow();
        // Bottom gravity, zero decor padding and a MATCH_PARENT width together make the board span
        // the full window width at the bottom.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setContentView(R.layout.share_dialog_layout);
        // Neither back nor a touch outside closes the board; only tv_shareCancel or a started
        // share dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        recycleViewContain = (LinearLayout) findViewById(R.id.recyclerViewContain);
        findViewById(R.id.tv_shareCancel).setOnClickListener(v -> dismiss());
    }

    public void bindShareAllConfig(ShareAllConfig shareAllConfig) {
        this.mShareAllConfig = shareAllConfig;
        // A null config returns early, and fields and views from any earlier call stay as they
        // were.
        if (mShareAllConfig == null) {
            return;
        }
        mShareData = mShareAllConfig.getShareData();
        shareListener = mShareAllConfig.getShareListener();
        appDownLoadUrl = mShareAllConfig.getAppDownLoadUrl();
        iShareBehaviour = mShareAllConfig.getiShareBehaviour();
        mWithInstallCheck = mShareAllConfig.isWithInstallCheck();
        supportH5Action = mShareAllConfig.isBuildSupportH5Action();
        // Zero or negative values fall back to the defaults, which keeps pageSize at least 1 so
        // the paging loop below always advances.
        mRowCount = mShareAllConfig.getRowCount() > 0 ? mShareAllConfig.getRowCount() : 4;
        mMaxColumn = mShareAllConfig.getMaxColumn() > 0 ? mShareAllConfig.getMaxColumn() : 1;

        SHARE_MEDIA[] shareMedias = mShareAllConfig.getShareMedias();
        // When no media are configured, these six default targets are shown in this order.
        if (shareMedias == null || shareMedias.length == 0) {
            shareMedias = new SHARE_MEDIA[]{
                    SHARE_MEDIA.QQ
                    , SHARE_MEDIA.WEIXIN_CIRCLE
                    , SHARE_MEDIA.WEIXIN
                    , SHARE_MEDIA.QZONE
                    , SHARE_MEDIA.SINA
                    , SHARE_MEDIA.SMS
            };
        }
        List<ShareItemInfo> items = getShareDatas(shareMedias);
        // 每页 mRowCount * mMaxColumn 个
        int pageSize = mRowCount * mMaxColumn;
        // With the defaults, pageSize is 4 × 1 = 4, so six items give one page holding items 0 to
        // 3 and a second holding items 4 and 5.
        List<List<ShareItemInfo>> pages = new ArrayList<>();
        for (int start = 0; start < items.size(); start += pageSize) {
            // Math.min caps the last page, so a partial page is simply shorter; blank padding is
            // added per row when the page is drawn.
            pages.add(items.subList(start, Math.min(items.size(), start + pageSize)));
        }

        // Removing the old views first lets bindShareAllConfig run again without stacking pagers.
        recycleViewContain.removeAllViews();
        RecyclerView pager = new RecyclerView(mActivity);
        pager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pager.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        // PagerSnapHelper makes a fling settle on one whole page instead of stopping between
        // pages.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter(pages));
        recycleViewContain.addView(pager);
    }

    private List<ShareItemInfo> getShareDatas(SHARE_MEDIA[] shareMedias) {
        List<ShareItemInfo> shareDatas = new ArrayList<>();
        for (SHARE_MEDIA shareMedia : shareMedias) {
            ShareItemInfo shareItemInfo = new ShareItemInfo();
            shareItemInfo.setShareMedia(shareMedia);
            ShareItemRes shareItemRes;
            // Resources come from the per-config map first, then ShareManager's global map, then
            // the built-in defaults; each map is used only if it has a non-null entry for this
            // medium.
            if (mShareAllConfig.getCurrentShareItemResMap() != null && mShareAllConfig.getCurrentShareItemResMap().get(shareMedia) != null) {
                shareItemRes = mShareAllConfig.getCurrentShareItemResMap().get(shareMedia);
            } else if (ShareManager.getGlobalShareItemResMap() != null && ShareManager.getGlobalShareItemResMap().get(shareMedia) != null) {
                shareItemRes = ShareManager.getGlobalShareItemResMap().get(shareMedia);
            } else {
                shareItemRes = defaultRes(shareMedia);
            }
            shareItemInfo.setShareMediaName(shareItemRes.getShareMediaName());
            shareItemInfo.setShareMediaImageRes(shareItemRes.getShareMediaImageRes());
            shareItemInfo.setShareMediaUnInstallImageRes(shareItemRes.getShareMediaUnInstallImageRes());
            shareDatas.add(shareItemInfo);
        }
        return shareDatas;
    }

    private ShareItemRes defaultRes(SHARE_MEDIA shareMedia) {
        ShareItemRes res = new ShareItemRes();
        switch (shareMedia) {
            case QQ:
                setRes(res, R.mipmap.share_defult_qq, R.string.share_media_qq, R.mipmap.share_uninstall_qq);
                break;
            case WEIXIN_CIRCLE:
                setRes(res, R.mipmap.share_defult_weixin_circle, R.string.share_media_weixin_circle, R.mipmap.share_uninstall_weixin_circle);
                break;
            case WEIXIN:
                setRes(res, R.mipmap.share_defult_weixin, R.string.share_media_weixin, R.mipmap.share_uninstall_weixin);
                break;
            case QZONE:
                setRes(res, R.mipmap.share_defult_qzone, R.string.share_media_qzone, R.mipmap.share_uninstall_qzone);
                break;
            case SINA:
                setRes(res, R.mipmap.share_defult_sina, R.string.share_media_sina, R.mipmap.share_uninstall_sina);
                break;
            case SMS:
                setRes(res, R.mipmap.share_defult_sms, R.string.share_media_sms, R.mipmap.share_uninstall_sms);
                break;
            case DINGTALK:
                setRes(res, R.mipmap.share_defult_dingding, R.string.share_media_dingding, R.mipmap.share_uninstall_dingding);
                break;
            default:
                // A medium not listed above gets the SMS icons with the unknown name.
                setRes(res, R.mipmap.share_defult_sms, R.string.share_media_unknow, R.mipmap.share_uninstall_sms);
                break;
        }
        return res;
    }

    private void setRes(ShareItemRes res, int imageRes, int nameRes, int unInstallImageRes) {
        res.setShareMediaImageRes(imageRes);
        // The name is resolved to a string from the activity's resources when the item is built.
        res.setShareMediaName(mActivity.getString(nameRes));
        res.setShareMediaUnInstallImageRes(unInstallImageRes);
    }

    private void onShareItemClick(ShareItemInfo shareItemInfo) {
        // With no medium or no share data, the tap is ignored and the board stays open.
        if (shareItemInfo.getShareMedia() == null || mShareData == null) {
            return;
        }
        // isUseWork decides using the install-check and H5 flags; a false result also leaves the
        // board open.
        if (!shareItemInfo.isUseWork(mActivity, mWithInstallCheck, supportH5Action)) {
            return;
        }
        if (shareItemInfo.getShareMedia() == SHARE_MEDIA.QQ || shareItemInfo.getShareMedia() == SHARE_MEDIA.QZONE) {
            // Without permission the share stops here, after checkPermission has shown its prompt;
            // the user has to tap the item again after granting.
            if (!checkPermission()) {
                return;
            }
        }
        // A DefultShareBehaviour carrying the download URL is made only when the config gave no
        // behaviour, and it is then kept for later taps.
        if (iShareBehaviour == null) {
            iShareBehaviour = new DefultShareBehaviour(mActivity);
            ((DefultShareBehaviour) iShareBehaviour).setAppDownLoadUrl(appDownLoadUrl);
        }
        iShareBehaviour.shareDefultAction(shareItemInfo.getShareMedia(), mShareData, shareListener);
        // The board closes only after the share has been started.
        dismiss();
    }

    // QQ / QQ空间分享需要存储权限，没有时引导到设置页
    private boolean checkPermission() {
        boolean granted;
        if (mActivity instanceof FragmentActivity) {
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions((FragmentActivity) mActivity);
            }
            // Both read and write external storage must be granted. isGranted only reports the
            // current state and does not ask the user.
            granted = rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            granted = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return true;
        }
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(mActivity)
                    .setTitle(R.string.share_permission_dialog_title)
                    .setMessage(R.string.share_permission_dialog_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.share_permission_dialog_true_text, (dialog, which) -> PermissionSettingPage.start(mActivity, true))
                    .setNegativeButton(R.string.share_permission_dialog_cancel_text, (dialog, which) -> dialog.dismiss())
                    .create();
        }
        // getButton comes after show because an AlertDialog's buttons do not exist before it is
        // shown; an earlier call would return null.
        mPermissionDialog.show();
        mPermissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.color_share_premission_dialog_true));
        mPermissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        // Returns false after showing the prompt so that the caller stops. The positive button
        // hands the activity to PermissionSettingPage.start, and the negative button only closes
        // the prompt.
        return false;
    }

    /**
     * 一页一项：页内按行排列，每行 mRowCount 格（不满的格留空）
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<List<ShareItemInfo>> mPages;

        PageAdapter(List<List<ShareItemInfo>> pages) {
            this.mPages = pages;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is an empty vertical LinearLayout here; its rows are added in
            // onBindViewHolder.
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            // The MATCH_PARENT width makes each page as wide as the pager, and that width is what
            // the snap helper pages by.
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The subclass is empty because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout page = (LinearLayout) holder.itemView;
            // Holders are reused across pages, so the previous page's rows are cleared before the
            // new rows are built.
            page.removeAllViews();
            List<ShareItemInfo> items = mPages.get(position);
            LayoutInflater inflater = LayoutInflater.from(page.getContext());
            int padding = page.getResources().getDimensionPixelSize(R.dimen.share_board_decoration);
            // Rows step by mRowCount. For example, 2 items with mRowCount 4 give one row of 2
            // cells and 2 blanks.
            for (int start = 0; start < items.size(); start += mRowCount) {
                LinearLayout row = new LinearLayout(page.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setPadding(0, padding, 0, padding);
                for (int i = start; i < start + mRowCount; i++) {
                    // A width of 0 with weight 1 splits the row into mRowCount cells of equal
                    // width.
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    if (i >= items.size()) {
                        // The blank filler keeps cells in a short row as wide as in a full row, so
                        // icons line up across rows.
                        row.addView(new View(page.getContext()), cellParams);
                        continue;
                    }
                    View cell = inflater.inflate(R.layout.list_item_share, row, false);
                    bindItem(cell, items.get(i));
                    row.addView(cell, cellParams);
                }
                page.addView(row);
            }
        }

        @Override
        public int getItemCount() {
            return mPages.size();
        }
    }

    private void bindItem(View cell, ShareItemInfo item) {
        TextView tvShareItem = cell.findViewById(R.id.tv_shareGridItem);
        ImageView ivShareIcon = cell.findViewById(R.id.iv_shareIcon);
        tvShareItem.setText(item.getShareMediaName());
        // Without install checking, every item is drawn as installed.
        boolean installed = !mWithInstallCheck || item.isInstall(mActivity);
        tvShareItem.setTextColor(ContextCompat.getColor(mActivity, installed ? R.color.color_shareItemText : R.color.color_shareUnInstallItemText));
        int imageRes = installed ? item.getShareMediaImageRes() : item.getShareMediaUnInstallImageRes();
        // A resource id of 0 leaves whatever image the item layout already shows.
        if (imageRes != 0) {
            ivShareIcon.setImageResource(imageRes);
        }
        // The lambda captures this item, so each cell shares its own medium.
        cell.setOnClickListener(v -> onShareItemClick(item));
    }
}
