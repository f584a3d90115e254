/*
 * Shows the signed-in user's phone, nickname and avatar, and lets the user change the avatar or
 * nickname, start account cancellation, or log out. A photo avatar goes through a pipeline:
 * gallery pick, compression, square crop, result code 188, upload, then the presenter's
 * updateUser. A preset avatar chosen from the list given to handleAvatorData skips the upload and
 * goes straight to updateUser. The presenter answers through handleUpdateUser, where a non-null
 * filePath marks an avatar change and null marks a nickname change. A successful change is
 * remembered in mEvenet and posted once when the screen is destroyed, while a successful logout
 * posts LogoutEvent and closes the screen.
 */
package com.telratec.mvp.ui.user.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.di.component.user.DaggerMyInfoComponent;
import com.telratec.di.module.user.MyInfoModule;
import com.telratec.event.LogoutEvent;
import com.telratec.event.UserInfoEditEvent;
import com.telratec.mvp.contract.user.MyInfoContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.Avator;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.model.entity.user.param.UpdateUserParam;
import com.telratec.mvp.presenter.user.MyInfoPresenter;
import com.telratec.mvp.ui.tools.OssFileUpload;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.SelectAvatorPopup;
import com.telratec.mvp.ui.widget.dialog.ConfirmDialog;
import com.telratec.mvp.ui.widget.dialog.UsernickDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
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
import com.dravator.xinhuasdk.utils.ImageLoaderUtils;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class MyInfoActivity extends HBaseTitleActivity<MyInfoPresenter> implements MyInfoContract.View {

    @BindView(R.id.tv_phoneNum)
    TextView tvPhone;
    @BindView(R.id.tvNickname)
    TextView tvUsernick;
    @BindView(R.id.ivUserLogo)
    ImageView ivUserLogo;
    @BindView(R.id.rlNickname)
    RelativeLayout rlUsernick;
    @BindView(R.id.tvLogout)
    TextView tvLogout;

    /**
     * Created on the first nickname tap and reused afterwards, so its button listeners are
     * attached only once.
     */
    UsernickDialog mNickDialog;

    /**
     * Set in initData, so startAliOss must not run before initData has.
     */
    OssFileUpload mOss;

    private ConfirmDialog mDialog;

    /**
     * Read in initData, whether or not a user object exists; every UpdateUserParam built on this
     * screen carries it.
     */
    String mAcount;
    /**
     * Stays null until an update succeeds; onDestroy posts it once, so three successful edits in
     * one visit still send a single event.
     */
    UserInfoEditEvent mEvenet;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyInfoComponent
                .builder()
                .appComponent(appComponent)
                .myInfoModule(new MyInfoModule(this))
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
        mTitleBar.setTitle(R.string.page_title_my_info);
        setBackButton(true);
        mViewDivider.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mOss = OssFileUpload.getInstance();
        HPUser hpUser = HPUtils.getHPUser(this);
        if (hpUser != null) {
            // Falls back to the stored account when the mobile is null or empty, e.g. mobile ""
            // shows the account string instead.
            tvPhone.setText(TextUtils.isEmpty(hpUser.getMobile()) ? HPUtils.getUserAcount(this) : hpUser.getMobile());
            // A null nick is shown as an empty field rather than the text "null".
            tvUsernick.setText(hpUser.getNick() == null ? "" : hpUser.getNick());
            ImageLoader
                    .with(this)
                    .load(hpUser.getHead_image())
                    .asCircle()
                    .error(R.mipmap.user_select)
                    .into(ivUserLogo);
        }
        mAcount = HPUtils.getUserAcount(this);
    }

    @Override
    public void showMessage(String message) {
        // Puts the empty layout into the same state handleUpdateUser sets when a result arrives,
        // then shows the network-error text when message is null.
        mEmptyLayout.setErrorType(4);
        FontSongToast.showShort(message == null ? getString(R.string.tips_net_error) : message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before it reaches UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleUpdateUser(BaseResult result, String username, String filePath) {
        mEmptyLayout.setErrorType(4);
        // For example, updateUsernick passes filePath null and lands in the nickname branch, while
        // startAliOss and updateAvator pass a path and land in the avatar branch.
        if (result.isSuccess()) {
            if (filePath != null) {
                FontSongToast.showShort(R.string.user_upload_head_succ);
                // Shows the local path or preset path that was passed in, not a value read back
                // from the server.
                ImageLoader
                        .with(this)
                        .load(filePath)
                        .asCircle()
                        .error(R.mipmap.user_select)
                        .into(ivUserLogo);
            } else {
                FontSongToast.showShort(R.string.user_upload_nick_succ);
                tvUsernick.setText(username);

            }
            // Overwritten on each success; only its presence matters for onDestroy.
            mEvenet = new UserInfoEditEvent(true);
        } else {
            FontSongToast.showShort(result.getMessage() == null ? getString(R.string.tips_net_error) : result.getMessage());
        }
    }

    @Override
    public void scrollToFinishActivity() {
        super.scrollToFinishActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy, and only when some update in this visit succeeded.
        if (mEvenet != null) {
            EventBus.getDefault().post(mEvenet);
        }

    }

    @Override
    public void handleLoginOut(BaseResult result) {

        // A failed logout shows nothing and keeps the screen open.
        if (result.isSuccess()) {
            FontSongToast.showShort(R.string.user_logout_succ);
            EventBus.getDefault().post(new LogoutEvent());
            scrollToFinishActivity();
        }
    }

    @Override
    public void handleAvatorData(BaseResult<List<Avator>> avatorData) {
        // Each preset the user picks goes to updateAvator as a path, with no compression, crop or
        // upload.
        new XPopup.Builder(this).asCustom(new SelectAvatorPopup(this, avatorData.getData(), new SelectAvatorPopup.SelectListener() {
            @Override
            public void selectImage(String filePath) {
                updateAvator(filePath);
            }
        })).show();
    }

    @OnClick({R.id.ivUserLogo, R.id.rlNickname, R.id.tvLogout, R.id.rl_zhuxiao, R.id.tvTipsEdit})
    public void onClick(View v) {
        switch (v.getId()) {
            // The avatar image and the edit tip both start the same avatar flow.
            case R.id.ivUserLogo:
            case R.id.tvTipsEdit:
                updateUserLogo();
                break;
            case R.id.rl_zhuxiao:
                LogoutWithMobileActivity.actionStart(this);
                break;
            case R.id.rlNickname:
                updateUsernick();
                break;
            case R.id.tvLogout:
                showHintDialog();
                break;
            default:
                break;
        }
    }


    private void updateUserLogo() {
        RxPermissions rxPermission = new RxPermissions(this);
        // Both camera and storage must already be granted to go straight to the picker; missing
        // either one shows the explanation popup first.
        if (rxPermission.isGranted(Manifest.permission.CAMERA) && rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            useSdkSelectPhoto();
        } else {
            // Permissions are requested only after the user confirms this popup; if it is
            // dismissed, nothing is requested.
            new XPopup.Builder(this).asConfirm("杭州新闻想获取您的权限", "为了您正常更换个性头像，请允许杭州新闻使用您的相机和存储卡权限", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    rxPermission.requestEachCombined(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    ).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            // requestEachCombined emits one result for both permissions, granted
                            // only when each of them is granted.
                            if (permission.granted) {
                                useSdkSelectPhoto();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                FontSongToast.showShort(R.string.setting_feedback_right_deny);
                            } else {
                                FontSongToast.showShort(R.string.setting_feedback_right_deny);
                            }
                        }
                    });
                }
            }).show();
        }
    }


    private void useSdkSelectPhoto() {
        // Opens the image picker with the camera option; selected files are compressed, then
        // cropped, and the result comes back to onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1)
                .isPreviewImage(true)//是否可预览图片
                .isDisplayCamera(true)//是否显示拍照按钮
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban compresses each source and reports once per file through call,
                        // keyed by the source string.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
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
                                    // On a compression error the callback gets a null path for
                                    // that source.
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .setCropEngine(new ImageFileCropEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }


    /**
     * Crop step of the picker: opens UCrop with the options from buildOptions and loads preview
     * images through Glide.
     */
    public class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();

            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            // A 1:1 ratio forces a square crop to fit the circular avatar.
            uCrop.withAspectRatio(1,1);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Returns without loading when ImageLoaderUtils rejects the context.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Decodes the preview at no more than 320 by 320 pixels.
                    Glide.with(context).load(url).override(320, 320).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // When Glide clears the target, call receives null instead of a
                            // bitmap.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // Starts the crop from the fragment's activity so the result returns to that fragment
            // with the picker's requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);

        }
    }

    private void updateUsernick() {

        if (mNickDialog == null) {
            mNickDialog = new UsernickDialog(this, 0);
            mNickDialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Account and dialog text are read when the button is clicked, not when the
                    // dialog was built.
                    UpdateUserParam param = new UpdateUserParam(MyInfoActivity.this, mAcount);
                    param.setNick(mNickDialog.getContent());
                    // The null file path tells handleUpdateUser this was a nickname change.
                    mPresenter.updateUser(MyInfoActivity.this, param, null);
                    mNickDialog.dismiss();
                }
            });
            mNickDialog.setOnNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNickDialog.dismiss();
                }
            });
        }
        // Tapping outside the dialog does not close it, so only the two buttons end the edit.
        mNickDialog.setCanceledOnTouchOutside(false);
        mNickDialog.show();
    }


    //获取图片选择回调列表
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles code 188 even when resultCode is not OK; an empty or missing selection list
        // returns early.
        if (requestCode == 188) {
            Timber.i("照片选择成功，并返回");
            List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
            if (medias == null || medias.size() < 1) {
                return;
            }
            // The cut path is the file produced by the crop engine; only the first selection is
            // used.
            String path = medias.get(0).getCutPath();  //得到已选中的图片路径
            startAliOss(path);
        }
    }

    private void startAliOss(String filePath) {
        mOss.uploadFile(filePath, new OssFileUpload.SendCallback() {
            @Override
            public void onPre() {

            }

            @Override
            public void onSuccess(String url, final String ossFilePath) {
                // The presenter call and mEmptyLayout are handled on the UI thread rather than on
                // the thread that runs the upload callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UpdateUserParam param = new UpdateUserParam(MyInfoActivity.this, mAcount);
                        // The server receives the uploaded ossFilePath, while the local filePath
                        // is passed along only so handleUpdateUser can show the new image.
                        param.setHeadImg(ossFilePath);
                        mEmptyLayout.setErrorType(2);
                        mPresenter.updateUser(MyInfoActivity.this, param, filePath);
                        Timber.i("上传后的图片相对地址：==" + url + "ossFilePath:==" + ossFilePath);
                    }
                });

            }

            @Override
            public void onFailure(String message) {
                // An upload failure never reaches the presenter, so no update request is made.
                FontSongToast.showShort(R.string.user_upload_head_img_fail);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

        }, OssFileUpload.IMG);
    }

    private void showHintDialog() {
        if (mDialog == null) {
            mDialog = new ConfirmDialog(this);
        }

        // Text, colors and the button listener are set again on every call, although the dialog
        // instance is reused.
        mDialog.setDigViewTxt(null, getResources().getString(R.string.login_out_sure_tips),
                getResources().getString(R.string.login_out_dialog_yes), getResources().getString(R.string.login_out_dialog_no));
        mDialog.setTextColor(R.color.main_blue_txt_color, R.color.main_blue_txt_color, 0, 0);
        mDialog.setActionBtnClickListener(new ConfirmDialog.OnActionBtnClickListener() {
            @Override
            public void onSure() {
                // The logout result comes back through handleLoginOut.
                mPresenter.loginOut(MyInfoActivity.this);
            }

            @Override
            public void onCancel() {
                mDialog.dismiss();
            }
        });
        // Avoids calling show on a dialog that is already open after repeated taps.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();

         // Hides UCrop's bottom control bar, leaving the fixed square crop from withAspectRatio.
         options.setHideBottomControls(true);

         options.isCropDragSmoothToCenter(false);
         options.isForbidSkipMultipleCrop(false);

        // Lets the user zoom the image up to 100 times its base scale while cropping.
        options.setMaxScaleMultiplier(100);
        // Grey status bar and toolbar with white toolbar icons and text on the crop screen.
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey));

        options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey));

        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.ps_color_white));

        return options;
    }


    private void updateAvator(String filePath) {
        UpdateUserParam param = new UpdateUserParam(this, mAcount);
        // The preset path is stored as the head image as given, with no upload.
        param.setHeadImg(filePath);
        mPresenter.updateUser(this, param, filePath);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
