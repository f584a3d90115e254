/*
 * Shows one news item as a swipeable photo gallery with a caption for each picture. onCreate reads
 * news_id from the intent and, when online, getNewsPageInfo starts GetGeneralNewsInfoAction. The
 * handler returned by getUIHandler receives the UPDATEUI_GET_GENERAL_NEWSINFO message with the
 * outcome. On success, or when a cached bean exists, setData parses the content into picture
 * items, inflates one page per item into images and binds them to the ViewPager. Pictures load
 * through NewsCache as pages are selected; a loaded Bitmap is kept as the ImageView's plain tag,
 * which the download button and onPageSelected both check.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telratec.R;

import java.io.File;
import java.util.ArrayList;

import logic.action.extra.GetGeneralNewsInfoAction;
import logic.bean.NewsPageBean;
import logic.dao.extra.Readed_News_Dao;
import logic.imgae.cache.NewsCache;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ImageUtil;
import logic.util.PicNodeHandler;
import logic.util.SDcardUtil;
import logic.util.Utils;

/**
 * 呈现图集的界面
 *
 */
public class AtlasNewsInfoActivity extends BaseBusinessActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener {

    /**
     * Title bar; onClick hides and shows it together with llContent when a picture page is tapped.
     */
    private View vCommTitleRL;

    private ImageView ivback, ivDownLoad, ivComment;

    private TextView tvTitle, tvIndex, tvContent;

    private ViewPager viewPager;

    private LinearLayout llContent;

    /**
     * Stays -1 when the intent has no "news_id", which makes onCreate finish at once; the handler
     * also compares against it to drop replies for other news.
     */
    private long news_id;

    /**
     * One inflated page view per picture item, in parse order; the adapter, the index text and the
     * download button all index into this list by pager position.
     */
    private ArrayList<View> images = new ArrayList<View>();

    private GetGeneralNewsInfoAction<BaseBusinessActivity> getGeneralNewsInfoAction;

    private RelativeLayout rlNewsWait, rlRetry;

    private int comment_count;

    /**
     * Flipped on each tap of a picture page, alongside the caption and title bar visibility
     * toggle.
     */
    private boolean showImageWord = true;

    /**
     * Runs on the main thread and handles only the news-info result message; any other what value
     * falls through the switch.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case DefaultConsts.UPDATEUI_GET_GENERAL_NEWSINFO: {// 获取新闻内容
                    Bundle bundle = msg.getData();
                    long news_Id = bundle.getLong("news_id");
                    // A reply whose news_id differs from this screen's is ignored, so the timeout
                    // watcher keeps running for the current request.
                    if (news_id == news_Id) {
                        // Stops the timeout watcher started in getNewsPageInfo, since a real reply
                        // has arrived.
                        Utils.CancelUITimeOut();
                        if (bundle.getBoolean("ok")) {// 成功
                            // The bean is read from ShareData.newsPageInfpMap, not from the
                            // message; if it is missing, the retry overlay is shown instead.
                            NewsPageBean newsPageInfo = ShareData.newsPageInfpMap.get(news_id);
                            if (newsPageInfo != null) {
                                setData(newsPageInfo);
                            } else {
                                rlNewsWait.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                                viewPager.setVisibility(View.GONE);
                            }

                        } else {
                            // For this result code the toast reports the news as deleted, and the
                            // activity closes 2000 ms later through this same handler.
                            if (bundle.getInt("result_code") == 112) {
                                Toast.makeText(AtlasNewsInfoActivity.this, "该新闻已删除", 0).show();
                                postDelayed(new Runnable() {

                                    @Override
                                    public void run() {

                                        finish();
                                    }
                                }, 2000);

                            } else {
                                // 之前是否显示过该新闻，无，则提示
                                NewsPageBean cachedInfo = ShareData.newsPageInfpMap.get(news_id);
                                // On other failures, a bean already cached from an earlier view is
                                // still shown, so the retry overlay appears only when nothing is
                                // cached.
                                if (cachedInfo != null) {
                                    setData(cachedInfo);
                                } else {
                                    rlNewsWait.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                    viewPager.setVisibility(View.GONE);

                                    // When the helper returns false, the failure was not
                                    // recognised as an offline or timeout case, so a generic
                                    // failure toast is shown.
                                    if (!Utils.updataUIWhenNotConnectedOrTimeOut(
                                            AtlasNewsInfoActivity.this, bundle)) {
                                        Utils.showToast(AtlasNewsInfoActivity.this, "获取图集失败");
                                    }
                                }
                            }
                        }
                    }

                }
                    break;
            }
        }
    };

    @Override
    public Handler getUIHandler() {

        return handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atlas_newsinfo);

        // -1 is the sentinel for a missing extra and is checked just below.
        news_id = getIntent().getLongExtra("news_id", -1);
        comment_count = getIntent().getIntExtra("comment_count", 0);
        if (news_id == -1) {
            finish();
        } else {
            setupView();
            addListener();

            // The comment icon stays hidden until setData applies the bean's is_comment flag.
            setIsComment(false);
            NewsPageBean bean = ShareData.newsPageInfpMap.get(news_id);

            // Offline starts directly on the retry overlay; tapping it calls getNewsPageInfo
            // through onClick.
            if (!Utils.isNetAvailable(this)) {
                rlNewsWait.setVisibility(View.GONE);
                rlRetry.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
            } else {
                getNewsPageInfo(news_id);
            }
        }
    }

    private void setupView() {
        vCommTitleRL = findViewById(R.id.atlas_title);
        ivback = (ImageView) findViewById(R.id.common_back);

        viewPager = (ViewPager) findViewById(R.id.atlas_newsinfo_vp);

        llContent = (LinearLayout) findViewById(R.id.atlas_newinfo_content_ll);

        rlNewsWait = (RelativeLayout) findViewById(R.id.newsinfo_wait_rl);
        rlRetry = (RelativeLayout) findViewById(R.id.newsinfo_retry_rl);
        tvIndex = (TextView) findViewById(R.id.atlas_newsinfo_index);
        tvTitle = (TextView) findViewById(R.id.atlas_newsinfo_title);
        tvContent = (TextView) findViewById(R.id.atlas_newsinfo_content);
        ivDownLoad = (ImageView) findViewById(R.id.atlas_newsinfo_down_iv);
        ivDownLoad.setVisibility(View.VISIBLE);
        ivComment = (ImageView) findViewById(R.id.atlas_newsinfo_comment_iv);
        // Runs after news_id is read in onCreate, so the tag holds the real id; onClick reads it
        // back to open NewsCommentActivity.
        ivComment.setTag(news_id);
        vCommTitleRL.setBackgroundDrawable(getResources().getDrawable(R.color.common_black));
        rlNewsWait.setBackgroundDrawable(getResources().getDrawable(R.color.common_black));
        // Brings the title bar to the top of the z-order so it is drawn over the full-screen
        // pager.
        vCommTitleRL.getParent().bringChildToFront(vCommTitleRL);
    }

    private void addListener() {
        ivback.setOnClickListener(this);
        ivDownLoad.setOnClickListener(this);
        rlRetry.setOnClickListener(this);
        ivComment.setOnClickListener(this);
    }

    private void setIsComment(boolean isComment) {
        ivComment.setVisibility(isComment ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取新闻数据
     */
    private void getNewsPageInfo(long news_id) {

        // Shows only the wait overlay while the request is in flight; setData or the handler's
        // failure paths replace it.
        rlNewsWait.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);

        if (getGeneralNewsInfoAction == null) {
            getGeneralNewsInfoAction = new GetGeneralNewsInfoAction<BaseBusinessActivity>(this);
        }
        Bundle bundle = new Bundle();
        bundle.putLong("news_id", news_id);
        // A user id of -1 is sent as 0.
        bundle.putLong("user_id", ShareData.getUserId() != -1 ? ShareData.getUserId() : 0);
        bundle.putInt("news_type", 2);

        // After starting the action, a timeout watcher for the same message type is armed; the
        // handler cancels it on a matching reply.
        getGeneralNewsInfoAction.start(bundle, this);
        // 监听超时
        Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_GENERAL_NEWSINFO, bundle);
    }

    /**
     * Fills the screen from a loaded bean, marks the news as read, and builds the gallery pages
     * and adapter.
     */
    private void setData(final NewsPageBean newsPageInfo) {

        setIsComment(newsPageInfo.is_comment);

        tvTitle.setText(newsPageInfo.title);

        rlRetry.setVisibility(View.GONE);
        rlNewsWait.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);

        // 标识为已经读过，写入shareData供主界面调用,写到db里
        if (!ShareData.readedNewsIds.contains(news_id)) {
            // Each id is recorded once in memory and in the database; addReadedNew flags that a
            // new read was added.
            ShareData.readedNewsIds.add(news_id);
            //保存为已阅读过新闻
            Readed_News_Dao newsDao = new Readed_News_Dao(this);
            newsDao.addReaderNews(news_id);
            ShareData.addReadedNew=true;
        }

        // Only this exact declaration string, with its trailing newline, is stripped before the
        // content is handed to PicNodeHandler.parse.
        ArrayList<PicNodeHandler.PicItem> picItems = PicNodeHandler.parse(newsPageInfo.content
                .replace("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n", ""));

        // With no items the pager is visible but gets no adapter, and the index and caption keep
        // their previous text.
        if (picItems == null || picItems.size() == 0)
            return;

        for (final PicNodeHandler.PicItem picItem : picItems) {
            View view = LayoutInflater.from(this).inflate(R.layout.atlas_vp_image_item, null);

            final ImageView imageView = (ImageView) view.findViewById(R.id.atlas_vp_image_item_iv);
            // The PicItem goes under a keyed tag, so the plain tag stays free for the loaded
            // Bitmap.
            imageView.setTag(R.id.image_uri_key, picItem);

            // Page taps reach onClick, which toggles caption and title bar for the
            // atlas_vp_image_item_rl id.
            view.setOnClickListener(this);

            // 显示wait的view
            final RelativeLayout rlImageWait = (RelativeLayout) view
                    .findViewById(R.id.newsinfo_wait_rl);

            final RelativeLayout rlImageRetry = (RelativeLayout) view
                    .findViewById(R.id.newsinfo_retry_rl);

            TextView txtWait = (TextView) view.findViewById(R.id.news_wait_tv);
            txtWait.setShadowLayer(0, 0, 0, 0);
            rlImageWait.setBackgroundColor(getResources().getColor(R.color.common_black));

            rlImageRetry.setBackgroundColor(getResources().getColor(R.color.common_black));

            // The per-page retry overlay hides the wait overlay and reloads this page's picture;
            // the ImageView becomes visible again only on success.
            rlImageRetry.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    rlImageWait.setVisibility(View.GONE);
                    refreshHeadView(picItem.uri, imageView, rlImageWait, rlImageRetry);
                }
            });

            images.add(view);
        }

        // The page view itself is the adapter's key object, so isViewFromObject is an identity
        // check and add or remove just attach or detach the pre-inflated views.
        PagerAdapter pagerAdapter = new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {

                return arg0 == arg1;
            }

            @Override
            public int getCount() {

                return images.size();
            }

            @Override
            public Object instantiateItem(View container, int position) {

                ((ViewPager) container).addView(images.get(position));
                return images.get(position);
            }

            @Override
            public void destroyItem(View container, int position, Object object) {

                ((ViewPager) container).removeView(images.get(position));
            }
        };

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        // Reselecting position 0 is not relied on to call onPageSelected, so the first picture,
        // index and caption are set explicitly below.
        viewPager.setCurrentItem(0);

        ImageView imageView = (ImageView) images.get(0).findViewById(R.id.atlas_vp_image_item_iv);
        PicNodeHandler.PicItem item = (PicNodeHandler.PicItem) imageView
                .getTag(R.id.image_uri_key);
        String imgUri = item.uri;
        RelativeLayout rlImageWait = (RelativeLayout) images.get(0).findViewById(
                R.id.newsinfo_wait_rl);
        RelativeLayout rlImageRetry = (RelativeLayout) images.get(0).findViewById(
                R.id.newsinfo_retry_rl);
        refreshHeadView(imgUri, imageView, rlImageWait, rlImageRetry);

        // Index text is "current/total", for example "1/5" for five pictures.
        tvIndex.setText("1/" + images.size());
        tvContent.setText(item.txt);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.atlas_newsinfo_down_iv: {
                // 图集尚未加载时没有可保存的图片
                if (images.isEmpty()) {
                    break;
                }
                // The download button acts on the page currently shown in the pager.
                ImageView imageView = (ImageView) images.get(viewPager.getCurrentItem()).findViewById(
                        R.id.atlas_vp_image_item_iv);

                // The plain tag holds a Bitmap only after refreshHeadView succeeds, so nothing is
                // saved for a page still loading or failed.
                Object object = imageView.getTag();

                if (object != null && object instanceof Bitmap) {

                    PicNodeHandler.PicItem item = (PicNodeHandler.PicItem) imageView
                            .getTag(R.id.image_uri_key);
                    String imgUri = item.uri;
                    // 获取sdcard的路径
                    File file = SDcardUtil.getImagePath(this);
                    // mkdir creates only the last directory level.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // The file name is the text after the last slash, for example ".../pics/b.jpg"
                    // gives "b.jpg"; the picture is fetched again from imgUri rather than written
                    // from the Bitmap.
                    String filename = imgUri.substring(imgUri.lastIndexOf("/") + 1);
                    String mFilePath = file.getPath() + "/";
                    // 保存图片
                    ImageUtil.downImage(imgUri, mFilePath, filename, this);
                }

            }
                break;
            case R.id.atlas_newsinfo_comment_iv: {
                if (v.getTag() != null) {
                    // The id comes from the tag set in setupView, not from the news_id field.
                    long news_id = (Long) v.getTag();
                    Intent intent = new Intent(this, NewsCommentActivity.class);
                    intent.putExtra("news_id", news_id);
                    startActivity(intent);
                }
            }
                break;

            case R.id.atlas_vp_image_item_rl: {

                // INVISIBLE rather than GONE keeps the layout stable while caption and title bar
                // are hidden.
                llContent.setVisibility(llContent.getVisibility() == View.VISIBLE ? View.INVISIBLE
                        : View.VISIBLE);
                vCommTitleRL.setVisibility(vCommTitleRL.getVisibility() == View.VISIBLE ? View.INVISIBLE
                        : View.VISIBLE);
                showImageWord = !showImageWord;
            }
                break;
            case R.id.newsinfo_retry_rl:{
                // Retries the whole news request, showing the wait overlay again.
                getNewsPageInfo(news_id);
            }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so position 2 of 5 shows "3/5".
        tvIndex.setText((position + 1) + "/" + images.size());

        ImageView imageView = (ImageView) images.get(position).findViewById(R.id.atlas_vp_image_item_iv);
        PicNodeHandler.PicItem item = (PicNodeHandler.PicItem) imageView.getTag(R.id.image_uri_key);
        String imgUri = item.uri;
        // 是否显示错误的布局
        RelativeLayout rlImageWait = (RelativeLayout) images.get(position).findViewById(
                R.id.newsinfo_wait_rl);

        RelativeLayout rlImageRetry = (RelativeLayout) images.get(position).findViewById(
                R.id.newsinfo_retry_rl);
        // 网络显示头部详细图片
        if (imageView.getTag() == null) {
            // Fetches only when no Bitmap is stored yet; a failed load leaves the tag null, so
            // returning to the page tries again.
            refreshHeadView(imgUri, imageView, rlImageWait, rlImageRetry);
        }
        tvContent.setText(item.txt);
    }

    /**
     * 显示详细的图片
     */
    private void refreshHeadView(final String imgUri, final ImageView view,
            final RelativeLayout relativeLayoutWait, final RelativeLayout relativeLayoutRetry) {

        // 必须以.jpg、.png、.gif 结尾或者以http:// 开头
        if (imgUri.endsWith(".jpg") || imgUri.endsWith(".png") || imgUri.endsWith(".gif")
                || imgUri.startsWith("http://")) {

            // Only URIs with these endings or this scheme are fetched; any other URI leaves the
            // wait overlay showing with no request made.
            NewsCache.getPhotoByImgUri(imgUri, false, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // A null obj means the load failed and the retry overlay is shown; otherwise
                    // the Bitmap is both displayed and stored as the plain tag for download and
                    // reload checks.
                    Object obj = msg.obj;
                    if (obj == null) {
                        view.setVisibility(View.GONE);
                        relativeLayoutWait.setVisibility(View.GONE);
                        relativeLayoutRetry.setVisibility(View.VISIBLE);
                    } else {
                        view.setTag(obj);
                        view.setImageBitmap((Bitmap) obj);

                        view.setVisibility(View.VISIBLE);
                        relativeLayoutWait.setVisibility(View.GONE);
                        relativeLayoutRetry.setVisibility(View.GONE);

                    }

                }
            });
        }
    }

    @Override
    protected void onRestart() {
        // Adds no behaviour beyond the superclass.
        super.onRestart();

    }

}
