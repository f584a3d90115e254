/*
 * Collects a feedback text, a contact mobile number and an optional single image, and submits them
 * through the injected presenter. The title bar's send button is enabled only while the feedback
 * text is non-blank. isDataOk validates content and phone before sendSuggestion sets the loading
 * state and calls the presenter. The image takes this path: a tap on the image view opens
 * SelectPicsDialog, reqRights checks or requests camera and storage permission, PictureSelector
 * returns a Luban-compressed file under request code 188, and onActivityResult uploads it with
 * OssFileUpload, whose success stores the remote path in mSuggImgPath for the next submission.
 * handleSuggestion clears the loading state and leaves the screen on success.
 */
package com.telratec.mvp.ui.setting.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.di.component.setting.DaggerFeedBackComponent;
import com.telratec.di.module.setting.FeedBackModule;
import com.telratec.mvp.contract.setting.FeedBackContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.setting.param.SuggestionParam;
import com.telratec.mvp.presenter.setting.FeedBackPresenter;
import com.telratec.mvp.ui.tools.OssFileUpload;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.dialog.SelectPicsDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.selectorimage.GlideEngine;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;
import com.dravator.xinhuasdk.widget.text.ValidateInputUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 意见反馈
 */
public class FeedBackActivity extends HBaseTitleActivity<FeedBackPresenter> implements FeedBackContract.View, SelectPicsDialog.OnItemClickListener {
    /**
     * Number of permissions that reqRights requests (storage and camera); the picker opens only
     * when the running grant count reaches this value.
     */
    private static final int REQUEST_RIGHT_COUNT = 2;
    @BindView(R.id.ivFeedback)
    ImageView ivFeedback;
    @BindView(R.id.edFeedback)
    EditText edFeedback;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.tvDevice)
    TextView tvDevice;
    @BindView(R.id.tvAndroidOS)
    TextView tvOs;
    @BindView(R.id.tvVersionName)
    TextView tvVersionName;
    /**
     * Remote path returned by a successful upload and sent as the image URL; null or empty means
     * no image is attached, which also hides the delete item in the dialog.
     */
    String mSuggImgPath;

    private SelectPicsDialog mSelectDialog;
    /**
     * Taken from OssFileUpload.getInstance() in initData, not injected, so it is null before
     * initData runs.
     */
    OssFileUpload mOss;
    /**
     * Counts the granted results of one requestEach run; onConfirm resets it to zero so grants
     * from an earlier attempt are not counted again.
     */
    private int mGrantedCount = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with a module that holds this activity as the contract view,
        // then injects the presenter.
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .feedBackModule(new FeedBackModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setTitle(R.string.page_title_setting_suggestion);
        setBackButton(true);
        mViewDivider.setVisibility(View.GONE);
        // Send handler: passes the trimmed text of both fields plus the current image path, which
        // may be null, but only after isDataOk passes.
        mTitleBar.setRightBtn(R.string.page_right_txt_send, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDataOk()) {
                    sendSuggestion(edFeedback.getText().toString().trim(), edPhone.getText().toString().trim(),
                            mSuggImgPath);
                }
            }

        });
        // Starts disabled because the feedback field is empty; the watcher from addTextWatchers
        // enables it once text is typed.
        updateRightBtnUi(false);
    }

    private void initDialog() {
        // Creates the dialog only once and reuses it; the listener is set again on every call
        // either way.
        if (mSelectDialog == null) {
            mSelectDialog = new SelectPicsDialog(this);
        }
        mSelectDialog.setListener(this);
    }

    /**
     * Checks in order: blank content, empty phone, then phone format via
     * ValidateInputUtil.checkMobile, showing a toast for the first failure only; e.g. content "
     * " fails at the first check even when the phone is valid.
     */
    public boolean isDataOk() {
        if (edFeedback.getText().toString().trim().equals("")) {
            FontSongToast.showShort(R.string.setting_feedback_empty_content);
            return false;
        }

        String phone = edPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            FontSongToast.showShort(R.string.setting_feedback_empty_phone);
            return false;
        } else {
            if (!ValidateInputUtil.checkMobile(phone)) {
                FontSongToast.showShort(R.string.setting_feedback_error_phone);
                return false;
            }
        }

        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mOss = OssFileUpload.getInstance();
        addTextWatchers();
        // Fills the device, OS and app version lines by formatting string resources with values
        // read at runtime.
        tvDevice.setText(String.format(getString(R.string.setting_feedback_brandName), DeviceUtils.getPhoneType()));
        tvOs.setText(String.format(getString(R.string.setting_feedback_androidOS), "Android " + Build.VERSION.RELEASE));
        tvVersionName.setText(String.format(getString(R.string.setting_feedback_appVerName), DeviceUtils.getVersionName(this)));
        // When a user is logged in, pre-fills the phone field with the account value; the user can
        // still edit it before sending.
        if (HPUtils.isLogin(this, false)) {
            edPhone.setText(HPUtils.getUserAcount(this));
        }
        // The dialog must exist before onAddPhotoClick can run, because that handler uses
        // mSelectDialog without a null check.
        initDialog();
    }

    @Override
    public void showLoading() {
        //不需要处理
    }

    @Override
    public void hideLoading() {
        //不需要处理
    }

    @Override
    public void showMessage(String message) {
        // sendSuggestion sets type 2 on the empty layout before a request; this method and
        // handleSuggestion set type 4 after it.
        mEmptyLayout.setErrorType(4);
        // A null message falls back to the generic network error text.
        FontSongToast.showShort(message == null ? getString(R.string.tips_net_error) : message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleSuggestion(BaseResult baseResult, String filePath) {
        mEmptyLayout.setErrorType(4);
        // On failure the screen stays open so the user can resend; the server message is shown, or
        // the network error text when it is null.
        if (!baseResult.isSuccess()) {
            FontSongToast.showShort(baseResult.getMessage() == null ? getString(R.string.tips_net_error) : baseResult.getMessage());
            return;
        }
        FontSongToast.showShort(R.string.setting_feedback_succ);
        // Closes the screen only after a successful submission.
        scrollToFinishActivity();
    }

    private void useSdkSelectPhoto() {
        // Single-image gallery picker with preview and no camera tile; the result returns to
        // onActivityResult under request code 188, the same code the camera path uses.
        PictureSelector.create(FeedBackActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        //压缩
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                // Hands back the compressed file's absolute path keyed by its
                                // source, so getCompressPath in onActivityResult can read it.
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    // A failed compression still gets a callback for its source,
                                    // with null in place of the compressed path.
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .forResult(188);
    }

    /**
     * Camera capture with the same Luban compression as the gallery path; forResultActivity(188)
     * delivers the photo to the same onActivityResult branch.
     */
    private void useSdkTakePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> arrayList, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(arrayList).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .forResultActivity(188);
    }


    private void startAliOss(final String filePath) {
        // The success callback switches to the UI thread before it writes mSuggImgPath and loads
        // the image into ivFeedback.
        mOss.uploadFile(filePath, new OssFileUpload.SendCallback() {
            @Override
            public void onSuccess(final String fileName, final String ossFilePath) {
                Timber.i("上传后的图片相对地址：ossFilePath=" + ossFilePath);
                FeedBackActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSuggImgPath = ossFilePath;
                        // Shows the local file that was uploaded, not the remote copy.
                        ImageLoader.with(FeedBackActivity.this)
                                .load(filePath)
                                .placeHolder(R.drawable.image_placeholder).into(ivFeedback);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // After a failed upload mSuggImgPath keeps its previous value, so any earlier
                // image stays attached.
                FontSongToast.showShort(R.string.user_upload_head_img_fail);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onPre() {

            }
        }, OssFileUpload.IMG);
    }

    /**
     * Wraps content, mobile and image URL in SuggestionParam; the image URL is also passed to the
     * presenter as a separate argument.
     */
    private void sendSuggestion(String content, String mobile, String postfixPhotoUrl) {
        SuggestionParam suggestionParam = new SuggestionParam(this, content);
        suggestionParam.setMobile(mobile);
        suggestionParam.setImgUrl(postfixPhotoUrl);
        mEmptyLayout.setErrorType(2);
        mPresenter.suggestion(this, suggestionParam, postfixPhotoUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is shared by gallery and camera; resultCode is not checked, and a null or empty list
        // returns without uploading.
        if (requestCode == 188) {
            Timber.i("照片选择成功，并返回");
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);

            if (selectList == null || selectList.size() < 1) {
                return;
            }

            // Uses only the first item, since both pickers return a single image, and takes its
            // compressed path rather than the original.
            String path = selectList.get(0).getCompressPath();
            startAliOss(path);
        }

    }

    /**
     * 添加输入框的监听
     */
    private void addTextWatchers() {
        edFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed length, so text of only spaces keeps the send button disabled.
                int length = s.toString().trim().length();
                updateRightBtnUi(length > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void updateRightBtnUi(boolean enable) {
        mTitleBar.setRightBtnTextEnabled(enable);
        // The enabled state uses the main text colour and the disabled state gray, so users can
        // see when sending is possible.
        mTitleBar.setRightBtnTextColor(enable ? getResources().getColor(R.color.main_app_txt_color) : getResources().getColor(R.color.gray));

    }

    @OnClick({R.id.ivFeedback})
    public void onAddPhotoClick(View view) {
        // The delete item is shown only when an uploaded image path is set.
        mSelectDialog.setShowDelItem(!TextUtils.isEmpty(mSuggImgPath));
        mSelectDialog.show();
    }

    /**
     * reqType 1 opens the gallery and any other value opens the camera (onItemClick passes 2).
     * With both permissions already granted the picker opens at once; otherwise a confirm dialog
     * appears first, and requestEach emits one Permission result for each of the two names.
     */
    private void reqRights(int reqType) {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)
                && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (reqType == 1) {
                useSdkSelectPhoto();
            } else {
                useSdkTakePhoto();
            }
            return;
        }
        new XPopup.Builder(FeedBackActivity.this)
                .asConfirm("示例应用想获取您的权限", "为了您正常提交反馈内容，请允许示例应用使用您的相机和存储卡权限",

                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mGrantedCount = 0;
                                rxPermissions
                                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                        .subscribe(new Consumer<Permission>() {
                                            @Override
                                            public void accept(Permission permission) throws Exception {
                                                if (permission.granted) {
                                                    // 用户已经同意该权限
                                                    Timber.d("%s is granted.", permission.name);
                                                    // The picker opens only when both grants arrive in
                                                    // the same run; a denial shows a toast and the
                                                    // picker stays closed.
                                                    mGrantedCount++;
                                                    if (mGrantedCount == REQUEST_RIGHT_COUNT) {
                                                        if (reqType == 1) {
                                                            useSdkSelectPhoto();
                                                        } else {
                                                            useSdkTakePhoto();
                                                        }
                                                    }
                                                } else if (permission.shouldShowRequestPermissionRationale) {
                                                    // 用户拒绝了该权限，没有选中『不再询问』
                                                    FontSongToast.showShort(R.string.setting_feedback_right_deny);
                                                } else {
                                                    // 用户拒绝了该权限，而且选中『不再询问』
                                                    FontSongToast.showShort(R.string.setting_feedback_right_deny);
                                                }
                                            }
                                        });
                            }
                        })
                .show();
    }

    @Override
    public void onItemClick(int position, View view) {
        // Position 1 is camera, 2 is gallery and 3 is delete; any other position leaves the dialog
        // open. The dialog is dismissed right after reqRights, before any permission answer
        // arrives.
        switch (position) {
            case 1:
                //拍照
                reqRights(2);
                mSelectDialog.dismiss();
                break;
            case 2:
                //相册
                reqRights(1);
                mSelectDialog.dismiss();
                break;
            case 3:
                //删除图片
                mSuggImgPath = null;
                ivFeedback.setImageResource(R.mipmap.ic_sugg_img_add);
                mSelectDialog.dismiss();
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting_feedback;
    }

}
