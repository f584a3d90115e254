/*
 * Shows a swipeable ViewPager gallery in one of two modes, chosen by what the launch bundle
 * carries. When a SimpleNews arrives, the presenter fetches the atlas and the like state.
 * handlePhotoDetailData and handleHasLike then fill the adapter, the caption block and the bottom
 * bar, and onPageSelected keeps the "n/total" counter and summary in step with the shared result
 * list. When only image URLs arrive, the bar and captions are hidden, a save button is shown, the
 * page entries are built locally, and a tap closes the screen. In news mode a tap instead toggles
 * the captions and bar, and AnimListener reads isShow to settle their final visibility.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.news.DaggerPhotoDetailComponent;
import com.telratec.di.module.news.PhotoDetailModule;
import com.telratec.mvp.contract.news.PhotoDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.NewsAtlasEntity;
import com.telratec.mvp.model.entity.news.PhotoDetailResult;
import com.telratec.mvp.presenter.news.PhotoDetailPresenter;
import com.telratec.mvp.ui.news.adapter.PhotoDetailAdapter;
import com.telratec.mvp.ui.widget.DetailsBottomBar;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.FileUtils;
import com.dravator.xinhuasdk.utils.MD5;
import com.dravator.xinhuasdk.utils.RxDownloadUtils;
import com.dravator.xinhuasdk.utils.UiUtils;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 图集详情
 */
@Route(path = "/news/photoActivity")
public class PhotoDetailActivity extends HBaseActivity<PhotoDetailPresenter> implements PhotoDetailContract.View, ViewPager.OnPageChangeListener, OnViewTapListener, View.OnLongClickListener {

    /**
     * Null in image-list mode; initWidget uses this field to pick the mode, and handleHasLike
     * writes the like and comment state back into it before passing it to the bottom bar.
     */
    private SimpleNews simpleNews;
    private boolean isLike;
    private Animation animTopOut;
    private Animation animbottomOut;
    private Animation animTopIn;
    private Animation animBottomIn;
    private PhotoDetailAdapter mAdapter;
    private String newsId;
    private int likeNum = 0;

    /**
     * Shared page list behind the adapter, also read by onPageSelected for the counter and
     * summary; it is replaced by server data or appended to from URLs.
     */
    List<NewsAtlasEntity> result;
    private String title = "";
    /**
     * True while captions and bottom bar are meant to be visible; onViewTap flips it before
     * starting an animation, so AnimListener sees the new state when the animation ends.
     */
    private boolean isShow = true;

    /**
     * Non-null selects image-list behaviour both in initWidget and in onViewTap.
     */
    private ArrayList<String> imgList;
    private int index;

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            simpleNews = bundle.getParcelable("entity");
            imgList = bundle.getStringArrayList("imgList");
            // A missing key falls back to the field's current value, which is 0 on a fresh
            // instance.
            index = bundle.getInt("index", index);
        }
        return super.initBundle(bundle);
    }

    public static void launcher(Context context, SimpleNews simpleNews, ArrayList<String> imgList, int index) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", simpleNews);
        bundle.putStringArrayList("imgList", imgList);
        bundle.putInt("index", index);
        PageSkip.startActivity(context, "/news/photoActivity", bundle);
    }

    /**
     * News mode: no URL list and a start index of 0.
     */
    public static void launcher(Context context, SimpleNews simpleNews) {
        launcher(context, simpleNews, null, 0);
    }

    /**
     * Image-only mode: the null SimpleNews makes initWidget take the URL branch.
     */
    public static void launcher(Context context, ArrayList<String> imgList, int index) {
        launcher(context, null, imgList, index);
    }

    @BindView(R.id.scrollview_intro)
    View scrollview_intro;

    @Override
    protected int getContentView() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this activity as the view, then injects
        // mPresenter through PhotoDetailActivity_MembersInjector.
        DaggerPhotoDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .photoDetailModule(new PhotoDetailModule(this))
                .build()
                .inject(this);
    }

    @BindView(R.id.prictureBrowseViewPager)
    FixedViewPager photoViewPager;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.bottom_photo_bar)
    DetailsBottomBar detailsBottomBar;
    @BindView(R.id.lineContent)
    LinearLayout lineContent;
    @BindView(R.id.ivSavePic)
    View ivSavePic;



    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initAnimations();
        mAdapter = new PhotoDetailAdapter(this);
        // Listeners are set on the adapter before it is attached, so taps and long presses on any
        // page reach this activity.
        mAdapter.setLongClickListener(this);
        mAdapter.setOnPhotoTapListener(this);
        photoViewPager.setOnPageChangeListener(this);
        photoViewPager.setAdapter(mAdapter);
        // News mode fires three presenter requests; their replies arrive in handlePhotoDetailData,
        // handleAppConfig and handleHasLike.
        if (simpleNews != null) {
            newsId = simpleNews.getId();
            mPresenter.getDetail(newsId);
            mPresenter.appConfig(this);
            mPresenter.hasLike(newsId);
        } else {
            // The UI switch applies to any non-null list, even an empty one, while pages are built
            // only when the list has at least one URL.
            if (imgList != null) {
                detailsBottomBar.hide();
                lineContent.setVisibility(View.GONE);
                ivSavePic.setVisibility(View.VISIBLE);
            }
            if (imgList != null && imgList.size() > 0) {
                initDataByUrls(imgList,index);
            }
        }
    }

    /**
     * Wraps each URL in a NewsAtlasEntity with an empty name and summary, so the adapter renders
     * it like server data. Entries are appended to result, which is created if null. With 3 URLs,
     * index 2 opens the third page, while 3 or -1 leaves the first page showing.
     */
    private void initDataByUrls(ArrayList<String> imgList,int currentIndex) {
        if (imgList == null || imgList.size() == 0) {
            return;
        }
        if (result == null) {
            result = new ArrayList<>();
        }
        for (int i = 0; i < imgList.size(); i++) {
            NewsAtlasEntity atlasEntity = new NewsAtlasEntity();
            atlasEntity.setImgUrl(imgList.get(i));
            atlasEntity.setName("");
            atlasEntity.setSummary("");
            result.add(atlasEntity);
        }
        mAdapter.setPhotoDatas(result);
        if(currentIndex>=0&&currentIndex<imgList.size()){
            photoViewPager.setCurrentItem(currentIndex);
        }
    }

    @OnClick(R.id.ivBack)
    public void ivBackClick(View view) {
        finish();
    }

    private void initAnimations() {
        // Each animation gets its own listener instance, but every one ends the same way by
        // applying isShow.
        animTopOut = AnimationUtils.loadAnimation(this, R.anim.photo_push_top_out);
        animTopOut.setAnimationListener(new AnimListener());
        animbottomOut = AnimationUtils.loadAnimation(this, R.anim.photo_push_bottom_out);
        animbottomOut.setAnimationListener(new AnimListener());
        animTopIn = AnimationUtils.loadAnimation(this, R.anim.photo_push_top_in);
        animTopIn.setAnimationListener(new AnimListener());
        animBottomIn = AnimationUtils.loadAnimation(this, R.anim.photo_push_bottom_in);
        animBottomIn.setAnimationListener(new AnimListener());
    }


    @OnClick(R.id.ivSavePic)
    public void onClick(View view) {
        // Only the save button is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ivSavePic:
                downLoadImg();
                break;
        }
    }

    @Override
    public void handleAddLike(BaseResult data) {

    }

    /**
     * 处理新闻数据
     *
     * @param data
     */
    @Override
    public void handlePhotoDetailData(PhotoDetailResult<List<NewsAtlasEntity>> data) {
        // A failed reply or a null payload leaves the current pages and captions untouched.
        if (data != null && data.isSuccess() && data.getData() != null) {
            result = data.getData();
            mAdapter.setPhotoDatas(result);
            // The title is kept in a field because onPageSelected shows the same title on every
            // page.
            title = "" + data.getNewsTitle();
            if (result.size() > 0) {
                NewsAtlasEntity entity = result.get(0);
                // The counter starts on the first page, e.g. "1/5" for five images.
                tvNumber.setText("1/" + result.size());
                tvTitle.setText(title);
                tvContent.setText(entity.getSummary() == null ? "" : entity.getSummary());
            } else {
                // An empty atlas shows "0/0" with blank captions.
                tvNumber.setText("0/0");
                tvTitle.setText("");
                tvContent.setText("");
            }
        }
    }


    @Override
    public void handleHasLike(BaseResult<LikeEntry> resp) {
        // A failed or null reply leaves the bottom bar unconfigured.
        if (resp != null && resp.isSuccess()) {
            LikeEntry likeEntry = resp.getData();
            // The numeric like count becomes text by concatenation, e.g. 12 becomes "12".
            simpleNews.setLikes(likeEntry.getLikeNums() + "");
            simpleNews.setNewsComment(likeEntry.getAllowComment());
            simpleNews.setHasLike(likeEntry.getHasLike());//是否点赞
            detailsBottomBar.setSimpleNews(simpleNews);
            detailsBottomBar.setBarStyle(0);
            // The bar's comment action opens the comment list, passing simpleNews as a
            // serializable extra.
            detailsBottomBar.setPhotoDetailArouteListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance()
                            .build("/news/commentListActivity")
                            .withSerializable("simpleNews", simpleNews)
                            .navigation(PhotoDetailActivity.this);
                }
            });
            // Only the exact string "0" disables the like button; any other value leaves it
            // enabled.
            if ("0".equals(resp.getData().getAllowPraise())) {
                detailsBottomBar.setLikeBtnUnable();
            }
        }
    }
    @Override
    public void handleAppConfig(GappConfigEntity resp) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * arg0 is zero-based, so position 2 of 5 shows "3/5"; the title is shared by all pages, while
     * the summary comes from that page's entity.
     */
    @Override
    public void onPageSelected(int arg0) {
        if (result != null && result.size() > 0) {
            NewsAtlasEntity entity = result.get(arg0);
            tvNumber.setText((arg0 + 1) + "/" + result.size());
            tvTitle.setText(title);
            tvContent.setText(entity.getSummary() == null ? "" : entity.getSummary());
        }
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        // In image-list mode there is no caption or bar to toggle, so a tap leaves the viewer.
        if(imgList!=null){
            finish();
        }else {
            // Hiding plays the bottom-out animation and showing plays bottom-in; the actual GONE
            // or VISIBLE change is made afterwards in AnimListener.onAnimationEnd.
            if (isShow) {
                lineContent.startAnimation(animbottomOut);
                detailsBottomBar.setAnimation(animbottomOut);
                isShow = false;
            } else {
                lineContent.startAnimation(animBottomIn);
                detailsBottomBar.setAnimation(animBottomIn);
                isShow = true;

            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Returning false leaves the long press unconsumed, so default handling still applies.
     */
    @Override
    public boolean onLongClick(final View view) {
        return false;
    }

    /**
     * Only the end callback acts: it makes the bottom bar and caption block match isShow.
     */
    public class AnimListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (isShow) {
                detailsBottomBar.show();
                lineContent.setVisibility(View.VISIBLE);
            } else {
                detailsBottomBar.hide();
                lineContent.setVisibility(View.GONE);

            }

        }

    }

    /**
     * Builds external storage path + "/" + the app_name string. With isCreatePath it returns
     * FileUtils.getPath of that path; it returns null when no SD card is reported or context is
     * null.
     */
    public String getAppSDRoot(Context context, boolean isCreatePath) {
        if (FileUtils.isSDCardInserted() && context != null) {
            StringBuffer sb = new StringBuffer();
            sb.append(Environment.getExternalStorageDirectory().getPath()).append("/");
            String APP_DIR = context.getResources().getString(R.string.app_name);
            sb.append(APP_DIR);
            if (isCreatePath) {
                return FileUtils.getPath(sb.toString());
            } else {
                return sb.toString();
            }
        }
        return null;
    }

    private void downLoadImg() {
        // Disabled to block repeat taps while a download runs. Both callbacks turn it back on.
        ivSavePic.setEnabled(false);
        // The image to save is the one on the page currently shown.
        int index = photoViewPager.getCurrentItem();
        NewsAtlasEntity atlasEntity = mAdapter.getItemData(index);
        if (atlasEntity == null) {
            return;
        }
        String url = atlasEntity.getImgUrl();
        String path = FileUtils.getAppSDRoot(this, true);
        // Naming the file by the URL's MD5 plus ".jpg" gives the same image the same file name on
        // every save.
        String fileName = MD5.getMD5(url);
        fileName += ".jpg";
        // Both callbacks are Kotlin Function1 objects, so each returns Unit.INSTANCE. Success
        // shows a snackbar and failure a toast, and each re-enables the button.
        RxDownloadUtils.INSTANCE.downloadFile(this, url, path, fileName, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                ivSavePic.setEnabled(true);
                UiUtils.snackbarText("保存成功,请到相册查看");
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                ivSavePic.setEnabled(true);
                FontSongToast.showShort("下载失败");
                return Unit.INSTANCE;
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bottom bar's resources; the null check covers a view that was never bound.
        if (detailsBottomBar != null) {
            detailsBottomBar.onDestroy();
        }
    }


}
