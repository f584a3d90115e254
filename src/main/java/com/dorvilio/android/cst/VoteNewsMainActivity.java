/*
 * Shows a list of vote news items and keeps it filled from three sources: the shared in-memory map
 * entry under -3L, then the local database, then a network request with the pull-to-refresh header
 * opened. Pulling down calls onUpdate, which asks for fresh items, and scrolling to the bottom
 * asks for older items after the last item's bq value. Both requests report back through the
 * activity's handler, which reads the list from the shared map entry -3L and copies it into the
 * adapter. The canGetOld flag allows one load-more request at a time. Tapping a row opens the
 * detail screen for the NewsBean stored as that row's tag.
 */
package com.dorvilio.android.cst;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.PullToRefresh;

import java.util.ArrayList;

import logic.action.extra.GetOldVoteNewsByTimeAction;
import logic.action.extra.GetVoteNewsByTimeAction;
import logic.bean.NewsBean;
import logic.dao.extra.NewsBeanDao;
import logic.imgae.cache.NewsCache;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

public class VoteNewsMainActivity extends BaseBusinessActivity implements View.OnClickListener, PullToRefresh.UpdateHandle, AdapterView.OnItemClickListener {

    private ImageView ivBack;

    private TextView tvTitle;

    private ListView lvAtlas;

    private PullToRefresh refresh;

    private VoteMainAdapter voteMainAdapter;

    /**
     * 异步获取最新投票新闻方法
     */
    private GetVoteNewsByTimeAction<BaseBusinessActivity> getVoteNewsByTimeAction;

    /**
     * 异步获取更多投票新闻方法
     */
    private GetOldVoteNewsByTimeAction<BaseBusinessActivity> getOldVoteNewsByTimeAction;

    /**
     * 新闻数据库访问类
     */
    private NewsBeanDao newsBeanDao;

    /**
     * 是否可以获取更多数据
     */
    private boolean canGetOld = true;

    /**
     * 上一个ListView SIZE
     */
    private int tempSize = 0;

    /**
     * 加载更多View
     */
    private FrameLayout footView;

    private ProgressBar mFootProgressBar;

    private TextView mFootTextView;

    /**
     * Message code posted by endGetOld 1000 ms after a load-more finishes, so the footer's result
     * text stays visible for a second before the footer is hidden.
     */
    private static final int HIDE_FOOT_VIEW_DELAY = 999;

    @Override
    public Handler getUIHandler() {
        return handler;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so every case below runs on the UI thread and may touch views directly.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 获取最新投票新闻
                case DefaultConsts.UPDATEUI_GET_NEWS_VOTE_BY_TIME: {
                    Bundle bundle = msg.getData();
                    // The timeout is cancelled and the refresh header closed before the result is
                    // checked, so both happen on success and on failure alike.
                    Utils.CancelUITimeOut();
                    endUpdate();
                    if (bundle.getBoolean("ok")) {
                        // The message bundle carries only the ok flag and error data; the list
                        // itself is read from the shared map entry -3L. A null entry reaches
                        // setNewsBeans, which then keeps the old list.
                        ArrayList<NewsBean> newsBeans = ShareData.newsMap.get(-3L);
                        setData(newsBeans);
                    }
                    else {
                        // A generic weak-network toast appears only when the Utils helper returns
                        // false for this bundle.
                        if (!Utils.updataUIWhenNotConnectedOrTimeOut(VoteNewsMainActivity.this, bundle)) {
                            Utils.showToast(VoteNewsMainActivity.this, "网络不给力");
                        }
                    }
                    break;
                }
                // 获取更多投票新闻
                case DefaultConsts.UPDATEUI_GET_OLD_VOTE_NEWS_BY_TIME: {
                    Bundle bundle = msg.getData();
                    // A load-more reply is accepted only if its bq equals the adapter's current
                    // last bq, and NullToString makes null match null. If a refresh has replaced
                    // the list in the meantime, the bq differs and the reply is ignored without
                    // touching the timeout, the footer or canGetOld.
                    if (Utils.NullToString(bundle.getString("bq")).equals(Utils.NullToString(voteMainAdapter.getLastBq()))) {
                        Utils.CancelUITimeOut();
                        // endGetOld runs before the data is applied, so the footer spinner hides
                        // and load-more is enabled again whether the request succeeded or not.
                        endGetOld(bundle.getBoolean("ok"));
                        if (bundle.getBoolean("ok")) {
                            ArrayList<NewsBean> newsBeans = ShareData.newsMap.get(-3L);
                            setData(newsBeans);
                        }
                        else {
                            if (!Utils.updataUIWhenNotConnectedOrTimeOut(VoteNewsMainActivity.this, bundle)) {
                                Utils.showToast(VoteNewsMainActivity.this, "网络不给力");
                            }
                        }
                    }
                    break;
                }
                case HIDE_FOOT_VIEW_DELAY:
                    footView.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.atlas_news_main);
        // Runs before setupView, which sizes the footer with ScreenUtil.dip2px.
        ScreenUtil.GetInfo(this);
        setupView();
        addListener();
        // initData runs last because it may call setData or open the refresh header, and both need
        // the views and adapter built above.
        initData();
    }

    private void setupView() {
        ivBack = (ImageView) findViewById(R.id.common_back);
        tvTitle = (TextView) findViewById(R.id.common_title_tv);
        tvTitle.setText("投票");
        refresh = (PullToRefresh) findViewById(R.id.atlas_main_pr);
        refresh.setUpdateHandle(this);
        lvAtlas = (ListView) findViewById(R.id.atlas_news_main_lv);
        lvAtlas.setDividerHeight(1);
        // The footer is a fixed 60 dp FrameLayout that wraps the inflated spinner-and-text row. It
        // stays GONE until a load-more begins.
        footView = new FrameLayout(this);
        AbsListView.LayoutParams footLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(60));
        footView.setLayoutParams(footLayoutParams);
        LinearLayout foot = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.news_list_foot_view, null);
        footView.addView(foot);
        mFootProgressBar = (ProgressBar) foot.findViewById(R.id.news_list_foot_pb);
        mFootTextView = (TextView) foot.findViewById(R.id.news_list_foot_tv);
        // The footer is added before setAdapter, which Android versions before 4.4 require. From
        // here on, lvAtlas.getCount() counts the footer as one more row.
        lvAtlas.addFooterView(footView);
        footView.setVisibility(View.GONE);
        voteMainAdapter = new VoteMainAdapter();
        lvAtlas.setAdapter(voteMainAdapter);
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        lvAtlas.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // tempSize is the last visible position recorded when the previous load-more
                // began, starting at 0. A scroll state change while the last visible row is that
                // same position, the list is not empty and no load-more is running takes this
                // branch and clears canGetOld. For example, 20 rows put the footer at index 20, so
                // tempSize is 20.
                if (tempSize == lvAtlas.getLastVisiblePosition()
                        && voteMainAdapter.getCount() > 0 && canGetOld) {
                    footView.setVisibility(View.VISIBLE);
                    mFootProgressBar.setVisibility(View.VISIBLE);
                    mFootTextView.setText("已无更多投票新闻");
                    getOldAtlasNewsInfo();
                    canGetOld = false;
                }
                // 滚动停止且已到列表底部时加载更多
                else if (scrollState == 0) {
                    // lvAtlas.getCount() includes the footer, so with 20 items it returns 21, and
                    // the check asks that the footer at index 20 be the last visible position once
                    // scrolling has stopped.
                    if (lvAtlas.getLastVisiblePosition() == lvAtlas.getCount() - 1 && voteMainAdapter.getCount() > 0 && canGetOld) {
                        footView.setVisibility(View.VISIBLE);
                        mFootProgressBar.setVisibility(View.VISIBLE);
                        mFootTextView.setText("正在加载更多投票新闻");
                        getOldAtlasNewsInfo();
                        // Records the footer index at the moment the load starts (20 in the
                        // example). The first branch compares against this value on later scroll
                        // changes.
                        tempSize = lvAtlas.getLastVisiblePosition();
                        canGetOld = false;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        lvAtlas.setOnItemClickListener(this);
    }

    /**
     * Tries the shared map first, then the database; the network is used only when both are null
     * or empty.
     */
    private void initData() {
        ArrayList<NewsBean> atlasNewsBean = ShareData.newsMap.get(-3L);
        if (atlasNewsBean != null && atlasNewsBean.size() > 0) {
            setData(atlasNewsBean);
        }
        else {
            if (newsBeanDao == null) {
                newsBeanDao = new NewsBeanDao(this);
            }
            atlasNewsBean = newsBeanDao.getNewsBean(-3L);
            if (atlasNewsBean != null && atlasNewsBean.size() > 0) {
                // Stores the database rows in the shared map, because the handler and later visits
                // read the list from there.
                ShareData.newsMap.put(-3L, atlasNewsBean);
                setData(atlasNewsBean);
            }
            else {
                // Opens the refresh header as if the user had pulled it. The handler's endUpdate
                // closes it when the reply arrives.
                refresh.scrollToOpen();
                getData(null);
            }
        }
    }

    /**
     * 请求数据
     */
    private void getData(String bq) {
        if (getVoteNewsByTimeAction == null) {
            getVoteNewsByTimeAction = new GetVoteNewsByTimeAction<BaseBusinessActivity>(this);
        }
        Bundle bundle = new Bundle();
        bundle.putString("bq", bq);
        getVoteNewsByTimeAction.start(bundle, this);
        Utils.NoticeUiWhenTimeOut(this, 120, bundle);
    }

    private void setData(ArrayList<NewsBean> atlasNewsBean) {
        voteMainAdapter.setNewsBeans(atlasNewsBean);
    }

    @Override
    public void onUpdate() {
        // Passes an empty bq, which is different from the null that initData sends on first load.
        getData("");
    }

    /**
     * 结束刷新
     */
    private void endUpdate() {
        refresh.endUpdate();
    }

    /**
     * 获取更多投票新闻
     */
    private void getOldAtlasNewsInfo() {
        if (getOldVoteNewsByTimeAction == null) {
            getOldVoteNewsByTimeAction = new GetOldVoteNewsByTimeAction<BaseBusinessActivity>(this);
        }
        Bundle bundle = new Bundle();
        bundle.putString("bq", voteMainAdapter.getLastBq());
        getOldVoteNewsByTimeAction.start(bundle, this);
        Utils.NoticeUiWhenTimeOut(this, 121, bundle);
    }

    /**
     * 结束获取更多数据
     */
    public void endGetOld(boolean result) {
        mFootProgressBar.setVisibility(View.GONE);
        if (result == false)
            mFootTextView.setText("加载失败");
        handler.sendEmptyMessageDelayed(HIDE_FOOT_VIEW_DELAY, 1000);
        canGetOld = true;
    }

    @Override
    public void setmDate() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Redraws the rows after returning to this screen, so titles of items added to
        // ShareData.readedNewsIds in the meantime turn grey in getView.
        voteMainAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_back: {
                finish();
                break;
            }
        }
    }

    /**
     * Keeps its own copy of the news list. The bq of its first and last items mark the range for
     * refresh and load-more requests.
     */
    private class VoteMainAdapter extends BaseAdapter {

        private ArrayList<NewsBean> newsBeans;

        /**
         * A null list is ignored and the current rows stay. Any other list is copied into a new
         * ArrayList, so later changes to the caller's list do not reach the adapter until the next
         * call.
         */
        public void setNewsBeans(ArrayList<NewsBean> newsBeans) {
            if (newsBeans != null) {
                this.newsBeans = new ArrayList<NewsBean>();
                this.newsBeans.addAll(newsBeans);
                notifyDataSetChanged();
            }
        }

        /**
         * Both bq getters return null when the list is null or empty.
         */
        public String getFirstBq() {
            return (newsBeans != null && newsBeans.size() > 0) ? newsBeans.get(0).bq : null;
        }

        public String getLastBq() {
            return (newsBeans != null && newsBeans.size() > 0) ? newsBeans.get(newsBeans.size() - 1).bq : null;
        }

        @Override
        public int getCount() {
            return ((newsBeans == null) ? (0) : (newsBeans.size()));
        }

        @Override
        public Object getItem(int position) {
            return newsBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row id is 0; onItemClick finds the item through the row's view tag instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(VoteNewsMainActivity.this).inflate(R.layout.news_listview_adapter_item, null);
            }
            ImageView ivPic = (ImageView) convertView.findViewById(R.id.news_listview_adapter_item_img);
            TextView tvTitle = (TextView) convertView.findViewById(R.id.news_listview_adapter_item_title);
            TextView tvCommentCount = (TextView) convertView.findViewById(R.id.news_listview_adapter_item_commentcount);
            // The comment count and description views are hidden on every row, even though the
            // count text is still set below.
            tvCommentCount.setVisibility(View.GONE);
            convertView.findViewById(R.id.news_listview_adapter_item_desc).setVisibility(View.GONE);
            final NewsBean newsBean = (NewsBean) getItem(position);
            tvTitle.setText(newsBean.title);
            // A title is grey once its news_id is in ShareData.readedNewsIds, and black otherwise.
            tvTitle.setTextColor(ShareData.readedNewsIds.contains(Long.valueOf(newsBean.news_id)) ? getResources().getColor(R.color.font_common_gray) : getResources()
                    .getColor(R.color.common_black));
            tvCommentCount.setText(newsBean.commentCount + "条评论");
            // The default image is set first so that a recycled row never shows the previous
            // item's bitmap while this one loads.
            ivPic.setImageResource(R.drawable.image_default_bg);
            if (newsBean.bitMap_s != null) {
                ivPic.setImageBitmap(newsBean.bitMap_s);
            }
            else if (Utils.isNotEmpty(newsBean.img_s)) {
                final int idx = position;
                refreshHeadView(newsBean.img_s, ivPic, newsBean, idx);
            }
            else {
                ivPic.setImageResource(R.drawable.image_default_bg);
            }
            // The NewsBean tag lets onItemClick open the tapped item without a position lookup.
            convertView.setTag(newsBean);
            return convertView;
        }
    }

    // 点击投票列表项跳转到对应的详情，列表项的tag必须是NewsBean
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer row carries no NewsBean tag, so taps on it fail this check and do nothing.
        if (view.getTag() != null && view.getTag() instanceof NewsBean) {
            NewsBean newsBean = (NewsBean) view.getTag();
            Utils.gotoNewsInfo(newsBean.news_type, newsBean.news_id, newsBean.title, newsBean.commentCount, this);
        }
    }

    private void refreshHeadView(String imgUri, final ImageView view, final NewsBean newsBean, final int postion) {
        if (imgUri.endsWith(".jpg") || imgUri.endsWith(".png") || imgUri.endsWith(".gif") || imgUri.startsWith("http://")) {
            view.setTag(newsBean);
            NewsCache.getPhotoByImgUri(imgUri, true, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.obj != null) {
                        newsBean.bitMap_s = (Bitmap) msg.obj;
                        // The ImageView may have been recycled for another row while loading, so
                        // the bitmap is drawn only if its tag is still this same bean, compared by
                        // reference.
                        if (view.getTag() == newsBean) {
                            view.setImageBitmap((Bitmap) msg.obj);
                        }
                        // The list is redrawn only when the item's position is still on screen;
                        // off-screen rows pick up bitMap_s when they are next bound.
                        if (postion >= lvAtlas.getFirstVisiblePosition() && postion <= lvAtlas.getLastVisiblePosition()) {
                            voteMainAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }
}
