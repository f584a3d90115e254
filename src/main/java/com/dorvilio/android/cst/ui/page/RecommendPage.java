/*
 * Shows a paged list of recommended news with a sweepstakes banner as the list header, switching
 * between a waiting view, a retry view and the list. enter and the retry click start
 * QrySweepstakesAction plus a refresh; onRefresh and onLoadMore set isRefresh and currPage, then
 * go through getData, which starts QryRecommendedNewsAction only when no request is outstanding.
 * Results arrive in notifyView: a news page replaces or extends recommendNews, and a sweepstakes
 * result loads the banner, which appears only once its image has loaded. The onRefresh field marks
 * the in-flight request; getData sets it and notifyView clears it.
 */
package com.dorvilio.android.cst.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import base.tina.core.task.infc.ITaskResult;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.MainActivity;
import com.dorvilio.android.cst.SweepstakesActivity;
import com.dorvilio.android.cst.ui.customview.listview.XListView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tgx.tina.android.ipc.framework.IUIPage;

import java.util.ArrayList;

import logic.action.extra.QryRecommendedNewsAction;
import logic.action.extra.QrySweepstakesAction;
import logic.bean.NewsInfoBean;
import logic.bean.SweepstakesSetInfoBean;
import logic.shared.date.DefaultConsts;
import logic.util.ImageUtil;
import logic.util.Utils;

public class RecommendPage extends MainTabPage<MainActivity> implements XListView.IXListViewListener {
    private ArrayList<NewsInfoBean> recommendNews;
    private RecommendAdapter adapter;
    private XListView lv;
    private View retryView;
    private View waitView;

    private boolean onRefresh = false;
    private boolean isRefresh;

    private TextView tvTitle;
    private ImageView ivBack;

    private View headerView;
    private ImageView ivHeader;
    private int currPage = 1;
    private SweepstakesSetInfoBean sweepstakesSetInfoBean;

    /**
     * One page per process, built with the first activity passed to getInstance.
     */
    private static RecommendPage instance;

    /**
     * Later calls return the existing page and ignore t.
     */
    public static RecommendPage getInstance(BaseBusinessActivity t) {
        if (instance == null) {
            instance = new RecommendPage(t);
        }
        return instance;
    }

    public RecommendPage(BaseBusinessActivity t) {
        super(t);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry shows the waiting view and requests both the sweepstakes and page 1 again.
            case R.id.newsinfo_retry_rl:
                waitView.setVisibility(View.VISIBLE);
                retryView.setVisibility(View.GONE);
                lv.setVisibility(View.GONE);
                new QrySweepstakesAction<>(bActivity).start(null, bActivity);
                onRefresh();
                break;
            case R.id.recommendpage_header_img:
                Intent in = new Intent(bActivity,SweepstakesActivity.class);
                // The header stays hidden until a sweepstakes result has loaded its image, so by
                // the time it can be clicked the bean has been set.
                in.putExtra("sweepstakesInfoId", sweepstakesSetInfoBean.getId());
                bActivity.startActivity(in);
                break;
            default:
                break;
        }
    }

    @Override
    public <E extends Activity> View createView(E activity, int index) {
        // The view is built once; later calls return it without running setup or loading again.
        if (curMyView != null) {
            return curMyView;
        }
        curMyView = bActivity.getLayoutInflater().inflate(R.layout.recommendpage_lay, null);
        // Created before setupView and initData because the adapter's count reads it.
        recommendNews = new ArrayList<>();
        setupView();
        initData();
        return curMyView;
    }

    private void initData() {
        retryView.setOnClickListener(this);
        ivHeader.setOnClickListener(this);

        adapter = new RecommendAdapter();
        lv.setPullLoadEnable(true);
        lv.setAdapter(adapter);
        lv.setXListViewListener(this);
        // parent.getAdapter() maps the position past header rows; a row that yields no bean makes
        // the call throw, and the catch prints the error instead of ending the app.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    NewsInfoBean bean = (NewsInfoBean) parent.getAdapter().getItem(position);
                    Utils.gotoNewsInfo(bean.getNews_type(),bean.getId(),bean.getTitle(),bean.getCommentCount(), context);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Only picks the initial state; the request itself is started by enter.
        if (Utils.isNetAvailable(bActivity)) {
            waitView.setVisibility(View.VISIBLE);
            retryView.setVisibility(View.GONE);
            lv.setVisibility(View.GONE);
        } else {
            waitView.setVisibility(View.GONE);
            retryView.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
    }

    private void setupView() {
        waitView = curMyView.findViewById(R.id.newsinfo_wait_rl);
        retryView = curMyView.findViewById(R.id.newsinfo_retry_rl);
        tvTitle = (TextView) curMyView.findViewById(R.id.common_title_tv);
        ivBack = (ImageView) curMyView.findViewById(R.id.common_back);
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("福利社");
        lv = (XListView) curMyView.findViewById(R.id.recommendpage_lv);
        headerView = bActivity.getLayoutInflater().inflate(R.layout.recommendpage_header, null);
        ivHeader = (ImageView) headerView.findViewById(R.id.recommendpage_header_img);
        // setupView runs before initData, so the header is added before setAdapter, which older
        // ListView versions require.
        lv.addHeaderView(headerView);
        // 设置header要看服务器数据情况才会显示
        ivHeader.setVisibility(View.GONE);
    }

    @Override
    public int enter(IUIPage<?> page) {
        new QrySweepstakesAction<>(bActivity).start(null, bActivity);
        onRefresh();
        return 0;
    }

    @Override
    public int leave(IUIPage<?> page) {
        return 0;
    }

    private class RecommendAdapter extends BaseAdapter {
        ViewHolder holder;

        @Override
        public int getCount() {
            // Reports zero rows while no list exists.
            return recommendNews != null ? recommendNews.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return recommendNews.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows get a ViewHolder stored as the tag; recycled rows reuse it instead of
            // looking the views up again.
            if (convertView == null) {
                convertView = LayoutInflater.from(bActivity).inflate(
                        R.layout.recommendpage_lv_item, null);
                holder = new ViewHolder();
                holder.img = (ImageView) convertView.findViewById(R.id.recommendpage_lv_img);
                holder.typeImg = (ImageView) convertView.findViewById(R.id.recommendpage_lv_type_img);
                holder.title = (TextView) convertView.findViewById(R.id.recommendpage_lv_title);
                holder.intro = (TextView) convertView.findViewById(R.id.recommendpage_lv_txt);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            NewsInfoBean bean = (NewsInfoBean) getItem(position);
            if (Utils.isNotEmpty(bean.getImg_b())) {
                ImageUtil.loadWebUrl(bean.getImg_b(), holder.img);
            }

            holder.title.setText(bean.getTitle());
            if (Utils.isNotEmpty(bean.getDesc())) {
                holder.intro.setText(bean.getDesc());
                holder.intro.setVisibility(View.VISIBLE);
            } else {
                holder.intro.setVisibility(View.GONE);
            }
            int type = bean.getNews_type();
            // 1 为专题，2 为图集
            switch (type) {
                case 1:
                    holder.typeImg.setBackgroundResource(R.drawable.news_type_topic);
                    break;
                case 2:
                    holder.typeImg.setBackgroundResource(R.drawable.news_type_atlas);
                    break;
                default:
                    break;
            }

            // The badge shows only for types 1 and 2; for example type 3 hides it.
            holder.typeImg.setVisibility((type == 1 || type == 2) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }

    private class ViewHolder {
        ImageView img;
        ImageView typeImg;
        TextView title;
        TextView intro;
    }

    @Override
    public void notifyView(int cmd, Bundle bundle) {
        switch (cmd) {
            case DefaultConsts.UPDATEUI_GET_HOME_RECOMMEND:
                // A missing bundle counts as code 0, which takes neither result branch below.
                int code = bundle != null ? bundle.getInt("resultCode") : 0;
                if (bundle != null && code == DefaultConsts.RESULT_CODE_SUC) {

                    if (bundle.containsKey("newsinfos")) {

                        ArrayList<NewsInfoBean> data = (ArrayList<NewsInfoBean>) bundle.get("newsinfos");

                        // A refresh swaps in the new list and a fresh adapter; a load-more appends
                        // the page to the current list.
                        if (isRefresh) {
                            recommendNews.clear();
                            recommendNews = data;
                            adapter = new RecommendAdapter();
                            lv.setAdapter(adapter);
                        } else {
                            recommendNews.addAll(data);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else if (code == -1) {
                    // A result code of -1 removes the list's footer view.
                    lv.removeFooterView();
                }

                // onRefresh set means this result answers getData's request. A failed load-more
                // rolls currPage back, for example 3 to 2, so the next load-more asks for page 3
                // again.
                if (onRefresh) {
                    if (!isRefresh && code != DefaultConsts.RESULT_CODE_SUC) {
                        currPage--;
                    }
                    onLoad();
                    onRefresh = false;
                }

                // The list is shown only when it holds items; otherwise the retry view appears,
                // even after a failed load-more.
                if (!recommendNews.isEmpty() && recommendNews.size() > 0) {
                    waitView.setVisibility(View.GONE);
                    retryView.setVisibility(View.GONE);
                    lv.setVisibility(View.VISIBLE);
                } else {
                    waitView.setVisibility(View.GONE);
                    retryView.setVisibility(View.VISIBLE);
                    lv.setVisibility(View.GONE);
                }
                break;
            case DefaultConsts.UPDATEUI_GET_SWEEPSTAKES:
                if (bundle != null && bundle.containsKey("sweepstakes")) {
                    sweepstakesSetInfoBean = (SweepstakesSetInfoBean) bundle.getSerializable("sweepstakes");
                    ImageUtil.loadWebUrl(sweepstakesSetInfoBean.getSweepstakesImg(), ivHeader,
                            new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view,
                                                            FailReason failReason) {

                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view,
                                                              Bitmap loadedImage) {
                                    // The header appears only after a successful image load; a
                                    // failed or cancelled load leaves it hidden.
                                    ivHeader.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public View updateView(int id, ITaskResult result) {
        return null;
    }

    @Override
    public void onRefresh() {
        // Ignored while a request is still pending, so a refresh cannot overlap a load-more.
        if (onRefresh) {
            return;
        }
        isRefresh = true;
        currPage = 1;
        getData();
    }

    private void getData() {
        // The flag is set before starting the action and cleared in notifyView; the page number
        // travels under the key "page".
        if (!onRefresh) {
            onRefresh = true;
            Bundle b = new Bundle();
            b.putInt("page", currPage);
            new QryRecommendedNewsAction<>(bActivity).start(b, bActivity);
        }
    }

    @Override
    public void onLoadMore() {
        // Ignored while a request is pending; otherwise the page number advances before the
        // request.
        if (onRefresh) {
            return;
        }
        isRefresh = false;
        currPage++;
        getData();
    }

    /**
     * 刷新完成之后，停止刷新，并更新刷新时间
     */
    private void onLoad() {
        // Both indicators stop because one flag tracks refresh and load-more alike.
        lv.stopRefresh();
        lv.stopLoadMore();
        lv.setRefreshTime("刚刚");
    }
}
