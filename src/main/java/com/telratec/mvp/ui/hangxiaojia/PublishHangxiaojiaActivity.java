/*
 * Lets the user compose a post for a group: pick up to nine images or one video, enter text,
 * upload the media, then submit the post. initWidget builds the media grid and preselects the
 * group passed in the intent. initData loads the group list for the picker dialog, and
 * onActivityResult stores the chosen media along with its content type (2 for images, 3 for
 * video). The submit click validates the input and starts uploadImage or uploadVideo, whose
 * success callbacks call submitContentToServer. The steps share state through selectForumId,
 * currentContentType, mUploadedSelectImageUrls and videoUrl.
 */
package com.telratec.mvp.ui.hangxiaojia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Joiner;
import com.telratec.R;
import com.telratec.app.util.internal.AppCallback;
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.params.SubmitDetailParams;
import com.telratec.mvp.ui.hangxiaojia.datasource.HangxiaojiaData;
import com.telratec.mvp.ui.tools.OssFileUpload;
import com.telratec.mvp.ui.yunweihangzhou.FullyGridLayoutManager;
import com.telratec.mvp.ui.yunweihangzhou.UserModel;
import com.telratec.mvp.ui.yunweihangzhou.adapter.GridImageAdapter;
import com.telratec.mvp.ui.yunweihangzhou.util.UploadContentUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.selectorimage.GlideEngine;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 发布Hangxiaojia
 */
public class PublishHangxiaojiaActivity extends HBaseTitleActivity {
    /**
     * These views are assigned by PublishHangxiaojiaActivity_ViewBinding before initWidget uses
     * them.
     */
    @BindView(R.id.rvImage)
    RecyclerView rvImage;
    @BindView(R.id.tvPublishTo)
    TextView tvPublishTo;
    @BindView(R.id.etContent)
    EditText etContent;
    /**
     * Shown in each upload's onPre and dismissed on completion or failure; destroyDialog may set
     * it to null, which is why the callbacks check for null before dismissing.
     */
    private ProgressDialog loadingDialog;
    /**
     * Initial backing list for the grid adapter; submit reads the selection through
     * mAdapter.getData() instead of this field.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    private GridImageAdapter mAdapter;
    /**
     * Remote paths gathered during an image upload; comparing its size with the number of selected
     * files is how completion is detected.
     */
    private List<String> mUploadedSelectImageUrls = new ArrayList<>();
    /**
     * Set in onActivityResult from the first picked item: 2 means images and 3 means video.
     */
    private int currentContentType;
    /**
     * Zero means no group is chosen yet, and the submit click stops with a toast in that case.
     */
    private int selectForumId;
    private String videoUrl;
    /**
     * Starts empty, is filled by initData and is replaced with the dialog's result, which carries
     * the select flag of each group.
     */
    public List<HangyouquanEntity> mHangyouquanEntities = new ArrayList<>();
    private HangyouquanEntity selectHangyouquanEntity;

    /**
     * Puts the group into the "hangyouquan" extra, which initWidget reads to preselect it.
     */
    public static void actionStart(Activity activity, HangyouquanEntity hangyouquanEntity) {
        Intent intent = new Intent(activity, PublishHangxiaojiaActivity.class);
        intent.putExtra("hangyouquan", hangyouquanEntity);
        activity.startActivity(intent);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setTitle("发帖");
        mViewDivider.setVisibility(View.GONE);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("上传中...");
        setBackButton(true);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvImage.setLayoutManager(manager);
        // Turning off change animations keeps an updated grid cell from playing a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = rvImage.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        rvImage.addItemDecoration(new GridSpacingItemDecoration(3, UiUtils.dip2px(this, 8f), false));
        mAdapter = new GridImageAdapter(this, mData);
        rvImage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }

            // Allows images and video together, nine items at most but only one video, and videos
            // filtered to between 5 and 30 seconds; the result arrives in onActivityResult under
            // CHOOSE_REQUEST.
            @Override
            public void openPicture() {
                //打开相册选择
                PictureSelector.create(PublishHangxiaojiaActivity.this)
                        .openGallery(SelectMimeType.ofAll())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .setMaxSelectNum(9)
                        .setFilterVideoMaxSecond(30)
                        .setFilterVideoMinSecond(5)
                        .setMaxVideoSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        // Without this extra no group is preset, so the user must pick one in the dialog before
        // submitting.
        HangyouquanEntity hangyouquanEntity = (HangyouquanEntity) getIntent().getSerializableExtra("hangyouquan");
        if (hangyouquanEntity != null) {
            selectForumId = hangyouquanEntity.getId();
            selectHangyouquanEntity = hangyouquanEntity;
            SpanUtils.with(tvPublishTo)
                    .append("发布到:  ")
                    .append(selectHangyouquanEntity.getTitle())
                    .setForegroundColor(getResources().getColor(R.color.color_f0a400))
                    .create();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loads the group list asynchronously; on error the list keeps its previous contents, so
        // the dialog can open with an empty list.
        HangxiaojiaData.INSTANCE.getHangyouquanList(this, new AppCallback<List<HangyouquanEntity>>() {
            @Override
            public void onSuccess(List<HangyouquanEntity> model) {
                mHangyouquanEntities = model;
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_publish_hangxiaojia;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.clPublishTo, R.id.tvSubmit, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clPublishTo:
                new XPopup.Builder(this)
                        .asCustom(new SelectHangyouquanDialog(this, mHangyouquanEntities, new SelectHangyouquanDialog.SelectGroupItemListener() {
                            @Override
                            public void onSelectGroupItem(List<HangyouquanEntity> hangyouquanEntities) {
                                // Every selected entry in the returned list is applied in turn, so
                                // if several have the select flag set, the last one sets the label
                                // and selectForumId.
                                mHangyouquanEntities = hangyouquanEntities;
                                for (HangyouquanEntity hangyouquanEntity : mHangyouquanEntities) {
                                    if (hangyouquanEntity.getSelect()) {
                                        selectHangyouquanEntity = hangyouquanEntity;
                                        SpanUtils.with(tvPublishTo)
                                                .append("发布到:  ")
                                                .append(selectHangyouquanEntity.getTitle())
                                                .setForegroundColor(getResources().getColor(R.color.color_f0a400))
                                                .create();
                                        selectForumId = selectHangyouquanEntity.getId();
                                    }
                                }
                            }
                        }))
                        .show();
                break;
            case R.id.tvSubmit:
                // Checks run in this order: group, then media, then non-blank text; only the first
                // failing check shows a toast.
                if (selectForumId == 0) {
                    ToastUtils.showShort("请选择发布群组");
                } else if (!mAdapter.getData().isEmpty()) {
                    if (!etContent.getText().toString().trim().isEmpty()) {
                        List<String> filePath = new ArrayList<>();
                        for (LocalMedia media : mAdapter.getData()) {
                            filePath.add(media.getRealPath());
                        }
                        // If neither type matches, the click does nothing, although media is
                        // present.
                        if (currentContentType == 2) {
                            uploadImage(filePath);
                        } else if (currentContentType == 3) {
                            // Only the first path is uploaded for a video.
                            uploadVideo(filePath.get(0));
                        }
                    } else {
                        ToastUtils.showShort("请输入内容");
                    }
                } else {
                    ToastUtils.showShort("请选择图片或视频上传");
                }
                break;
            case R.id.tvCancel:
                finish();
                break;
            default:
                break;
        }
    }

    public void uploadImage(List<String> filePath) {
        // Cleared so the completion count starts from zero for each attempt.
        mUploadedSelectImageUrls.clear();
        // All paths go in as one ';'-separated string, and the size check in onSuccess counts on
        // one success callback per path.
        OssFileUpload.getInstance().uploadFile(Joiner.on(";").join(filePath),
                new OssFileUpload.SendCallback() {
                    @Override
                    public void onPre() {
                        //开始上传
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(String objectKey, final String ossFilePath) {
                        Timber.i("上传后的图片相对地址：ossFilePath=" + ossFilePath);
                        // The add and the size check run on the main thread, so they happen one
                        // after another.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mUploadedSelectImageUrls.add(ossFilePath);
                                // For example, with three images the first two successes only add
                                // a path, and the third one triggers the submit with all three
                                // paths.
                                if (mUploadedSelectImageUrls.size() == filePath.size()) {
                                    submitContentToServer(2);
                                    if (loadingDialog != null) loadingDialog.dismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed file keeps the count below the total, so the post is not
                        // submitted for this attempt.
                        ToastUtils.showShort("上传失败");
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }

                    @Override
                    public void onProgress(long progress, long total) {
                    }
                },
                OssFileUpload.IMG);
    }

    private void uploadVideo(String filePath) {
        OssFileUpload.getInstance().uploadFile(filePath,
                new OssFileUpload.SendCallback() {
                    @Override
                    public void onPre() {
                        //开始上传
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(String objectKey, final String ossFilePath) {
                        runOnUiThread(() -> {
                            // Stored in the field because submitContentToServer reads the video
                            // path from there.
                            videoUrl = ossFilePath;
                            submitContentToServer(3);
                            if (loadingDialog != null) loadingDialog.dismiss();
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort("上传失败");
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }

                    @Override
                    public void onProgress(long progress, long total) {
                    }
                },
                OssFileUpload.VOD);
    }

    /**
     * Builds the request from the trimmed text, the type, the forum id and either the image paths
     * or the video path. On success it shows a toast, triggers the score increment with code 7 and
     * closes the screen; on failure it shows a toast and stays open.
     */
    private void submitContentToServer(int contentType) {
        SubmitDetailParams submitDetailParams = new SubmitDetailParams(this);
        submitDetailParams.setSummary(etContent.getText().toString().trim());
        submitDetailParams.setContentType(contentType);
        submitDetailParams.setForumId(selectForumId);
        if (contentType == 2) {
            submitDetailParams.setPhotos(mUploadedSelectImageUrls);
        } else if (contentType == 3) {
            submitDetailParams.setVideo(videoUrl);
        }
        UploadContentUtil.INSTANCE.submitContent(submitDetailParams, new UploadContentUtil.SubmitCallBack() {
            @Override
            public void onSubmitState(boolean result) {
                if (!result) {
                    ToastUtils.showShort("发布失败");
                    return;
                }
                ToastUtils.showShort("发布成功");
                //统一增加积分
                UserModel.INSTANCE.scoreIncrementTrigger(PublishHangxiaojiaActivity.this, 7);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // The pick is ignored if the user returns with nothing, so the earlier selection
                // and type stay in place.
                if (selectList != null && !selectList.isEmpty() && selectList.size() >= 1) {
                    // Only the first item's mime type decides whether the whole selection is
                    // treated as video or as images.
                    if (PictureMimeType.isHasVideo(selectList.get(0).getMimeType())) {
                        currentContentType = 3;
                    } else {
                        currentContentType = 2;
                    }
                    // Replaces the grid contents with the new selection, and submit later reads it
                    // back from the adapter.
                    mAdapter.setNewData(selectList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        destroyDialog();
    }

    private void destroyDialog() {
        // The dialog is dismissed and set to null only while it is showing; otherwise the
        // reference is kept.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
