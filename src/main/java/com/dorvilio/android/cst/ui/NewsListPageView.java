/*
 * Builds one tab page of a news list: a pull-to-refresh ListView with a banner pager in its header
 * and a loading footer. It never fetches data itself. Every need (first load, refresh by time,
 * history paging, banners) goes to the GetDataListener, which answers later through
 * refreshData/refreshView, endUpdate, endGetOld and setBannerNews. canGetOld allows one history
 * request at a time: it goes false when a request is sent and back to true only in endGetOld, so
 * the owner must call endGetOld after every history request or paging stops. Banner drags are
 * passed to the list and the outer pager through the DisallowInterceptTouchEvent callback.
 */
package com.dorvilio.android.cst.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;

import java.util.ArrayList;

import logic.bean.BannerNewsBean;
import logic.bean.NewsBean;
import logic.dao.extra.NewsTagsDao;
import logic.imgae.cache.NewsCache;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

/**
 * 这个类负责新闻部分的list的视图与数据。
 */
public class NewsListPageView implements PullToRefresh.UpdateHandle, NewsListAdapter.RefreshHeadViewListener, ViewPager.OnPageChangeListener,
        ImageNewsViewPaper.DisallowInterceptTouchEvent, AdapterView.OnItemClickListener {

    /**
     * Requests this page sends to its owner; each call passes back this page's tag_id and
     * pageIndex so the owner can route the reply.
     */
    public interface GetDataListener {
        void getBannerNews(long tag_id, int pageIndex);

        /**
         * Both call sites in this class pass an empty time string.
         */
        void getNewsByTime(long tag_id, String time, int pageIndex);

        /**
         * time is the bq field of the last item in the adapter, used as the cursor for older news.
         */
        void getNewsHistory(long tag_id, String time, int pageIndex);

        void getNewsWhenFirstIn(long tag_id, int pageIndex);
    }

    private View view;
    public PullToRefresh refresh;
    private ListView listView;
    private NewsListAdapter newsListAdapter;
    private GetDataListener getDataListener;
    private FrameLayout headView;
    private FrameLayout footView;
    private long tag_id;
    private int pageIndex;
    private long lastRefreshTime;
    /**
     * 1*60*60*1000 = 3,600,000 ms, one hour; enter() reloads only when the last successful refresh
     * is older than this.
     */
    private static final int REFRESH_TIME = 1 * 60 * 60 * 1000;
    private BaseBusinessActivity bActivity;
    private ImageNewsViewPaper.DisallowInterceptTouchEvent disallowInterceptTouchEvent;

    /**
     * 这是轮播的拉层
     */
    private ArrayList<BannerNewsBean> bannerNews;
    private ArrayList<View> bannerNewsViews = new ArrayList<View>();
    /**
     * Stays true until a non-empty banner list arrives; while true, enter() asks for banners
     * again. onUpdate asks regardless.
     */
    private boolean getBannerNews = true;
    /**
     * False while a history request is outstanding; set back to true only by endGetOld.
     */
    private boolean canGetOld = true;
    // tempSize滚动到底部时最后一个元素位置
    private int tempSize = 0;
    private ImageNewsViewPaper imageNewsViewPaper;
    private LinearLayout mLayoutImageViewPoint;

    /**
     * Only a message code for the handler below, not a duration; the one-second delay is given in
     * endGetOld.
     */
    private static final int HIDE_FOOT_VIEW_DELAY = 999;
    private ProgressBar mFootProgressBar;
    private TextView mFootTextView;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * hiding the footer runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case HIDE_FOOT_VIEW_DELAY:
                footView.setVisibility(View.GONE);
                break;
            }
        }
    };

    /**
     * Order matters here: lastRefreshTime and refresh must be set before setmDate(), and the
     * footer views must exist before any scroll or endGetOld callback.
     */
    public NewsListPageView(final BaseBusinessActivity bActivity, GetDataListener getDataListener, ImageNewsViewPaper.DisallowInterceptTouchEvent disallowInterceptTouchEvent, long tag_id, int pageIndex) {
        ScreenUtil.GetInfo(bActivity);

        // The last successful update time is read from storage, so the one-hour check in enter()
        // survives across sessions.
        lastRefreshTime = new NewsTagsDao(bActivity).getLastNewsUpdateTime(tag_id);
        this.bActivity = bActivity;
        this.getDataListener = getDataListener;
        this.disallowInterceptTouchEvent = disallowInterceptTouchEvent;
        this.tag_id = tag_id;
        this.pageIndex = pageIndex;

        view = LayoutInflater.from(bActivity).inflate(R.layout.news_list, null);
        refresh = (PullToRefresh) view.findViewById(R.id.pullDownView);
        refresh.setUpdateHandle(this);
        setmDate();

        listView = (ListView) view.findViewById(R.id.news_list);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // If the last visible position equals the one saved when the previous load
                // started, the list did not grow, so the footer shows the no-more text. A history
                // request is still sent, but only when idle and no other request is pending.
                if (scrollState == SCROLL_STATE_IDLE && canGetOld && tempSize == listView.getLastVisiblePosition()) {
                    //到达底部，不让其他拉取旧逻辑工作
                    footView.setVisibility(View.VISIBLE);
                    mFootProgressBar.setVisibility(View.GONE);
                    mFootTextView.setText("已无更多新闻");
                    
                    // The last adapter item is the oldest loaded news; its bq is the cursor for
                    // the next page.
                    NewsBean newsBean = (NewsBean) newsListAdapter.getItem(newsListAdapter.getCount() - 1);
                    getDataListener.getNewsHistory(tag_id, newsBean.bq, pageIndex);
                    canGetOld = false;
                    return;
                }

                // listView.getCount() includes the header and footer rows, so this holds when the
                // footer row is the last one visible.
                if (scrollState == SCROLL_STATE_IDLE && listView.getLastVisiblePosition() == listView.getCount() - 1 && newsListAdapter.getCount() > 0
                        && canGetOld) {
                    // tempSize is recorded before the checks below. Even when they return, a later
                    // idle stop at the same position takes the first branch above.
                    tempSize = listView.getLastVisiblePosition();
                    // For module id 1015 on the first page, no history is requested from this
                    // branch.
                    if (ShareData.newsModuleId == 1015 && pageIndex == 0) {
                        return;
                    }
                    
                    // Lists with fewer than 10 items are not paged from this branch.
                    if (newsListAdapter.getCount() < 10) {
                        return;
                    }
                    
                    footView.setVisibility(View.VISIBLE);
                    mFootProgressBar.setVisibility(View.VISIBLE);
                    mFootTextView.setText("正在加载更多新闻");

                    NewsBean newsBean = (NewsBean) newsListAdapter.getItem(newsListAdapter.getCount() - 1);
                    getDataListener.getNewsHistory(tag_id, newsBean.bq, pageIndex);
                    canGetOld = false;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        ScreenUtil.GetInfo(bActivity);
        headView = new FrameLayout(bActivity);
        // Height 0 keeps the banner header hidden until setBannerNews gives it a real height.
        // AbsListView params are used because it is a list row.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0);
        headView.setLayoutParams(layoutParams);

        FrameLayout head = (FrameLayout) LayoutInflater.from(bActivity).inflate(R.layout.news_imgae_gallery, null);
        /**
         * 此处顶部有ImageViewPaper以及layoutIamgeViewPoint
         */
        imageNewsViewPaper = (ImageNewsViewPaper) head.findViewById(R.id.news_image_gallery_vp);
        imageNewsViewPaper.setDisallowInterceptTouchEvent(this);
        mLayoutImageViewPoint = (LinearLayout) head.findViewById(R.id.news_image_gallery_ll);
        headView.addView(head);

        footView = new FrameLayout(bActivity);
        // The footer row is 60 dp tall, converted to pixels with the screen info read above.
        AbsListView.LayoutParams layoutParams2 = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(60));
        footView.setLayoutParams(layoutParams2);

        LinearLayout foot = (LinearLayout) LayoutInflater.from(bActivity).inflate(R.layout.news_list_foot_view, null);
        footView.addView(foot);
        mFootProgressBar = (ProgressBar) foot.findViewById(R.id.news_list_foot_pb);
        mFootTextView = (TextView) foot.findViewById(R.id.news_list_foot_tv);

        // Header and footer are added before setAdapter, which older Android ListView versions
        // require.
        listView.addHeaderView(headView);
        listView.addFooterView(footView);
        // The adapter receives this object as its RefreshHeadViewListener, so list rows load their
        // images through refreshHeadView below.
        newsListAdapter = new NewsListAdapter(bActivity, this, pageIndex);
        listView.setAdapter(newsListAdapter);

        listView.setOnItemClickListener(this);

        footView.setVisibility(View.GONE);
    }

    public View getView() {
        return view;
    }

    /**
     * 进入页面时用
     */
    public void enter() {
        // An empty adapter means nothing is loaded for this tag yet. Otherwise news is reloaded
        // only when stale: with lastRefreshTime 0, now minus 0 is far above one hour, so it always
        // reloads.
        if (newsListAdapter.getCount() == 0) {
            // 应该是第一次进入该标签的代码
            getDataListener.getNewsWhenFirstIn(tag_id, pageIndex);
        } else {
            if (System.currentTimeMillis() - lastRefreshTime > REFRESH_TIME) {
                // Opens the refresh header while the request runs; the owner closes it through
                // endUpdate.
                refresh.scrollToOpen();
                getDataListener.getNewsByTime(tag_id, "", pageIndex);
            }
        }

        if (getBannerNews) {
            getDataListener.getBannerNews(tag_id, pageIndex);
        }
    }

    /*****************************************************************
     * 刷新接口方法开始([由刷新控件调用)
     *****************************************************************/

    @Override
    public void onUpdate() {
        // A pull always asks for both banners and news, whatever the getBannerNews flag says.
        getDataListener.getBannerNews(tag_id, pageIndex);
        getDataListener.getNewsByTime(tag_id, "", pageIndex);
    }

    @Override
    public void setmDate() {
        // 0 means no stored update time, and the label is left unchanged.
        if (lastRefreshTime != 0) {
            refresh.setUpdateDate(Utils.getTime(lastRefreshTime) + "更新");
        }
    }

    /************************************************************
     * 刷新接口方法结束([由刷新控件调用)
     ************************************************************/

    public void refreshData(ArrayList<NewsBean> newsBeans) {
        newsListAdapter.reFreshData(newsBeans);

    }

    /**
     * 通知页面数据已更新
     */
    public void refreshView() {
        newsListAdapter.notifyDataSetChanged();
    }

    /**
     * 通知界面单页关闭刷新状态
     */
    public void endUpdate(boolean result) {
        // The refresh header is always closed, but the time is updated only on success. After a
        // failed refresh, enter() keeps treating the page as stale.
        refresh.endUpdate();
        // 修改新闻板块的更新时间(只在成功得到消息时更改时间)
        if (result) {
            lastRefreshTime = System.currentTimeMillis();
        }
    }

    /**
     * 旧数据是否加载成功进入
     */
    public void endGetOld(boolean result) {
        // 隐藏进度条
        mFootProgressBar.setVisibility(View.GONE);

        // On success the footer keeps the text set when the request was sent ("loading" or "no
        // more"); only failure replaces it.
        if (!result) {
            mFootTextView.setText("加载失败");
        }
        // 1秒后隐藏自己
        handler.sendEmptyMessageDelayed(HIDE_FOOT_VIEW_DELAY, 1000);
        // Re-allows history paging; until this runs, the scroll listener sends no further history
        // requests.
        canGetOld = true;
    }

    /**
     * 处理是否需要有头视图和轮播图
     */
    public void setBannerNews(final ArrayList<BannerNewsBean> bannerNews) {
        // With no banners, the header collapses to 0 height and the dots are cleared.
        // getBannerNews stays true, so the next enter() asks again.
        if (bannerNews == null || bannerNews.size() == 0) {
            // The header keeps the params the list gave it: they mark it as a header, never recycled as a row.
            headView.getLayoutParams().height = 0;
            headView.requestLayout();
            mLayoutImageViewPoint.removeAllViews();
        } else {
            getBannerNews = false;
            // The banner is 0.55 of the screen width, e.g. 1080 px wide gives 594 px high; each
            // image below gets the same size.
            headView.getLayoutParams().height = (int) (ScreenUtil.screenWidth * 0.55);
            headView.requestLayout();

            // Kept for onPageSelected and onPageScrolled, which index it by page position
            // alongside bannerNewsViews and the dots.
            this.bannerNews = bannerNews;
            mLayoutImageViewPoint.removeAllViews();
            // Old pages, dots and views are all dropped so the rebuilt pager, dots and
            // bannerNewsViews stay index-aligned.
            imageNewsViewPaper.removeAllViews();
            bannerNewsViews.clear();

            for (final BannerNewsBean newsBean : bannerNews) {
                View imageNewsItem = LayoutInflater.from(bActivity).inflate(R.layout.news_image_gallery_item, null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageNewsItem.setLayoutParams(layoutParams);

                ImageView imageView = (ImageView) imageNewsItem.findViewById(R.id.news_image_gallery_item_iv);
                RelativeLayout.LayoutParams pm = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                pm.width = ScreenUtil.screenWidth;
                pm.height = (int) (ScreenUtil.screenWidth * 0.55);
                imageView.setLayoutParams(pm);
                
                TextView title = (TextView) imageNewsItem.findViewById(R.id.news_image_gallery_item_title);

                // A bitmap already held on the bean is shown directly; otherwise
                // Utils.refreshHeadView loads it from img_b.
                if (newsBean.bitMap_b != null) {
                    imageView.setImageBitmap(newsBean.bitMap_b);
                } else {
                    Utils.refreshHeadView(newsBean.img_b, true, imageView, newsBean);
                }

                title.setText(newsBean.title);

                TextView type = (TextView) imageNewsItem.findViewById(R.id.news_image_gallery_item_type);
                // Text and background are cleared first. news_type 0 hides the label, 1 to 3 pick
                // a badge drawable, and any other value leaves it visible but empty.
                type.setText("");
                type.setBackgroundDrawable(null);
                switch (newsBean.news_type) {
                case 0:
                    type.setVisibility(View.GONE);
                    break;
                case 1:
                    type.setBackgroundResource(R.drawable.news_type_topic);
                    break;
                case 2:
                    type.setBackgroundResource(R.drawable.news_type_atlas);
                    break;
                case 3:
                    type.setBackgroundResource(R.drawable.news_type_serialize);
                    break;
                }
                bannerNewsViews.add(imageNewsItem);

                // One dot is added per banner, so dot i belongs to page i.
                View view = LayoutInflater.from(bActivity).inflate(R.layout.news_imgae_point, null);
                mLayoutImageViewPoint.addView(view);

                // The bean travels on the view's tag, and the click handler reads it back from the
                // clicked view.
                imageView.setTag(newsBean);
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        BannerNewsBean newsBean = (BannerNewsBean) v.getTag();
                        Utils.gotoNewsInfo(newsBean.news_type, newsBean.news_id, newsBean.title, newsBean.commentCount, bActivity);
                    }
                });
            }
            // The pager starts on page 0, so the first dot starts selected. This branch only runs
            // with at least one banner, so child 0 exists.
            mLayoutImageViewPoint.getChildAt(0).findViewById(R.id.news_image_point).setBackgroundResource(R.drawable.news_image_point_selected);

            // Dots are shown only with two or more banners; INVISIBLE rather than GONE keeps their
            // space in the layout.
            mLayoutImageViewPoint.setVisibility(mLayoutImageViewPoint.getChildCount() > 1 ? View.VISIBLE : View.INVISIBLE);
        }

        // The adapter works on a copy, so later clearing of bannerNewsViews does not change the
        // page count under an adapter already set.
        final ArrayList<View> views = new ArrayList<View>(bannerNewsViews);

        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // Each page's key object is its own view, as returned by instantiateItem.
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return views != null ? views.size() : 0;
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(views.get(position));
            }
        };
        imageNewsViewPaper.setAdapter(pagerAdapter);
        imageNewsViewPaper.setOnPageChangeListener(this);

        mLayoutImageViewPoint.requestLayout();
        imageNewsViewPaper.requestLayout();
    }

    @Override
    public void refreshHeadView(String imgUri, final ImageView view, final NewsBean newsBean, final int postion) {
        if (imgUri.endsWith(".jpg") || imgUri.endsWith(".png") || imgUri.endsWith(".gif") || imgUri.startsWith("http://")) {
            view.setTag(newsBean);
            NewsCache.getPhotoByImgUri(imgUri, true, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.obj != null) {
                        // The bitmap is stored on the bean so later binds of this row can reuse
                        // it.
                        newsBean.bitMap_s = (Bitmap) msg.obj;
                        // Rows are recycled, so the image is set only if the ImageView still shows
                        // the bean that asked for it.
                        if (view.getTag() == newsBean) {
                            view.setImageBitmap((Bitmap) msg.obj);
                        }

                        // The list is refreshed only when the row's position is inside the visible
                        // range.
                        if (postion >= listView.getFirstVisiblePosition() && postion <= listView.getLastVisiblePosition()) {
                            newsListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }


    /*******************************************************************
     * ImageNewsViewPaper
     * 
     */

    private int lastPositionOffsetPixels = -1;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Utils.lhh_d("onPageScrolled  " + position + "  " + positionOffset + "  " + positionOffsetPixels);
        // Two consecutive callbacks with 0 offset pixels on the first or last page mean the banner
        // is resting at an edge. The outer container may then intercept again, so a further swipe
        // moves the outer pager.
        if (lastPositionOffsetPixels == 0 && positionOffsetPixels == 0) {
            if (position == 0 || position == bannerNews.size() - 1) {
                disallowInterceptTouchEvent.disallowInterceptTouchEvent(false);
            }
        }
        lastPositionOffsetPixels = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        Utils.lhh_d("onPageSelected  " + position);
        // The selected page's image is set again, from the cached bitmap or by loading img_b.
        if (bannerNews.get(position).bitMap_b != null) {
            ((ImageView) bannerNewsViews.get(position).findViewById(R.id.news_image_gallery_item_iv)).setImageBitmap(bannerNews.get(position).bitMap_b);
        } else {
            Utils.refreshHeadView(bannerNews.get(position).img_b, true, (ImageView) bannerNewsViews.get(position).findViewById(R.id.news_image_gallery_item_iv),
                    bannerNews.get(position));
        }

        // All dots are reset first, then only the dot at the selected position is highlighted.
        for (int i = 0; i < mLayoutImageViewPoint.getChildCount(); i++) {
            mLayoutImageViewPoint.getChildAt(i).findViewById(R.id.news_image_point).setBackgroundResource(R.drawable.news_image_point);
        }

        mLayoutImageViewPoint.getChildAt(position).findViewById(R.id.news_image_point).setBackgroundResource(R.drawable.news_image_point_selected);
    }

    @Override
    public void disallowInterceptTouchEvent(boolean disallow) {
        // The banner's request goes both to this list and to the outer callback, so neither one
        // steals a horizontal drag on the banner.
        listView.requestDisallowInterceptTouchEvent(disallow);
        this.disallowInterceptTouchEvent.disallowInterceptTouchEvent(disallow);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only views tagged with a NewsBean open details; the header and footer frames built here
        // carry no such tag and do nothing.
        if (view.getTag() != null && view.getTag() instanceof NewsBean) {
            NewsBean newsBean = (NewsBean) view.getTag();
            Utils.gotoNewsInfo(newsBean.news_type, newsBean.news_id, newsBean.title, newsBean.commentCount, bActivity);
        }
    }
}
