/*
 * Shows the saved search history with a trailing footer entry that clears it, and keeps that
 * history in step while the screen lives. initData reads the stored entries, adds the footer and
 * shows them through mHisDatas, the list that every later step edits in place. A SaveWordEvent
 * inserts a word. Tapping a word hands it to the host activity if the activity implements
 * OnSearchHisItemClickListener, and tapping any other entry clears the history and saves it empty.
 * onDestroy strips the footer and writes the list back.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.event.SaveWordEvent;
import com.telratec.mvp.model.entity.hpservice.FindSearchHisEntity;
import com.telratec.mvp.ui.hpservice.adapter.FindSearchHisAdapter;
import com.telratec.mvp.ui.hpservice.listener.OnSearchHisItemClickListener;
import com.telratec.mvp.ui.tools.SearchHistroyUtil;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * Uses no presenter and injects nothing, so its data comes only from SearchHistroyUtil and events.
 */
public class SearchRecordsRecycViewFragment extends HBaseRecyclerViewFragment {

    public static SearchRecordsRecycViewFragment newInstance() {
        SearchRecordsRecycViewFragment fragment = new SearchRecordsRecycViewFragment();

        return fragment;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        setRecylerMode(RecyclerMode.NONE);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        loadHis();
    }

    /**
     * The list shown by the adapter; the later handlers change it and then only call
     * notifyDataSetChanged, so they rely on the adapter showing this same list.
     */
    ArrayList<FindSearchHisEntity> mHisDatas = new ArrayList<>();
    private void loadHis() {

        // Cleared first so a repeated load does not duplicate entries.
        mHisDatas.clear();
        ArrayList<FindSearchHisEntity> datas = SearchHistroyUtil.read(mContext, 5);
        // The footer is added to the list as read, before it is copied into mHisDatas.
        SearchHistroyUtil.addFooter(datas);
        if (datas != null && datas.size() > 0) {
            mHisDatas.addAll(datas);
        }
        mAdapter.setNewData(mHisDatas);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new FindSearchHisAdapter(mContext);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);

    }

    @Subscriber
    public void onEventBus(SaveWordEvent event){
        if(event == null){
            return;
        }

        // After a clear, mHisDatas is empty; saving a word makes it one word entry, so the check
        // below appends the footer and the list holds two entries.
        SearchHistroyUtil.insertOne(mHisDatas,event.word);
        //仅有一条且不是底部项时，补上底部项
        if(mHisDatas.size() == 1 && mHisDatas.get(0).getType()!= 1){
            SearchHistroyUtil.addFooter(mHisDatas);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //去掉底部项后保存历史记录
        if(null != mHisDatas && mHisDatas.size() > 0){
            // The footer is removed before saving so it is not stored as a word; an empty list is
            // not written here, which is why clearHis saves the empty list itself.
            SearchHistroyUtil.removeFooter(mHisDatas);
            SearchHistroyUtil.save(mContext,mHisDatas);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        FindSearchHisEntity item = (FindSearchHisEntity) adapter.getItem(position);

        // A position with no item is ignored.
        if (item == null)
            return;

        //类型0为历史词条，其余为清空项
        if (item.getType() == 0) {
            beginSearch(position, view,item.getWord());
        } else {
            clearHis();
        }
    }

    private void beginSearch(int position, View view,String word) {
        // If the host does not implement the listener, tapping a word does nothing.
        if(mContext instanceof OnSearchHisItemClickListener){
            OnSearchHisItemClickListener listener = (OnSearchHisItemClickListener) mContext;
            listener.onItemClick(position, view,word);
        }

    }

    private void clearHis() {
        // Clearing also drops the footer, so the list stays empty until onEventBus inserts a word
        // and adds the footer again.
        mHisDatas.clear();
        SearchHistroyUtil.save(mContext,mHisDatas);
        mAdapter.notifyDataSetChanged();
        FontSongToast.showShort(R.string.hp_find_search_clear_succ);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_hp_service_search_his;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}
