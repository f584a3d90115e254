/*
 * Shows a parking search list with two drop-down popups: one picks a distance range and a
 * free-status filter, and the other picks a sort order. initWidget builds the filter popup and its
 * two grid adapters. initData then fills the condition lists and builds the order popup; the
 * condition data needs those adapters, so this order matters. Confirming the filter writes the
 * chosen keys into the inherited mParam, empties the current list and starts a refresh. Choosing
 * an order records the order type and sorts the already loaded items in place.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.mvp.model.entity.hpservice.FindParkConditionEntity;
import com.telratec.mvp.model.entity.hpservice.SearchPointRetEntity;
import com.telratec.mvp.ui.hpservice.adapter.FindParkConditionsAdapter;
import com.telratec.mvp.ui.hpservice.listener.OnOrderItemClickListener;
import com.telratec.mvp.ui.tools.data.DataSortUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FindParkingFragment extends FindWcRecycViewFragment {
    @BindView(R.id.tvSelect)
    TextView mTvSelect;
    @BindView(R.id.rlOrder)
    RelativeLayout rlOrder;
    @BindView(R.id.rlSelect)
    RelativeLayout rlSelect;


    /**
     * Distance options for the filter popup; each key is a metre range such as "500-1000", and the
     * first entry, with an empty key, starts checked.
     */
    List<FindParkConditionEntity> mDisDatas = new ArrayList<>();

    /**
     * Free-status options; their keys "0" to "3" are later parsed with Integer.valueOf, so any
     * added key must be numeric.
     */
    List<FindParkConditionEntity> mFreeDatas = new ArrayList<>();

    RecyclerView mDisRecyclerView;
    RecyclerView mFreeRecyclerView;

    Button mBtnSelectSure;
    BaseQuickAdapter mDisAdapter;
    BaseQuickAdapter mFreeAdapter;

    EasyPopup mSelectPop;
    /**
     * Distance section of the filter popup; initData makes it visible only when no search point
     * was passed in.
     */
    LinearLayout mPopDistanceFilter;

    EasyPopup mOrderPop;

    /**
     * Delegates with a null search point, which later makes initData reveal the distance filter.
     */
    public static FindWcRecycViewFragment newInstance(int type) {
        return newInstance(type, null);
    }
    public static FindParkingFragment newInstance(int type, SearchPointRetEntity searchPointRetEntity) {
        FindParkingFragment fragment = new FindParkingFragment();
        Bundle args = new Bundle();
        args.putInt("findType", type);
        // Stored as a Serializable argument, so the entity travels with the fragment's arguments
        // bundle.
        args.putSerializable("searchPointRetEntity", searchPointRetEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initSelectWin();
        setNewEmptyView();
    }

    private void setNewEmptyView() {
        // Uses the empty view from this fragment's own layout, so taps on it run
        // onClickEmptyLayout.
        mEmptyLayout = (EmptyLayout) mRoot.findViewById(R.id.mNewEmptyLayout);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout is switched to state 2 before onClickEmptyLayout runs.
                mEmptyLayout.setErrorType(2);
                onClickEmptyLayout();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Needs mDisAdapter and mFreeAdapter, which initSelectWin created during initWidget;
        // calling this before them would dereference null adapters.
        initConditions();
        initOrderWin();
        // With no search point the distance section is shown; otherwise it keeps the visibility
        // set in the popup layout.
        if (mSearchPointRetEntity == null) {
            showDistanceFilter();
        }
    }

    private void showDistanceFilter() {
        mPopDistanceFilter.setVisibility(View.VISIBLE);
    }

    private void initSelectWin() {
        // The popup is created only once, but the view lookups and adapter setup below run on
        // every call.
        if (mSelectPop == null) {
            mSelectPop = new EasyPopup(mContext).setContentView(R.layout.popwin_service_select_conditions)
                    .setWidth((int) DeviceUtils.getScreenWidth(mContext)).setFocusAndOutsideEnable(false)
                    .setBackgroundDimEnable(true).setAnimationStyle(R.style.dialog_anim).createPopup();
        }
        mPopDistanceFilter = (LinearLayout) mSelectPop.getView(R.id.llDisFilter);
        mDisRecyclerView = (RecyclerView) mSelectPop.getView(R.id.distanceRecyclerView);
        mDisAdapter = new FindParkConditionsAdapter(mContext);
        mDisRecyclerView.setAdapter(mDisAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mDisRecyclerView.setLayoutManager(gridLayoutManager);
        mDisRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                mContext.getResources().getDimensionPixelOffset(R.dimen.size_10), false));
        // mDisListenr is a field initializer, so it already exists when initWidget runs after
        // construction.
        mDisAdapter.setOnItemClickListener(mDisListenr);

        mFreeRecyclerView = (RecyclerView) mSelectPop.getView(R.id.freeStatusRecyclerView);
        mFreeAdapter = new FindParkConditionsAdapter(mContext);
        mFreeRecyclerView.setAdapter(mFreeAdapter);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 3);
        mFreeRecyclerView.setLayoutManager(gridLayoutManager1);
        mFreeRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                mContext.getResources().getDimensionPixelOffset(R.dimen.size_10), false));
        mFreeAdapter.setOnItemClickListener(mFreeListenr);

        mBtnSelectSure = (Button) mSelectPop.getView(R.id.btnSure);
        mBtnSelectSure.setOnClickListener(mSelectYesListener);

    }

    private void initOrderWin() {
        if (mOrderPop == null) {
            mOrderPop = new EasyPopup(mContext).setContentView(R.layout.popwin_service_order_conditions)
                    .setWidth((int) DeviceUtils.getScreenWidth(mContext)).setFocusAndOutsideEnable(false)
                    .setBackgroundDimEnable(true).setAnimationStyle(R.style.dialog_anim).createPopup();
        }
        TextView tvDisFrist = (TextView) mOrderPop.getView(R.id.tvDisFrist);
        // Tags 1 and 2 are the order types that mOrderItemListener later parses from the tag's
        // text and passes to DataSortUtil.
        tvDisFrist.setTag(1);
        TextView tvFreeFirst = (TextView) mOrderPop.getView(R.id.tvFreeFirst);
        tvFreeFirst.setTag(2);
        mOrderItemViews = new TextView[]{tvDisFrist, tvFreeFirst};
        tvDisFrist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderPop.dismiss();
                // Highlights index 0 of mOrderItemViews and greys the other view before the list
                // is re-sorted.
                updateOrderItem(0, mOrderItemViews);
                if (mOrderItemListener != null) {
                    mOrderItemListener.onItemClick(0, v, v.getTag());
                }
            }
        });
        tvFreeFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderPop.dismiss();
                updateOrderItem(1, mOrderItemViews);
                if (mOrderItemListener != null) {
                    mOrderItemListener.onItemClick(1, v, v.getTag());
                }
            }
        });

    }

    /**
     * A null array or an out-of-range position leaves every view unchanged; e.g. position 1 of two
     * views gives views[1] a white background with blue text, and views[0] a transparent
     * background with grey text.
     */
    private void updateOrderItem(int position, TextView[] views) {
        if (views == null) {
            return;
        }
        if (position >= 0 && position < views.length) {
            for (int i = 0; i < views.length; i++) {
                if (i == position) {
                    views[i].setBackgroundColor(getResources().getColor(R.color.white));
                    views[i].setTextColor(getResources().getColor(R.color.main_blue_txt_color));
                } else {
                    views[i].setBackgroundColor(getResources().getColor(R.color.transparent));
                    views[i].setTextColor(getResources().getColor(R.color.gray));
                }
            }
        }
    }

    private BaseQuickAdapter.OnItemClickListener mDisListenr = (adapter, view, position) -> {
        // Ignores positions outside mDisDatas.
        if (position < 0 || position >= mDisDatas.size()) {
            return;
        }
        // Single choice: tapping index 2 ("500-1000") unchecks indexes 0, 1, 3, 4 and 5. The
        // entities are the ones handed to the adapter, so notifying it redraws the new marks.
        for (int i = 0; i < mDisDatas.size(); i++) {
            mDisDatas.get(i).setChecked(i == position);
        }
        mDisAdapter.notifyDataSetChanged();
    };

    private BaseQuickAdapter.OnItemClickListener mFreeListenr = (adapter, view, position) -> {
        if (position < 0 || position >= mFreeDatas.size()) {
            return;
        }
        for (int i = 0; i < mFreeDatas.size(); i++) {
            mFreeDatas.get(i).setChecked(i == position);
        }
        mFreeAdapter.notifyDataSetChanged();
    };

    private View.OnClickListener mSelectYesListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mSelectPop == null) {
                return;
            }
            // Dismisses the popup first, then reads the checked key of each adapter.
            mSelectPop.dismiss();
            String selectKey = ((FindParkConditionsAdapter) mDisAdapter).getSelectKey();
            String selectValue = ((FindParkConditionsAdapter) mDisAdapter).getSelectValue();

            // A null key leaves the previous distance and its label untouched.
            if (selectKey != null) {
                mParam.setDistance(selectKey);
                mTvSelect.setText(selectValue);
            }
            String freeKey = ((FindParkConditionsAdapter) mFreeAdapter).getSelectKey();
            ((FindParkConditionsAdapter) mFreeAdapter).getSelectValue();

            if (freeKey != null) {
                // Free keys "0" to "3" become integers 0 to 3 in the query parameters.
                mParam.setFreeType(Integer.valueOf(freeKey));
            }
            // Empties the list before autoRefresh, so no rows from the previous filter stay on
            // screen while the new query runs.
            clearOldDataOnSelect();
            mRefreshLayout.autoRefresh();
        }
    };
    TextView[] mOrderItemViews;
    private OnOrderItemClickListener mOrderItemListener = new OnOrderItemClickListener() {
        @Override
        public void onItemClick(int position, View view, Object value) {
            // With no loaded items the tap returns early, so mParam keeps its previous order type.
            if (mAdapter.getItemCount() == 0) {
                return;
            }
            mParam.setOrderType(Integer.valueOf(value.toString()));
            // Sorts the adapter's own list in place, e.g. tag 2 gives new DataSortUtil(2), then
            // redraws.
            Collections.sort(mAdapter.getData(), new DataSortUtil(Integer.valueOf(value.toString())));
            mAdapter.notifyDataSetChanged();
        }
    };


    @OnClick({R.id.rlSelect, R.id.rlOrder})
    public void onClick(View v) {
        // Each popup drops down below the row that was tapped.
        switch (v.getId()) {
            case R.id.rlSelect:
                mSelectPop.showAsDropDown(v);
                break;
            case R.id.rlOrder:
                mOrderPop.showAsDropDown(v);
                break;
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_find_parking;
    }

    private void initConditions() {
        // The first entry of each list has the empty or "0" key and starts checked, so the default
        // filter sets no limit.
        mDisDatas.add(new FindParkConditionEntity(0, "", "不限", true));
        mDisDatas.add(new FindParkConditionEntity(0, "0-500", "500m以内"));
        mDisDatas.add(new FindParkConditionEntity(0, "500-1000", "500m~1km"));
        mDisDatas.add(new FindParkConditionEntity(0, "1000-2000", "1km~2km"));
        mDisDatas.add(new FindParkConditionEntity(0, "2000-3000", "2km~3km"));
        mDisDatas.add(new FindParkConditionEntity(0, "3000-100000", "3km以外"));
        mDisAdapter.replaceData(mDisDatas);

        mFreeDatas.add(new FindParkConditionEntity(1, "0", "不限", true));
        mFreeDatas.add(new FindParkConditionEntity(1, "1", "空闲"));
        mFreeDatas.add(new FindParkConditionEntity(1, "2", "繁忙"));
        mFreeDatas.add(new FindParkConditionEntity(1, "3", "已满"));
        mFreeAdapter.replaceData(mFreeDatas);

    }

    /**
     * Returns false only when the adapter has no data list; on success the emptied list is redrawn
     * at once.
     */
    private boolean clearOldDataOnSelect() {
        if (mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }
}
