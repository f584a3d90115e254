/*
 * Screen for publishing a post made of images and a text summary. It starts from images passed in
 * the launching intent, lets the user add or change them through a gallery picker with
 * compression, and offers tags that prefix the summary. On submit it uploads every image, collects
 * the returned remote paths in mUploadedSelectImageUrls, and submits the post only after the last
 * upload succeeds. A single non-cancelable progress dialog spans the upload and is dismissed on
 * completion, failure or when the screen goes away.
 */
package com.telratec.mvp.ui.yunweihangzhou.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.common.base.Joiner;
import com.telratec.R;
import com.telratec.app.util.internal.AppCallback;
import com.telratec.mvp.model.entity.yunweihangzhou.TagEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.params.SubmitDetailParams;
import com.telratec.mvp.ui.tools.OssFileUpload;
import com.telratec.mvp.ui.yunweihangzhou.FullyGridLayoutManager;
import com.telratec.mvp.ui.yunweihangzhou.UserModel;
import com.telratec.mvp.ui.yunweihangzhou.adapter.GridImageAdapter;
import com.telratec.mvp.ui.yunweihangzhou.adapter.TagAdapter;
import com.telratec.mvp.ui.yunweihangzhou.util.UploadContentUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.selectorimage.GlideEngine;
import com.dravator.xinhuasdk.utils.UiUtils;
import com.zhongjh.common.entity.LocalFile;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class PublishImageActivity extends HBaseTitleActivity {

    @BindView(R.id.rvImage)
    RecyclerView rvImage;
    @BindView(R.id.rvTag)
    RecyclerView rvTag;
    @BindView(R.id.etSummary)
    EditText etSummary;

    /**
     * Adapter over mData; once replaced via setNewData, mAdapter.getData() rather than mData is
     * read as the current selection.
     */
    private GridImageAdapter mAdapter;
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Remote paths from the current upload round, filled in callback order and cleared at the
     * start of each uploadImage call.
     */
    private List<String> mUploadedSelectImageUrls = new ArrayList<>();
    private ProgressDialog loadingDialog;
    /**
     * Tapping a tag inserts the tag plus a space at the very start of the summary; the lambda
     * reads etSummary only at tap time, so the field need not be set when this adapter is created.
     */
    private TagAdapter tagAdapter = new TagAdapter(tag -> etSummary.getEditableText().insert(0, tag + " "));

    /**
     * Passes local files under the "localFiles" key; initWidget converts each by path into a
     * LocalMedia.
     */
    public static void actionStart(Activity activity, List<LocalFile> list) {
        Intent intent = new Intent(activity, PublishImageActivity.class);
        intent.putExtra("localFiles", (Serializable) list);
        activity.startActivity(intent);
    }

    /**
     * Passes ready LocalMedia items under the "LocalMedias" key, which initWidget appends as they
     * are.
     */
    public static void actionStartLocalMedias(Activity activity, List<LocalMedia> list) {
        Intent intent = new Intent(activity, PublishImageActivity.class);
        intent.putExtra("LocalMedias", (Serializable) list);
        activity.startActivity(intent);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setTitle("发布内容");
        mViewDivider.setVisibility(View.GONE);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("上传中...");

        setBackButton(true);
        // Three-column grid of selected images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvImage.setLayoutManager(manager);

        // Turning off change animations makes item updates redraw in place instead of
        // cross-fading; the null check covers a RecyclerView whose animator was removed.
        RecyclerView.ItemAnimator itemAnimator = rvImage.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Span count 3 matches the grid manager so the 8 dp spacing lines up with the columns.
        rvImage.addItemDecoration(new GridSpacingItemDecoration(3, UiUtils.dip2px(this, 8), false));

        // Either extra may be absent; files from "localFiles" are added first, then items from
        // "LocalMedias", so both launchers can be combined.
        List<LocalFile> localFiles = (List<LocalFile>) getIntent().getSerializableExtra("localFiles");
        List<LocalMedia> localMedias = (List<LocalMedia>) getIntent().getSerializableExtra("LocalMedias");
        if (localFiles != null && localFiles.size() != 0) {
            for (int i = 0; i < localFiles.size(); i++) {
                mData.add(LocalMedia.generateLocalMedia(this, localFiles.get(i).getPath()));
            }
        }
        if (localMedias != null && localMedias.size() != 0) {
            mData.addAll(localMedias);
        }
        mAdapter = new GridImageAdapter(this, mData);
        rvImage.setAdapter(mAdapter);
        // Tapping an existing image does nothing; only the add tile opens the picker.
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }

            @Override
            public void openPicture() {
                // The picker is seeded with the adapter's current data, so the list it returns is
                // the full new selection (at most 9 images) rather than additions, and it arrives
                // in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(PublishImageActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .setMaxSelectNum(9)
                        .setSelectedData(mAdapter.getData())
                        .isDisplayCamera(true)
                        .setCompressEngine(new CompressFileEngine() {
                            @Override
                            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                // Luban leaves files at or under 100 KB uncompressed; every other
                                // source is compressed and reported back through call.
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
                                                // On a compression error the source is reported with
                                                // a null compressed path so the picker still gets an
                                                // answer for that item.
                                                if (call != null) {
                                                    call.onCallback(source, null);
                                                }
                                            }
                                        }).launch();
                            }
                        })
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        rvTag.setAdapter(tagAdapter);
        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(this);
        linearLayoutManager.setFlexDirection(FlexDirection.ROW);
        rvTag.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Fills the tag list from the server; on error the tag row simply stays empty.
        UserModel.INSTANCE.getTagList(this, new AppCallback<List<TagEntity>>() {
            @Override
            public void onSuccess(List<TagEntity> tagList) {
                tagAdapter.setNewData(tagList);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @OnClick({R.id.tvSubmit, R.id.tvCancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvSubmit:
                // Both an image and a non-blank summary are required before anything is uploaded.
                if(mAdapter.getData().isEmpty()){
                    ToastUtils.showShort("请选择图片上传");
                    return;
                }
                if(etSummary.getText().toString().trim().isEmpty()){
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                // Real file paths are what the uploader reads, not content URIs.
                List<String>list = new ArrayList<>();
                for (LocalMedia localMedium : mAdapter.getData()) {
                    list.add(localMedium.getRealPath());
                }
                uploadImage(list,etSummary.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * All paths go to the uploader as one string joined by ";". Submission waits until onSuccess
     * has fired once per path: with three images, the third success makes the list size 3, equal
     * to filePath.size(), and triggers submitContentToServer.
     */
    public void uploadImage(List<String> filePath, final String submitContent) {
        mUploadedSelectImageUrls.clear();
        OssFileUpload.getInstance().uploadFile(Joiner.on(";").join(filePath), new OssFileUpload.SendCallback() {
            @Override
            public void onPre() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String localPath, final String ossFilePath) {
                Timber.i("上传后的图片相对地址：ossFilePath=%s", ossFilePath);
                // Adding to the list and checking its size run on the UI thread, so concurrent
                // success callbacks are counted one at a time and the dialog is touched from the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mUploadedSelectImageUrls.add(ossFilePath);
                        if (mUploadedSelectImageUrls.size() == filePath.size()) {
                            submitContentToServer(submitContent);
                            loadingDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String ossFilePath) {
                // A failed upload only reports the error and closes the dialog; the post is not
                // submitted.
                ToastUtils.showShort(R.string.user_upload_head_img_fail);
                loadingDialog.dismiss();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }
        }, OssFileUpload.IMG);
    }

    /**
     * Sends the summary and the uploaded paths as content type 2; the photo order is the order in
     * which uploads finished.
     */
    private void submitContentToServer(final String submitContent) {
        SubmitDetailParams params = new SubmitDetailParams(this);
        params.setSummary(submitContent);
        params.setContentType(2);
        params.setPhotos(mUploadedSelectImageUrls);
        UploadContentUtil.INSTANCE.submitContent(params, new UploadContentUtil.SubmitCallBack() {
            @Override
            public void onSubmitState(boolean result) {
                if (!result) {
                    ToastUtils.showShort("发布失败");
                    return;
                }
                ToastUtils.showShort("发布成功");
                // The score trigger and finish happen only after the server reports success; on
                // failure the screen stays so the user can retry.
                UserModel.INSTANCE.scoreIncrementTrigger(PublishImageActivity.this, 7);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty or null selection, such as after cancelling the picker, leaves the current
        // images unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() >= 1) {
                mAdapter.setNewData(selectList);
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_publish_image;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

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

    /**
     * Shared by onDestroy and onBackPressed so an upload dialog still on screen is dismissed
     * before the window goes away.
     */
    private void destroyDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
