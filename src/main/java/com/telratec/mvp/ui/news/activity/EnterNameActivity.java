/*
 * Collects a participant's sign-up details for an activity item, shows only the fields the server
 * configures, validates them, optionally uploads chosen photos, and submits the form through the
 * presenter. On start, initData asks the presenter for the field list, and handleEnterNames passes
 * it to bindEnterNameList, which sets the isShow* flags and layout visibility. Those flags then
 * drive both checkData and doEnterName. When submitting, local photo paths go to sendImgs2Oss on a
 * worker thread; upload results come back through mHandler on the main thread, and the collected
 * remote paths are sent with the form. Photos are picked through PicturePickDialog,
 * PictureSelector and onActivityResult, after a runtime permission check.
 */
package com.telratec.mvp.ui.news.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.common.base.Joiner;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.news.DaggerEnterNameComponent;
import com.telratec.di.module.news.EnterNameModule;
import com.telratec.event.EnterNameSuccessEvent;
import com.telratec.mvp.contract.news.EnterNameContract;
import com.telratec.mvp.model.entity.news.EnterNameEntity;
import com.telratec.mvp.model.entity.news.PhotoBean;
import com.telratec.mvp.model.entity.news.params.EnterNameParam;
import com.telratec.mvp.presenter.news.EnterNamePresenter;
import com.telratec.mvp.ui.news.adapter.PhotoAdapter;
import com.telratec.mvp.ui.news.widget.ChooseUrbanDialog;
import com.telratec.mvp.ui.tools.OssFileUpload;
import com.telratec.mvp.ui.tools.data.DataUtil;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.PicturePickDialog;
import com.telratec.mvp.ui.widget.dialog.CustomProgressDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.selectorimage.GlideEngine;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 *
 * 描述:参加活动信息填写
 */

public class EnterNameActivity extends HBaseTitleActivity<EnterNamePresenter> implements EnterNameContract.View, ChooseUrbanDialog.OnSelectedUrbanListener,View.OnClickListener{

    /**
     * Bundle key that carries the sign-up object id from launcher to initBundle.
     */
    private static final String BUNDLE_KEY_SING_UP_ID = "SignUpId";
    /**
     * Message codes that the upload callback posts to mHandler so the result is handled on the
     * main thread.
     */
    private static final int    MSG_OSS_UPLOAD_SUCCESS = 17;
    private static final int    MSG_OSS_UPLOAD_FAILED = 18;


    /**
     * Number of columns in the photo grid.
     */
    public static final int PHOTOVIEW_SPAN_COUNT = 4;
    /**
     * Action codes passed from the pick dialog through executeAction to selectPicture, which
     * treats any value other than TYPE_ALBUM as the camera.
     */
    public static int TYPE_CAMERA = 1;
    public static int TYPE_ALBUM = 0;

    /**
     * Submit button; sendImgs2Oss disables it while photos upload, and mHandler enables it again.
     */
    @BindView(R.id.enterName_btnSubmit)
    TextView           btn_submit;             //提交

    //姓名
    @BindView(R.id.enterName_userName)
    EditText           enterName_userName;     //姓名
    //手机号
    @BindView(R.id.enterName_userPhoneNum)
    EditText           enterName_userPhoneNum; //手机号
    //qq
    @BindView(R.id.enterName_qq)
    EditText           enterName_qq;           //qq
    //微信
    @BindView(R.id.enterName_wx)
    EditText           enterName_wx;           //微信
    //身份证号码
    @BindView(R.id.enterName_card)
    EditText           enterName_card;         //身份证号码
    //地址
    @BindView(R.id.enterName_address)
    EditText           enterName_address;      //地址
    //留言
    @BindView(R.id.enterName_feed)
    EditText           enterName_feed;         //留言
    //照片
    @BindView(R.id.enterName_recycle_photos)
    RecyclerView mPhotosView;   //照片

    //学校
    @BindView(R.id.enterName_school)
    EditText enterName_school;
    //年级
    @BindView(R.id.enterName_grade)
    EditText enterName_grade;
    //老师
    @BindView(R.id.enterName_teacher)
    EditText enterName_teacher;

    /**
     * Containers for the school, grade and teacher rows, shown or hidden by bindEnterNameList.
     */
    @BindView(R.id.rlSchool)
    RelativeLayout rlSchool;
    @BindView(R.id.rlGrade)
    RelativeLayout rlGrade;
    @BindView(R.id.rlTeacher)
    RelativeLayout rlTeacher;
    /**
     * Divider that bindEnterNameList makes visible whenever the "msg" key is present, whether or
     * not it is chosen.
     */
    @BindView(R.id.vTopBlock_Line)
    View vTopBlock_Line;

    /**
     * Area label; its placeholder text "请选择" is what checkData treats as no selection, so
     * onSelected must replace it.
     */
    @BindView(R.id.tvUrban)
    TextView tvUrban;

    /**
     * Row containers whose visibility mirrors the matching isShow* flag once the field
     * configuration arrives.
     */
    @BindView(R.id.rlUserNameLayout)
    RelativeLayout rlUserNameLayout;
    @BindView(R.id.rlUserPhoneLayout)
    RelativeLayout rlUserPhoneLayout;
    @BindView(R.id.rlQQLayout)
    RelativeLayout rlQQLayout;
    @BindView(R.id.rlWxLayout)
    RelativeLayout rlWxLayout;
    @BindView(R.id.rlCardLayout)
    RelativeLayout rlCardLayout;
    @BindView(R.id.rlAddressLayout)
    RelativeLayout rlAddressLayout;
    @BindView(R.id.rlFeedLayout)
    RelativeLayout rlFeedLayout;
    @BindView(R.id.rlPicLayout)
    RelativeLayout rlPicLayout;
    @BindView(R.id.rlUrban)
    RelativeLayout rlUrban;
    /**
     * Hint shown over the message box only while the box is empty.
     */
    @BindView(R.id.tvFeedHintTip)
    TextView tvFeedHintTip;
    /**
     * Scroll container that handleEnterNames makes visible once the field list has loaded.
     */
    @BindView(R.id.scrollViewLayout)
    NestedScrollView scrollViewLayout;


    /**
     * Upper limit on how many gallery images can be picked; selectPicture lowers it to 9 minus the
     * photos already held, and leaves it unchanged when the adapter reports zero.
     */
    private int pickPhotoCount = 9;

    private PhotoAdapter       adapter;
    private PicturePickDialog  photoDialog;
    /**
     * Number of local paths sent for upload; mHandler waits until this many success messages have
     * arrived before submitting.
     */
    private int                upLoadImgCount;
    private ChooseUrbanDialog chooseUrbanDialog;

    /**
     * Shared upload helper, obtained once in initView.
     */
    private OssFileUpload oss;

    /**
     * Sign-up object id from the bundle; used both to load the field list and to submit the form.
     */
    private String objectId;
    /**
     * Visibility flags for each form field, all true by default; a field keeps its default when
     * the server list has no entry for its key. checkData validates and doEnterName submits only
     * the fields whose flag is true.
     */
    private boolean isShowUserName = true;
    private boolean isShowUserPhone = true;
    private boolean isShowQQ = true;
    private boolean isShowWX = true;
    private boolean isShowIdNum = true;
    private boolean isShowAddress = true;
    private boolean isShowMsg = true;
    private boolean isShowPic = true;
    private boolean isShowUrban = true;
    private boolean isShowSchool = true;
    private boolean isShowGrade = true;
    private boolean isShowTeacher = true;
    /**
     * Mobile number of the logged-in user, used to prefill the phone field; empty when no user is
     * available.
     */
    private String userPhone = "";

    /**
     * Starts this screen through the app's route path, passing the object id under
     * BUNDLE_KEY_SING_UP_ID.
     */
    public static void launcher(Context context, String objectId) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_SING_UP_ID, objectId);
        PageSkip.startActivity(context, "/news/enterNameActivity", bundle);
    }

    /**
     * Builds the Dagger component with this view in the module, which injects mPresenter before
     * initData uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEnterNameComponent
                .builder()
                .appComponent(appComponent)
                .enterNameModule(new EnterNameModule(this))
                .build()
                .inject(this);
    }

    /**
     * Reads the object id and defaults to "1" when the key is absent; a null bundle returns false
     * without calling the base implementation.
     */
    @Override
    protected boolean initBundle(Bundle bundle) {
        if(bundle != null ){
            objectId = bundle.getString(BUNDLE_KEY_SING_UP_ID,"1");
            return super.initBundle(bundle);
        }else{
            return false;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enter_name;
    }

    /**
     * Title setup and view wiring run here, before initData starts the network request that fills
     * the form.
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        initTitle();
        initView();
    }

    /**
     * Requests the configurable field list; the presenter answers through handleEnterNames.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.getEnterNameList(objectId);
    }

    /**
     * Dismisses any showing dialog before showing the "报名中" message, so repeated calls reuse the
     * single progress dialog.
     */
    @Override
    public void showLoading() {
        dismissProgressDialog();
        showProgressDialog("报名中");
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    private CustomProgressDialog customProgressDialog;

    /**
     * Back button hides the keyboard from the name field before closing, so the keyboard does not
     * stay up over the previous screen.
     */
    private void initTitle() {
        mTitleBar.setTitle("参与");
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.icon_back_black);
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(enterName_userName != null){
                    DeviceUtils.hideSoftKeyboard(EnterNameActivity.this,enterName_userName);
                }
                PageSkip.finishActivity(EnterNameActivity.this);
            }
        });
    }
    /**
     * Wires dialogs, click listeners, the photo grid and text watchers, then prefills the phone
     * number; the photo row starts hidden until bindEnterNameList shows it for a chosen "images"
     * key.
     */
    private void initView() {
        oss = OssFileUpload.getInstance();

        photoDialog = new PicturePickDialog(this, R.style.selectorDialog);
        photoDialog.setOnItemClick(new MyOnDialogItemOnClickListener());
        photoDialog.setCancelable(false);

        chooseUrbanDialog = new ChooseUrbanDialog(this);
        chooseUrbanDialog.setOnSelectedUrbanListener(this);

        btn_submit.setOnClickListener(this);
        rlUrban.setOnClickListener(this);

        // A four-column grid, with 5-unit white dividers added in both directions to space the
        // photo cells.
        mPhotosView.setLayoutManager(new GridLayoutManager(this, PHOTOVIEW_SPAN_COUNT));

        mPhotosView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.size_5).colorResId(R.color.white)
                        .build());
        mPhotosView.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(this).sizeResId(R.dimen.size_5).colorResId(R.color.white)
                        .build());

        adapter = new PhotoAdapter(EnterNameActivity.this);
        adapter.setmOnItemClickListener(new OnPhotoClick());
        mPhotosView.setAdapter(adapter);
        // Fills the adapter with its starting items; checkData treats a single item with an empty
        // path as no photo chosen.
        adapter.initData();

        userPhone = HPUtils.getHPUser(EnterNameActivity.this) != null? HPUtils.getHPUser(EnterNameActivity.this).getMobile() : "";
        if(!TextUtils.isEmpty(userPhone)){
            enterName_userPhoneNum.setText(userPhone);
            // Puts the cursor after the prefilled number, for example at position 11 for an
            // 11-digit number.
            enterName_userPhoneNum.setSelection(userPhone.length());
        }

        rlPicLayout.setVisibility(View.GONE);


        //联系地址
        enterName_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length >= 50) {
                    FontSongToast.showShort(R.string.entername_address_error);
                }
            }
        });
        //联系留言
        enterName_feed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length > 0) {
                    tvFeedHintTip.setVisibility(View.GONE);
                } else {
                    tvFeedHintTip.setVisibility(View.VISIBLE);
                }

            }
        });

    }


    /**
     * Callback from ChooseUrbanDialog; an empty name is ignored, so the placeholder stays and
     * checkData still rejects the area.
     */
    @Override
    public void onSelected(String urbanName) {
        if(!TextUtils.isEmpty(urbanName)){
            tvUrban.setText(urbanName);
            tvUrban.setTextColor(ContextCompat.getColor(this,R.color.main_black_txt_color));
        }
    }

    /**
     * Submit runs checkData first; when it passes and the adapter holds more than one entry, the
     * real photo paths are uploaded before submitting, otherwise the form is sent at once with an
     * empty image string.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.enterName_btnSubmit:
                // A true result here means every visible field passed validation, despite the
                // variable name.
                boolean isEmpty = checkData();
                if(isEmpty){
                    List<PhotoBean> photos = adapter.getPhotos();
                    if (null != photos && photos.size() > 1) {
                        List<String> mImgPaths = new ArrayList<>();
                        for (PhotoBean mBean : photos) {
                            // Entries of add type, and entries without a path, are left out so
                            // that only picked images are uploaded.
                            if (!mBean.isAddType() && !TextUtils.isEmpty(mBean.getImgPath())) {
                                Log.e("photopath",mBean.getImgPath());
                                mImgPaths.add(mBean.getImgPath());
                            }
                        }
                        sendImgs2Oss(mImgPaths);
                    }else{
                        doEnterName(objectId,"");
                    }

                }

                break;
            case R.id.rlUrban:
                chooseUrbanDialog.show();
                break;
        }

    }

    /**
     * Records how many paths are expected, locks the submit button, and uploads the paths as one
     * semicolon-joined string on a new thread; callbacks only post messages, so all UI work
     * happens in mHandler.
     */
    private void sendImgs2Oss(final List<String> localImgPaths) {
        if (localImgPaths != null || localImgPaths.size() > 0) {
            upLoadImgCount = localImgPaths.size();
            btn_submit.setEnabled(false);
            showProgressDialog("资料处理中...");

            new Thread() {
                @Override
                public void run() {
                    oss.uploadFile(Joiner.on(";").join(localImgPaths),
                            new OssFileUpload.SendCallback() {
                                @Override
                                public void onSuccess(String s, String s1) {
                                    Message message = new Message();
                                    message.what = MSG_OSS_UPLOAD_SUCCESS;
                                    // The second callback argument is taken as the uploaded path
                                    // and carried in the message for mHandler to collect.
                                    message.obj = s1;
                                    mHandler.sendMessage(message);
                                }

                                @Override
                                public void onFailure(String s) {
                                    mHandler.sendEmptyMessage(MSG_OSS_UPLOAD_FAILED);
                                }

                                @Override
                                public void onPre() {

                                }

                                @Override
                                public void onProgress(long l, long l1) {

                                }
                            },OssFileUpload.IMG);
                }
            }.start();
        }
    }

    /**
     * Creates the progress dialog on first use and reuses that one instance afterwards.
     */
    private void showProgressDialog(String msg) {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this);
            customProgressDialog.show(msg);
        } else {
            customProgressDialog.show(msg);
        }
    }

    /**
     * Safe to call before any dialog exists or when it is already hidden.
     */
    private void dismissProgressDialog() {
        if (customProgressDialog == null) {
            return;
        }
        if (customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    /**
     * Checks the visible fields in a fixed order and stops at the first failure with a toast, so
     * the user sees one error at a time; the message field has no check here. Returns true only
     * when every visible field passes.
     */
    private boolean checkData(){
        //姓名
        if(isShowUserName){
            String name = enterName_userName.getText().toString().trim();
            if(TextUtils.isEmpty(name)){
                FontSongToast.showShort(R.string.entername_empty_error);
                return false;
            }else {
                if(!DataUtil.checkRealUsername(name)){
                    FontSongToast.showShort(R.string.entername_relaname_error);
                    return false;
                }
            }
        }

        //手机号
        if(isShowUserPhone){
            String userPhone = enterName_userPhoneNum.getText().toString().trim();
            if(TextUtils.isEmpty(userPhone)){
                FontSongToast.showShort(R.string.entername_empty_error);
                return false;
            }else {
                if(!DataUtil.isMobileNO(userPhone)){
                    FontSongToast.showShort(R.string.entername_phone_error);
                    return false;
                }
            }
        }

        //QQ
        if(isShowQQ){
            String qq = enterName_qq.getText().toString().trim();
            if(TextUtils.isEmpty(qq)){
                FontSongToast.showShort(R.string.entername_empty_error);
                return false;
            }else {
                if(!DataUtil.isQQ(qq)){
                    FontSongToast.showShort(R.string.entername_qq_error);
                    return false;
                }
            }
        }

        //WX
        if(isShowWX){
            String wx = enterName_wx.getText().toString().trim();
            if(TextUtils.isEmpty(wx)){
                FontSongToast.showShort(R.string.entername_empty_error);
                return false;
            }else {
                if(!DataUtil.isWeixin(wx)){
                    FontSongToast.showShort(R.string.entername_weixin_error);
                    return false;
                }
            }
        }


        //身份证
        if(isShowIdNum){
            String card = enterName_card.getText().toString().trim();
            if(TextUtils.isEmpty(card)){
                FontSongToast.showShort(R.string.entername_empty_error);
                return false;
            }else {
                if(!DataUtil.isCard(card)){
                    FontSongToast.showShort(R.string.entername_card_error);
                    return false;
                }
            }
        }

        //地址
        if(isShowAddress){
            String address = enterName_address.getText().toString().trim();
            if(TextUtils.isEmpty(address)){
                FontSongToast.showShort(R.string.entername_empty_error);
                return false;
            }
        }

        //图片
        if(isShowPic){
            // A null or empty photo list, or one item whose path is empty, counts as no photo; for
            // example a list holding just one entry with an empty path fails here.
            if(adapter.getPhotos() == null || adapter.getPhotos().size() == 0){
                FontSongToast.showShort(R.string.entername_empty_error);
                return false;
            }else if(adapter.getPhotos().size() == 1 && TextUtils.isEmpty(adapter.getPhotos().get(0).getImgPath())){
                FontSongToast.showShort(R.string.entername_empty_error);
                return false;
            }
        }

        //地市
        if(isShowUrban){
            // Compares with the placeholder text, which stays until onSelected sets a real area
            // name.
            String urban = tvUrban.getText().toString().trim();
            if("请选择".equals(urban)){
                FontSongToast.showShort(R.string.entername_urban_error);
                return false;
            }
        }

        //学校
        if(isShowSchool){
            String school = enterName_school.getText().toString().trim();
            if(TextUtils.isEmpty(school)){
                FontSongToast.showShort(R.string.entername_empty_error);
                return false;
            }else {
                if(!DataUtil.checkRealSchoolAndGradename(school)){
                    FontSongToast.showShort(R.string.entername_school_error);
                    return false;
                }
            }
        }

        //年级
        if(isShowGrade){
            String grade = enterName_grade.getText().toString().trim();
            if(TextUtils.isEmpty(grade)){
                FontSongToast.showShort(R.string.entername_empty_error);
                return false;
            }else {
                if(!DataUtil.checkRealSchoolAndGradename(grade)){
                    FontSongToast.showShort(R.string.entername_grade_error);
                    return false;
                }
            }
        }


        //老师
        if(isShowTeacher){
            String teacher = enterName_teacher.getText().toString().trim();
            if(TextUtils.isEmpty(teacher)){
                FontSongToast.showShort(R.string.entername_empty_error);
                return false;
            }else {
                if(!DataUtil.checkRealUsername(teacher)){
                    FontSongToast.showShort(R.string.entername_relaname_error);
                    return false;
                }
            }
        }

        return true;

    }

    /**
     * Created on the activity's main thread, so upload results posted from the worker thread are
     * handled on the UI thread. ossPaths keeps state across messages and is cleared after a full
     * batch or any failure.
     */
    private Handler mHandler = new Handler() {

        List<String> ossPaths = new ArrayList<>();

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_OSS_UPLOAD_SUCCESS) {
                String path = msg.obj.toString();
                Log.e("photopath","oss:--http://oss-cn-hangzhou.aliyuncs.com/img-hbcst" + path);
                Log.e("photopath","oss:--" + path);
                ossPaths.add(path);
                // With upLoadImgCount of 3, the first two success messages only store paths, and
                // the third triggers the submit with all three.
                if(ossPaths.size() >= upLoadImgCount){
                    for(String _path : ossPaths){
                        btn_submit.setEnabled(true);
                        Log.e("photopath","oss ret:--" + _path );
                    }
                    //图片上传成功后，报名信息
                    doEnterName(objectId,getImaPaths(ossPaths));
                    ossPaths.clear();
                }
            }else if(msg.what == MSG_OSS_UPLOAD_FAILED){
                btn_submit.setEnabled(true);
                ossPaths.clear();
                Log.e("photopath","oss:--fail");
                Toast.makeText(EnterNameActivity.this,"抱歉,资料处理错误",Toast.LENGTH_SHORT).show();
            }
            // Runs after every message, success or failure.
            dismissProgressDialog();
        }
    };

    /**
     * Opens the picker directly when camera and storage permissions are all granted; otherwise
     * asks for them first with an explanation dialog.
     */
    private void executeAction(int action) {
        if (isHavePermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selectPicture(action);
        } else {
            requestPermissions(action);
        }
    }

    /**
     * With 3 photos already in the adapter, the gallery limit becomes 9 - 3 = 6.
     */
    private void selectPicture(int mAction) {
         int tempCount = adapter.getPhotosSize();
        if (tempCount != 0) {
            pickPhotoCount = 9 - tempCount;
        }
        /* 相册 */
        if (mAction == TYPE_ALBUM) {
            selectPictureFormAlbum(pickPhotoCount);
        } else {/* 拍照 */
            selectPictureFormCamera();
        }
    }

    /**
     * 选择相册
     */
    private void selectPictureFormAlbum(int imagesCount) {
        PictureSelector.create(this).openGallery(SelectMimeType.ofAll())
                .setImageSpanCount(4)
                .setMaxSelectNum(imagesCount)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(false)
                .isSelectZoomAnim(true)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban leaves files under 100 KB uncompressed; on success the selector
                        // gets the compressed file path, and on error it gets null, so
                        // onActivityResult falls back to the original path.
                        Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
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
                }).forResult(188);
    }

    /**
     * 选择相机
     */
    private void selectPictureFormCamera() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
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
                }).forResultActivity(188);
    }

    /**
     * 是否拥有权限
     */
    private boolean isHavePermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请摄像头权限。
     */
    private void requestPermissions(int mAction) {
        RxPermissions rxPermission = new RxPermissions(EnterNameActivity.this);
        new XPopup.Builder(EnterNameActivity.this)
                .asConfirm("杭州新闻想获取您的权限", "为了您正常参与活动，请允许杭州新闻使用您的相机权限和存储卡权限",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        // RxPermissions delivers one combined result here, which
                                        // is true only when every requested permission is granted.
                                        if (granted) {
                                            selectPicture(mAction);
                                        } else {
                                            finish();
                                        }
                                    }
                                });
                            }
                        })
                .show();
    }

    /**
     * Handles the photo dialog items: 0 opens the gallery, 1 the camera, 2 dismisses the dialog.
     * The dialog is not cancelable, so item 2 is the only way to close it without picking.
     */
    class MyOnDialogItemOnClickListener implements PicturePickDialog.OnDialogItemOnClickListener {

        @Override
        public void onItemClick(int index) {
            switch (index) {
                case 0:
                    executeAction(TYPE_ALBUM);
                    break;
                case 1:
                    executeAction(TYPE_CAMERA);
                    break;
                case 2:
                    if (photoDialog.isShowing()) {
                        photoDialog.dismiss();
                    }
                    break;
            }
        }
    }

    /**
     * Shows the form, focuses the name field and opens the keyboard; a null or empty list leaves
     * every field at its default visibility.
     */
    @Override
    public void handleEnterNames(List<EnterNameEntity> mEnterNameList) {
        scrollViewLayout.setVisibility(View.VISIBLE);
        enterName_userName.setFocusable(true);
        enterName_userName.setFocusableInTouchMode(true);
        enterName_userName.requestFocus();
        DeviceUtils.showSoftKeyboard(this,enterName_userName);
        if(mEnterNameList != null && mEnterNameList.size() > 0){
            bindEnterNameList(mEnterNameList);
        }

    }

    /**
     * Shows any server message, and on success posts EnterNameSuccessEvent on the event bus before
     * closing the screen.
     */
    @Override
    public void handleEnterNameRet(boolean isSuccess, String msg) {
        if(!TextUtils.isEmpty(msg)){
            FontSongToast.showShort(msg);
        }

        if(isSuccess){
            EventBus.getDefault().post(new EnterNameSuccessEvent());
            //关闭页面
            PageSkip.finishActivity(this);

        }
    }


    /**
     * Matches each entry's property key against a fixed set of names and sets both the row
     * visibility and the isShow* flag from isChosen; unknown keys are skipped, and for a repeated
     * key the last entry wins.
     */
    private void bindEnterNameList(List<EnterNameEntity> mEnterNameList){

        int size = mEnterNameList.size();
        for(int i = 0; i < size; i ++){
            EnterNameEntity enterNameEntity =  mEnterNameList.get(i);
            String key = enterNameEntity.getPropertyKey();
            ///name 姓名
            if(key.equals("name")){
                if(enterNameEntity.isChosen()){
                    rlUserNameLayout.setVisibility(View.VISIBLE);
                    isShowUserName = true;
                }else{
                    rlUserNameLayout.setVisibility(View.GONE);
                    isShowUserName = false;
                }
                continue;
            }

            //mobile 手机
            if(key.equals("mobile")){
                if(enterNameEntity.isChosen()){
                    rlUserPhoneLayout.setVisibility(View.VISIBLE);
                    isShowUserPhone = true;
                }else{
                    rlUserPhoneLayout.setVisibility(View.GONE);
                    isShowUserPhone = false;
                }
                continue;
            }

            //qq qq
            if(key.equals("qq")){
                if(enterNameEntity.isChosen()){
                    rlQQLayout.setVisibility(View.VISIBLE);
                    isShowQQ = true;
                }else{
                    rlQQLayout.setVisibility(View.GONE);
                    isShowQQ = false;
                }
                continue;
            }

            //wechat 微信
            if(key.equals("wechat")){
                if(enterNameEntity.isChosen()){
                    rlWxLayout.setVisibility(View.VISIBLE);
                    isShowWX = true;
                }else{
                    rlWxLayout.setVisibility(View.GONE);
                    isShowWX = false;
                }
                continue;
            }

            //msg 留言
            if(key.equals("msg")){
                if(enterNameEntity.isChosen()){
                    rlFeedLayout.setVisibility(View.VISIBLE);
                    isShowMsg = true;
                    vTopBlock_Line.setVisibility(View.VISIBLE);
                }else{
                    rlFeedLayout.setVisibility(View.GONE);
                    isShowMsg = false;
                    vTopBlock_Line.setVisibility(View.VISIBLE);
                }
                continue;
            }

            //address 地址
            if(key.equals("address")){
                if(enterNameEntity.isChosen()){
                    rlAddressLayout.setVisibility(View.VISIBLE);
                    isShowAddress = true;
                }else{
                    rlAddressLayout.setVisibility(View.GONE);
                    isShowAddress = false;
                }
                continue;
            }

            //idNum 身份信息
            if(key.equals("idNum")){
                if(enterNameEntity.isChosen()){
                    rlCardLayout.setVisibility(View.VISIBLE);
                    isShowIdNum = true;
                }else{
                    rlCardLayout.setVisibility(View.GONE);
                    isShowIdNum = false;
                }
                continue;
            }

            //images 照片
            if(key.equals("images")){
                if(enterNameEntity.isChosen()){
                    rlPicLayout.setVisibility(View.VISIBLE);
                    isShowPic = true;
                }else{
                    rlPicLayout.setVisibility(View.GONE);
                    isShowPic = false;
                }
                continue;
            }

            //area 所在地区
            if(key.equals("area")){
                if(enterNameEntity.isChosen()){
                    rlUrban.setVisibility(View.VISIBLE);
                    isShowUrban = true;
                }else{
                    rlUrban.setVisibility(View.GONE);
                    isShowUrban = false;
                }
                continue;
            }

            //school 学校
            if(key.equals("school")){
                if(enterNameEntity.isChosen()){
                    rlSchool.setVisibility(View.VISIBLE);
                    isShowSchool = true;
                }else{
                    rlSchool.setVisibility(View.GONE);
                    isShowSchool = false;
                }
                continue;
            }

            //grade 年级
            if(key.equals("grade")){
                if(enterNameEntity.isChosen()){
                    rlGrade.setVisibility(View.VISIBLE);
                    isShowGrade = true;
                }else{
                    rlGrade.setVisibility(View.GONE);
                    isShowGrade = false;
                }
                continue;
            }

            //teacher  老师
            if(key.equals("teacher")){
                if(enterNameEntity.isChosen()){
                    rlTeacher.setVisibility(View.VISIBLE);
                    isShowTeacher = true;
                }else{
                    rlTeacher.setVisibility(View.GONE);
                    isShowTeacher = false;
                }
                continue;
            }
        }

    }


    /**
     * Any tap on a photo cell opens the pick dialog, whatever the position.
     */
    class OnPhotoClick implements PhotoAdapter.OnItemClickListener {
        @Override
        public void onClick(View view, int position) {
            if (photoDialog != null && !photoDialog.isShowing()) {
                photoDialog.show();
            }
        }


    }

    /**
     * Turns each selected item into a non-add PhotoBean, using the compressed path when
     * compression produced one, adds them to the adapter and closes the pick dialog; cancelled
     * results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> localList = PictureSelector.obtainSelectorList(data);
                    List<PhotoBean> list = new ArrayList<>();
                    for (LocalMedia media : localList) {
                        String path = "";
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        PhotoBean tempBean = new PhotoBean();
                        tempBean.setImgPath(path);
                        tempBean.setAddType(false);
                        list.add(tempBean);

                    }
                    if (null != adapter) {
                        adapter.addPhotos(list);
                    }

                    photoDialog.dismiss();
                    break;

            }
        }
    }

    /**
     * Builds the request from the visible fields only, so hidden fields stay unset in the param;
     * imageUrl is the comma-joined remote paths, or an empty string when no upload was needed.
     */
    private void doEnterName(String objectId,String imageUrl){
        EnterNameParam mEnterNameParam = new EnterNameParam(this);
        mEnterNameParam.setObjectId(objectId);


        if(isShowUserName){
            mEnterNameParam.setName(enterName_userName.getText().toString().trim());
        }

        if(isShowUserPhone){
            mEnterNameParam.setMobile(enterName_userPhoneNum.getText().toString().trim());
        }

        if(isShowQQ){
            mEnterNameParam.setQq(enterName_qq.getText().toString().trim());
        }

        if(isShowWX){
            mEnterNameParam.setWechat(enterName_wx.getText().toString().trim());
        }
        if(isShowIdNum){
            mEnterNameParam.setIdNum(enterName_card.getText().toString().trim());
        }

        if(isShowAddress){
            mEnterNameParam.setAddress(enterName_address.getText().toString().trim());
        }

        if(isShowMsg){
            mEnterNameParam.setMsg(enterName_feed.getText().toString().trim());
        }

        if(isShowPic){
            mEnterNameParam.setImages(imageUrl);
        }

        if(isShowUrban){
            mEnterNameParam.setArea(tvUrban.getText().toString().trim());
        }

        if(isShowSchool){
            mEnterNameParam.setSchool(enterName_school.getText().toString().trim());
        }

        if(isShowGrade){
            mEnterNameParam.setGrade(enterName_grade.getText().toString().trim());
        }

        if(isShowTeacher){
            mEnterNameParam.setTeacher(enterName_teacher.getText().toString().trim());
        }

        mPresenter.doEnterName(mEnterNameParam);

    }

   /**
    * Joins paths with commas and removes the trailing comma, so ["a","b"] gives "a,b"; a null or
    * empty list gives "".
    */
   private String getImaPaths(List<String> netPaths){
        String paths = "";
       StringBuffer buffer = new StringBuffer();
       if(netPaths != null && netPaths.size() > 0){
           for(String path : netPaths){
               buffer.append(path + ",");
           }
           buffer.deleteCharAt(buffer.length() - 1);
           paths = buffer.toString();
       }
       return paths;
   }
}
