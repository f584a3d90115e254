/*
 * Full-list version of the pocket list fragment. It sets isAllList before handing off to the
 * parent's initData and builds its rows with PocketAllListAdapter. Results come back through
 * handleAllList, which replaces or appends rows, and handleRandomOne. When the event bus delivers
 * a RandomARedPocketEvent, the fragment asks mPresenter.randomOne for that entity's id. A
 * successful result opens a shared confirm dialog whose sure button goes to the all-pockets page.
 */
package com.telratec.mvp.ui.user.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.event.RandomARedPocketEvent;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.PocketEntity;
import com.telratec.mvp.ui.user.adapter.PocketAllListAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.dialog.ConfirmDialog;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class PocketAllListRecycViewFragment extends PocketMyListRecycViewFragment {
    /**
     * Created the first time a hint is shown and reused for every later hint.
     */
    ConfirmDialog mDialog;

    public static PocketAllListRecycViewFragment newInstance(String newsId) {
        PocketAllListRecycViewFragment fragment = new PocketAllListRecycViewFragment();
        Bundle args = new Bundle();
        args.putString("newsId", newsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new PocketAllListAdapter(mContext);
    }

    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setRecylerMode(RecyclerMode.TOP);
        // The empty layout gets the lottery-records text and image. Type 2 is set here, and
        // handleAllList later switches it to 4 or 5.
        mEmptyLayout.setNoDataContent(getString(R.string.no_data_lottery_records));
        mEmptyLayout.setDrawableNoData(R.mipmap.common_not_data);
        mEmptyLayout.setErrorType(2);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be set before super.initData, so the parent already sees the flag when it runs.
        isAllList = true;
        super.initData(savedInstanceState);
    }

    @Override
    public void handleAllList(List<PocketEntity> pocketEntities) {
        // Every result sets type 4 first; only a refresh that returns nothing while the adapter is
        // empty switches it to 5.
        mEmptyLayout.setErrorType(4);

        // A null list and an empty list are handled the same way. On refresh the rows already
        // shown stay untouched; on load-more a no-more-data toast appears.
        if (pocketEntities == null || pocketEntities.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
            return;
        }
        // A refresh replaces all rows, while a later page is appended after the existing ones.
        if (isRefresh) {
            mAdapter.replaceData(pocketEntities);
        } else {
            mAdapter.addData(pocketEntities);
        }
    }

    @Override
    public void handleRandomOne(BaseResult result) {
        // A failed result returns silently, with no dialog and no message.
        if (!result.isSuccess()) {
            return;
        }

        // The title is empty. onSure opens the all-pockets route, and both buttons dismiss the
        // shared mDialog.
        showHintDialog("", "领取成功", "确定", "去看看", new ConfirmDialog.OnActionBtnClickListener() {
            @Override
            public void onSure() {
                PageSkip.startActivity(mContext, "/user/allPocketsActivity");
                mDialog.dismiss();
            }

            @Override
            public void onCancel() {
                mDialog.dismiss();
            }
        });
    }

    private void showHintDialog(String title, String content, String sureTxt, String cancelTxt, ConfirmDialog.OnActionBtnClickListener onActionBtnClickListener) {
        if (mDialog == null) {
            mDialog = new ConfirmDialog(mContext);
        }
        // Text, colours and listener are overwritten on every call, and show is skipped while the
        // dialog is already visible, so a repeat success updates the open dialog in place.
        mDialog.setDigViewTxt(title, content, cancelTxt, sureTxt);
        mDialog.setTextColor(R.color.main_blue_txt_color, R.color.main_blue_txt_color, 0, 0);
        mDialog.setActionBtnClickListener(onActionBtnClickListener);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }


    @Subscriber
    public void onEventBus(RandomARedPocketEvent event) {
        // An event with no entity is ignored, so randomOne never gets a null id lookup.
        if (event == null || event.getPocketEntity() == null) {
            return;
        }
        this.mPresenter.randomOne(mContext, mNewsId, event.getPocketEntity().getId());
    }
}
