/*
 * Hosts a single-image editor: the image path from the launching Intent is compressed with Luban,
 * decoded, and shown as entry 0 of an undo/redo history kept in mAllBitmapList, with mCurrentStep
 * as the cursor onto the bitmap on screen. Each tool button opens a fragment in the frameLayout
 * container, hands it the current bitmap (as a Uri from BitmapUtils, or directly when the fragment
 * is reused) and hides the top and bottom bars while it is open. Fragments report back through
 * bitmapEditFinish or bitmapEditCancel; a finished result drops any redo entries past the cursor
 * and is appended. Save writes the current bitmap to a file, returns its path to the caller and
 * registers it with the media store, and onDestroy recycles the history bitmaps and deletes every
 * Uri collected on the way.
 */
package com.lantavel.picture_edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.fragment.PictureAddImageFragment;
import com.lantavel.picture_edit.fragment.PictureAddTextFragment;
import com.lantavel.picture_edit.fragment.PictureAdjustFragment;
import com.lantavel.picture_edit.fragment.PictureCropFragment;
import com.lantavel.picture_edit.fragment.PictureFilterFragment;
import com.lantavel.picture_edit.fragment.PictureMosaicFragment;
import com.lantavel.picture_edit.listener.OnBitmapEditFinishListener;
import com.lantavel.picture_edit.utils.BitmapUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片编辑 UI
 */
public class PictureEditActivity extends FragmentActivity implements View.OnClickListener,
        OnBitmapEditFinishListener {
    private static final String TAG = "PictureEditActivity";

    //外部调用传递进去的显示图片的url路径
    public static final String EXTRA_IMAGE_URI = "EXTRA_PIC_EDIT_IMAGE_URI";
    //外部调用传进来,指示是否需要给此图片裁剪功能
    public static final String PICTURE_EDIT_CROP = "PICTURE_EDIT_CROP";
    //外部调用传进来,指示是否需要给此图片添加水印功能
    public static final String PICTURE_EDIT_WATERMARK = "PICTURE_EDIT_WATERMARK";
    //外部调用传进来,指示是否需要给此图片加油添加文字功能
    public static final String PICTURE_EDIT_ADDTEXT = "PICTURE_EDIT_ADDTEXT";
    //外部调用传进来,指示是否需要给此图片加油马赛克功能
    public static final String PICTURE_EDIT_MOSAIC = "PICTURE_EDIT_MOSAIC";
    //外部调用传进来,指示是否需要给此图片加油滤镜功能
    public static final String PICTURE_EDIT_FILTER = "PICTURE_EDIT_FILTER";
    //外部调用传进来,指示是否需要给此图片加油调整功能
    public static final String PICTURE_EDIT_ADJUST = "PICTURE_EDIT_ADJUST";

    /**
     * Both codes share the value 0x184 and nothing in this class reads them, so they exist for
     * callers that start this activity for a result and check the reply.
     */
    public static final int PICTURE_EDIT_REQUEST = 0x184;
    public static final int PICTURE_EDIT_RESULT = 0x184;

    /**
     * Key of the result Intent extra that carries the absolute path of the file written when the
     * save button is pressed.
     */
    public static final String PICTURE_EDIT_PATH = "XY_PICTURE_EDIT_RESULT";

    private RelativeLayout mTopContainRl;
    private ImageView mPictureIv;
    private FrameLayout mFrameLayout;
    private LinearLayout mBottomContainLl;

    private ImageButton mCancelIb, mSaveIb;

    private ImageButton mBackIb; //回退

    private ImageButton mForwardIb; //前进

    private ImageButton mAdjustIb;  //调整 (调整亮度,对比度,饱和度)

    private ImageButton mWaterMarkIb;   //添加水印

    private ImageButton mMosaicIb;  //马赛克

    private ImageButton mTextIb;    //添加文本

    private ImageButton mCropIb;    //裁剪

    private ImageButton mFilterIb;  //滤镜

    private PictureAdjustFragment mAdjustFragment;
    private PictureAddImageFragment mAddImageFragment;
    private PictureAddTextFragment mAddTextFragment;
    private PictureMosaicFragment mMosaicFragment;
    private PictureCropFragment mCropFragment;
    private PictureFilterFragment mFilterFragment;
    //当前的Fragment
    private Fragment mCurrentFragment;

    private String mOriginalPath;  //原始传递过来的界面需要显示的图片 uri
    //当前的Bitmap
    private Bitmap mCurrentBitmap;

    /**
     * Undo/redo history: index i holds the bitmap after edit i, index 0 being the decoded
     * original, and mCurrentStep is the index of the bitmap currently shown.
     */
    private List<Bitmap> mAllBitmapList;


    /**
     * Filled from two places: compressBitmapSuccess adds the compressed file only when it differs
     * from the source path, and getUriByBitmap adds every Uri it creates when a tool fragment is
     * opened.
     */
    private List<Uri> mAllBitmapUriList;    //所有编辑过了的图片uri(包括中间编辑结果),一起在退出的时候进行删除

    //记录当前是第几步操作
    private int mCurrentStep = -1;

    private FragmentManager mFragmentManager;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_edit);
        mAllBitmapList = new ArrayList<>();
        mAllBitmapUriList = new ArrayList<>();
        mFragmentManager = getSupportFragmentManager();
        mContext = PictureEditActivity.this;
        // initWidget must run before initBitmap and setBottomButtonFunctionVisibie, since the
        // compression callback sets the image on mPictureIv and the visibility step touches the
        // tool buttons looked up here.
        initWidget();
        initBitmap();
        //设置哪些功能显示
        setBottomButtonFunctionVisibie();
    }

    /**
     * 根据外部传入的参数来判断哪些按钮图标需要显示
     */
    private void setBottomButtonFunctionVisibie() {
        Intent intent = getIntent();
        boolean adjust, watermark, mosaic, addtext, crop, filter;
        // Each flag defaults to false, so a tool button stays hidden unless the caller put that
        // extra as true.
        adjust = intent.getBooleanExtra(PICTURE_EDIT_ADJUST, false);
        watermark = intent.getBooleanExtra(PICTURE_EDIT_WATERMARK, false);
        mosaic = intent.getBooleanExtra(PICTURE_EDIT_MOSAIC, false);
        addtext = intent.getBooleanExtra(PICTURE_EDIT_ADDTEXT, false);
        crop = intent.getBooleanExtra(PICTURE_EDIT_CROP, false);
        filter = intent.getBooleanExtra(PICTURE_EDIT_FILTER, false);


        mAdjustIb.setVisibility(adjust ? View.VISIBLE : View.GONE);
        mWaterMarkIb.setVisibility(watermark ? View.VISIBLE : View.GONE);
        mMosaicIb.setVisibility(mosaic ? View.VISIBLE : View.GONE);
        mTextIb.setVisibility(addtext ? View.VISIBLE : View.GONE);
        mCropIb.setVisibility(crop ? View.VISIBLE : View.GONE);
        mFilterIb.setVisibility(filter ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化原始的Bitmap
     */
    private void compressBitmapSuccess(File mFile) {
        // Runs from Luban's onSuccess with the compressed file; because mCurrentStep starts at -1,
        // the increment makes the decoded bitmap history entry 0.
        mCurrentBitmap = BitmapUtils.getBitmapByFile(mFile);
        mCurrentStep++;
        mAllBitmapList.add(mCurrentBitmap);
        mPictureIv.setImageBitmap(mCurrentBitmap);
        // When the returned file has the same absolute path as the source image it is not
        // recorded, so the deletion in onDestroy only covers files other than the caller's
        // original.
        if (!mFile.getAbsolutePath().equals(new File(mOriginalPath).getAbsolutePath())) {
            mAllBitmapUriList.add(Uri.fromFile(mFile));
        }
        Log.d("yyq", "mCurrentStep : " + mCurrentStep +
                "           mBitmapListsize : " + mAllBitmapList.size());
    }

    private void initBitmap() {
        Intent intent = getIntent();
        // With no Intent or no image extra nothing is loaded: mCurrentBitmap stays null and the
        // history stays empty.
        if (null == intent) {
            return;
        }
        String data = intent.getStringExtra(EXTRA_IMAGE_URI);

        if (null == data) {
            return;
        }
        mOriginalPath = data;
        // Compression runs asynchronously, so the history is empty and mCurrentBitmap is null
        // until onSuccess fires; ignoreBy(200) is Luban's size threshold in kilobytes below which
        // the image is not compressed.
        Luban.with(mContext)
                .load(data)                                  // 传入要压缩的图片
                .ignoreBy(200)                                  // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        compressBitmapSuccess(file);
                    }

                    // On failure only a log line is written; no bitmap is shown and the history
                    // stays empty.
                    @Override
                    public void onError(int index, Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.d("picture_edit","Luban compress image error : " + e.getMessage());
                    }
                }).launch();    //启动压缩
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_picture_edit_cancel) {   //关闭此界面
            finish();
        } else if (id == R.id.ib_picture_edit_save) {    //将图片保存到本地

            // The file comes from BitmapUtils; the result Intent is set before finish so the
            // caller receives RESULT_OK with the path under PICTURE_EDIT_PATH.
            File file = BitmapUtils.generateFileByBitmap(PictureEditActivity.this,
                    mCurrentBitmap);
            Intent result = new Intent();
            result.putExtra(PICTURE_EDIT_PATH, file.getAbsolutePath());
            setResult(Activity.RESULT_OK, result);
            Log.d("picture_edit", "file path : " + file.getAbsolutePath());
            try {
                // Also inserts the image into the system image store, titled with the current time
                // in milliseconds, then broadcasts a scan request for the file; a
                // FileNotFoundException only prints its trace and the activity still finishes with
                // the result already set.
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        file.getAbsolutePath(), (System.currentTimeMillis() + ""), null);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + file.getPath())));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            finish();
        } else if (id == R.id.ib_picture_edit_back) {   //撤销
            // Pre-decrement moves the cursor back one entry and relies on the back button being
            // disabled at step 0. For example, with three entries at step 2, undo shows entry 1
            // and then enables both buttons.
            mCurrentBitmap = mAllBitmapList.get(--mCurrentStep);
            mPictureIv.setImageBitmap(mCurrentBitmap);
            changeBackStepAndForwardImageButtonStatus();
        } else if (id == R.id.ib_picture_edit_forward) {   //重做
            // Pre-increment moves forward and relies on the forward button being disabled at the
            // last entry; entries past the cursor survive until the next finished edit truncates
            // them.
            mCurrentBitmap = mAllBitmapList.get(++mCurrentStep);
            mPictureIv.setImageBitmap(mCurrentBitmap);
            changeBackStepAndForwardImageButtonStatus();
        } else if (id == R.id.ib_picture_edit_adjust) {   //调整
            showAdjustFragment();
        } else if (id == R.id.ib_picture_edit_watermark) {
            showAddImageFragment();
        } else if (id == R.id.ib_picture_edit_mosaic) {   //打马赛克
            showMosaicFragment();
        } else if (id == R.id.ib_picture_edit_text) {     //添加文字
            showAddTextFragment();
        } else if (id == R.id.ib_picture_edit_crop) {     //裁剪
            showCropFragment();
        } else if (id == R.id.ib_picture_edit_filter) {   //应用滤镜
            showFilterFragment();
        }

    }

    /**
     * 隐藏传递进来的Fragment
     */
    private void dismissFragment(Fragment fragment) {
        // The manager is fetched lazily again here, matching the other fragment helpers.
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }

        FragmentTransaction hideFragmentTransaction = mFragmentManager.beginTransaction();
        // The fragment is hidden rather than removed, so its instance keeps its state; the adjust
        // and filter fragments are later shown again on this same instance.
        hideFragmentTransaction.hide(fragment);
        hideFragmentTransaction.commit();
        showTopAndBottomContainer(true);
    }

    /**
     * 显示顶部功能区以及底部常规功能区
     */
    private void showTopAndBottomContainer(boolean show) {
        if (show) {
            mTopContainRl.setVisibility(View.VISIBLE);
            mBottomContainLl.setVisibility(View.VISIBLE);
        } else {
            mTopContainRl.setVisibility(View.GONE);
            mBottomContainLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void bitmapEditFinish(Bitmap bitmap) {
        // The bars come back on every finish callback, including null or unchanged results,
        // because they were hidden when the tool fragment opened.
        showTopAndBottomContainer(true);
        if (bitmap == null) {
            return;
        }
        // Handing back the very same Bitmap instance counts as no edit, so no history entry is
        // added.
        if (bitmap == mCurrentBitmap) {
            return;
        }
        // Redo entries after the cursor are dropped before appending, keeping the history linear.
        // For example, entries [A,B,C] at step 0 after two undos: truncation leaves [A], the step
        // becomes 1 and D is appended, giving [A,D].
        mAllBitmapList = removeListStartByPosition(mAllBitmapList, mCurrentStep);
        mCurrentBitmap = bitmap;
        mPictureIv.setImageBitmap(mCurrentBitmap);
        mCurrentStep++;
        mAllBitmapList.add(mCurrentBitmap);
        changeBackStepAndForwardImageButtonStatus();

        Log.d("yyq", "mCurrentStep : " + mCurrentStep +
                "           mBitmapListsize : " + mAllBitmapList.size());
    }

    /**
     * 移除集合中指定位置之后的所有元素(不包括起始位置元素)
     */
    private <T> List<T> removeListStartByPosition(List<T> targetList, int start) {
        // The list is returned untouched when start is negative or not a valid index, such as the
        // empty history with mCurrentStep at -1.
        if (targetList == null || start < 0 || targetList.size() <= start) {
            return  targetList;
        }
        // Removal runs from the end backwards so lower indices never shift; the element at start
        // itself is kept.
        for(int index = targetList.size() -1; index > start ; index--) {
            targetList.remove(index);
        }
        return targetList;
    }

    /**
     * 改变撤销以及重新的按钮状态
     */
    private void changeBackStepAndForwardImageButtonStatus() {
        if (mAllBitmapList == null && mAllBitmapList.size() == 1) {
            return;
        }
        // The last-entry check comes first. With three entries, step 2 disables forward and
        // enables back, step 0 enables forward and disables back, and step 1 enables both.
        if (mCurrentStep == mAllBitmapList.size() - 1) {
            mForwardIb.setEnabled(false);
            mBackIb.setEnabled(true);
        } else if (mCurrentStep == 0){
            mForwardIb.setEnabled(true);
            mBackIb.setEnabled(false);
        } else {
            mForwardIb.setEnabled(true);
            mBackIb.setEnabled(true);
        }
        Log.d("yyq", "mCurrentStep : " + mCurrentStep +
                "           mBitmapListsize : " + mAllBitmapList.size());
    }

    @Override
    public void bitmapEditCancel() {
        // Cancelling only restores the bars; the history and the cursor stay as they were.
        showTopAndBottomContainer(true);
    }

    private void showFragment(Fragment fragment) {
        showTopAndBottomContainer(false);
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction showFragmentTransaction = mFragmentManager.beginTransaction();
        if (fragment == null) {
            showFragmentTransaction.add(R.id.frameLayout, fragment);
        } else {
            showFragmentTransaction.show(fragment);
        }
        showFragmentTransaction.commit();

    }

    /**
     * 显示调整的Fragment
     */
    private void showAdjustFragment() {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction addFragmentTransaction = mFragmentManager.beginTransaction();
        // The adjust fragment is created once and reused: the first open passes the current bitmap
        // as a Uri in its arguments and adds it to the container, while later opens give it the
        // current bitmap through setOriginalBitmap and show the hidden instance.
        if (mAdjustFragment == null) {
            mAdjustFragment = new PictureAdjustFragment();
            mAdjustFragment.setBitmapEditFinishListener(PictureEditActivity.this);
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_IMAGE_URI, getUriByBitmap(mCurrentBitmap));
            mAdjustFragment.setArguments(bundle);
            addFragmentTransaction.add(R.id.frameLayout, mAdjustFragment);
        } else {
            mAdjustFragment.setOriginalBitmap(mCurrentBitmap);
            addFragmentTransaction.show(mAdjustFragment);
        }
        mCurrentFragment = mAdjustFragment;
        addFragmentTransaction.commit();
        // The bars are hidden after the commit; the fragment's finish or cancel callback, or the
        // back key through dismissFragment, shows them again.
        showTopAndBottomContainer(false);
    }

    /**
     * 显示图片添加的Fragment
     */
    private void showAddImageFragment() {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction addImageFragmentTransaction = mFragmentManager.beginTransaction();

        // The add-image tool gets a new fragment on every open, so each open converts the current
        // bitmap into a fresh Uri that is recorded for deletion.
        if (mAddImageFragment != null) {
            mAddImageFragment = null;
        }
        mAddImageFragment = new PictureAddImageFragment();
        mAddImageFragment.setBitmapEditFinishListener(PictureEditActivity.this);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_IMAGE_URI, getUriByBitmap(mCurrentBitmap));
        mAddImageFragment.setArguments(bundle);
        addImageFragmentTransaction.add(R.id.frameLayout, mAddImageFragment);
        mCurrentFragment = mAddImageFragment;
        addImageFragmentTransaction.commit();
        showTopAndBottomContainer(false);
    }


    /**
     * 显示马赛克的Fragment
     */
    private void showMosaicFragment() {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction addMosaicFragmentTransaction = mFragmentManager.beginTransaction();

        // Like add-image, the mosaic tool is rebuilt on every open from the bitmap currently on
        // screen, so it always starts from the latest history entry.
        if (mMosaicFragment != null) {
            mMosaicFragment = null;
        }
        mMosaicFragment = new PictureMosaicFragment();
        mMosaicFragment.setBitmapEditFinishListener(PictureEditActivity.this);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_IMAGE_URI, getUriByBitmap(mCurrentBitmap));
        mMosaicFragment.setArguments(bundle);
        addMosaicFragmentTransaction.add(R.id.frameLayout, mMosaicFragment);
        mCurrentFragment = mMosaicFragment;
        addMosaicFragmentTransaction.commit();
        showTopAndBottomContainer(false);
    }

    /**
     * 显示裁剪的Fragment
     */
    private void showCropFragment() {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction addCropFragmentTransaction = mFragmentManager.beginTransaction();

        // The crop fragment is also rebuilt per open; its result returns through bitmapEditFinish
        // like every other tool.
        if (mCropFragment != null) {
            mCropFragment = null;
        }
        mCropFragment = new PictureCropFragment();
        mCropFragment.setBitmapEditFinishListener(PictureEditActivity.this);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_IMAGE_URI, getUriByBitmap(mCurrentBitmap));
        mCropFragment.setArguments(bundle);
        addCropFragmentTransaction.add(R.id.frameLayout, mCropFragment);
        mCurrentFragment = mCropFragment;
        addCropFragmentTransaction.commit();
        showTopAndBottomContainer(false);
    }

    /**
     * 显示添加文字的Fragment
     */
    private void showAddTextFragment() {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction addTextFragmentTransaction = mFragmentManager.beginTransaction();

        // The text fragment is rebuilt per open as well, receiving a new Uri for the current
        // bitmap each time.
        if (mAddTextFragment != null) {
            mAddTextFragment = null;
        }
        mAddTextFragment = new PictureAddTextFragment();
        mAddTextFragment.setBitmapEditFinishListener(PictureEditActivity.this);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_IMAGE_URI, getUriByBitmap(mCurrentBitmap));
        mAddTextFragment.setArguments(bundle);
        addTextFragmentTransaction.add(R.id.frameLayout, mAddTextFragment);
        mCurrentFragment = mAddTextFragment;
        addTextFragmentTransaction.commit();
        showTopAndBottomContainer(false);
    }

    private void showFilterFragment() {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction addFilterFragmentTransaction =  mFragmentManager.beginTransaction();
        // The filter fragment follows the adjust pattern: created and added once with a Uri
        // argument, then refreshed with setOriginalBitmap and shown again on later opens.
        if (mFilterFragment == null) {
            mFilterFragment = new PictureFilterFragment();
            mFilterFragment.setBitmapEditFinishListener(PictureEditActivity.this);
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_IMAGE_URI, getUriByBitmap(mCurrentBitmap));
            mFilterFragment.setArguments(bundle);

            addFilterFragmentTransaction.add(R.id.frameLayout, mFilterFragment);
        } else {
            mFilterFragment.setOriginalBitmap(mCurrentBitmap);
            addFilterFragmentTransaction.show(mFilterFragment);
        }
        mCurrentFragment = mFilterFragment;
        addFilterFragmentTransaction.commit();
        showTopAndBottomContainer(false);
    }

    /**
     * 初始化控件
     */
    private void initWidget() {
        mTopContainRl = findViewById(R.id.top_container);
        mBottomContainLl = findViewById(R.id.bottom_container);
        mFrameLayout = findViewById(R.id.frameLayout);
        mPictureIv = findViewById(R.id.iv_picture_edit);
        mCancelIb = findViewById(R.id.ib_picture_edit_cancel);
        mSaveIb = findViewById(R.id.ib_picture_edit_save);
        mBackIb = findViewById(R.id.ib_picture_edit_back);   //回退
        mForwardIb = findViewById(R.id.ib_picture_edit_forward);
        // Undo and redo start disabled because the history is empty until the compressed original
        // arrives.
        mBackIb.setEnabled(false);
        mForwardIb.setEnabled(false);
        mAdjustIb = findViewById(R.id.ib_picture_edit_adjust);  //调整
        mWaterMarkIb = findViewById(R.id.ib_picture_edit_watermark);
        mMosaicIb = findViewById(R.id.ib_picture_edit_mosaic);  //马赛克
        mTextIb = findViewById(R.id.ib_picture_edit_text);      //添加文本
        mCropIb = findViewById(R.id.ib_picture_edit_crop);      //裁剪
        mFilterIb = findViewById(R.id.ib_picture_edit_filter);  //滤镜

        // Every button routes to onClick, which dispatches on the view id.
        mCancelIb.setOnClickListener(this);
        mSaveIb.setOnClickListener(this);
        mBackIb.setOnClickListener(this);
        mForwardIb.setOnClickListener(this);
        mAdjustIb.setOnClickListener(this);
        mWaterMarkIb.setOnClickListener(this);
        mMosaicIb.setOnClickListener(this);
        mTextIb.setOnClickListener(this);
        mCropIb.setOnClickListener(this);
        mFilterIb.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        // While a tool fragment is open, the back key only hides it and restores the bars, so
        // nothing is added to the history; clearing mCurrentFragment lets the next back press
        // leave the activity.
        if (mCurrentFragment != null) {
            if (mFragmentManager == null) {
                mFragmentManager = getSupportFragmentManager();
            }
            dismissFragment(mCurrentFragment);
            mCurrentFragment = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled checks skip bitmaps that were already recycled, such as mCurrentBitmap
        // when it is also one of the history entries.
        if (mCurrentBitmap != null && !mCurrentBitmap.isRecycled()) {
            mCurrentBitmap.recycle();
        }

        //回收所有操作过的图片
        if (mAllBitmapList != null) {
            for (Bitmap bitmap :mAllBitmapList) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        //删除所有临时图片
        if (mAllBitmapUriList != null && !mAllBitmapUriList.isEmpty()) {
            // Deletes every file recorded during the session: compressed copies and the Uris
            // created for the tool fragments.
            deleteAllOpearteBitmap(mAllBitmapUriList);
        }

    }

    /**
     * Returns null for a null bitmap, which happens when a tool is opened before compression has
     * finished. Every call converts anew, so each non-null Uri is recorded here for deletion in
     * onDestroy.
     */
    private Uri getUriByBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        if (mAllBitmapUriList == null) {
            mAllBitmapUriList = new ArrayList<>();
        }
        Uri uri = BitmapUtils.convertBitmapToUri(mContext, bitmap);
        if (uri != null) {
            mAllBitmapUriList.add(uri);
        }
        return uri;
    }

    /**
     * 移除所有操作过的图片Uri
     */
    private void deleteAllOpearteBitmap(List<Uri> uriList) {
        // An empty or null list simply deletes nothing.
        if (uriList != null && uriList.size() != 0) {
            for (Uri uri : uriList) {
                BitmapUtils.deleteByUri(uri);
            }
        }
    }

}
