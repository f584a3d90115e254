/*
 * A panel that shows government-affairs entries in a grid of at most four columns, with two text
 * links above or beside it. Entry taps are forwarded with their GovernmentNumber and position to
 * an OnBarItemClickListener. The "all" link calls an OnSkipAllEventListener. The order link opens
 * MineOrderActivity directly. bindGovernmentDatas fits the column count to the number of entries
 * before replacing the adapter data.
 */
package com.telratec.mvp.ui.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.GovernmentNumber;
import com.telratec.mvp.ui.news.adapter.GovNumberBarAdapter;
import com.telratec.mvp.ui.user.activity.MineOrderActivity;

import java.util.List;

public class GovernmentAffairsBar extends RelativeLayout {

    private GridLayoutManager gridLayoutManager;
    private GovNumberBarAdapter govNumberBarAdapter;
    private RecyclerView rv_GovernmentAffairsNumberList;
    private TextView tv_skipAllGovernmentAffairsNumber;
    private TextView tv_skipAllMyOrder;


    public GovernmentAffairsBar(Context context) {
        this(context, null);
    }

    public GovernmentAffairsBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovernmentAffairsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private Context mContext;

    private void initView() {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_government_affairs_bar, this, true);
        rv_GovernmentAffairsNumberList = itemView.findViewById(R.id.rv_GovernmentAffairsNumberList);
        tv_skipAllGovernmentAffairsNumber = itemView.findViewById(R.id.tv_skipAllGovernmentAffairsNumber);
        tv_skipAllMyOrder = itemView.findViewById(R.id.tv_skipAllMyOrder);

        // This link does nothing itself; the host decides what "all" means through
        // OnSkipAllEventListener, and taps are dropped while none is set.
        tv_skipAllGovernmentAffairsNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSkipAllEventListener != null) {
                    onSkipAllEventListener.onSkipAllEvent();
                }
            }
        });

        tv_skipAllMyOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other link, this one navigates on its own and needs no listener.
                MineOrderActivity.launcher(getContext());
            }
        });
        // Starts at four vertical columns; bindGovernmentDatas may lower this.
        gridLayoutManager = new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
        rv_GovernmentAffairsNumberList.setLayoutManager(gridLayoutManager);
        govNumberBarAdapter = new GovNumberBarAdapter();
        govNumberBarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickListener!=null){
                    // The adapter item is cast to GovernmentNumber, which holds as long as only
                    // bindGovernmentDatas fills the adapter.
                    onItemClickListener.onItemClick((GovernmentNumber) adapter.getItem(position),position);
                }
            }
        });
        rv_GovernmentAffairsNumberList.setAdapter(govNumberBarAdapter);
    }

    private OnSkipAllEventListener onSkipAllEventListener;

    public OnSkipAllEventListener getOnSkipAllEventListener() {
        return onSkipAllEventListener;
    }

    public void setOnSkipAllEventListener(OnSkipAllEventListener onSkipAllEventListener) {
        this.onSkipAllEventListener = onSkipAllEventListener;
    }

    public interface OnSkipAllEventListener {
        void onSkipAllEvent();
    }

    /**
     * The column count is the entry count capped at four. Three entries give three columns that
     * fill the width, and seven give four columns over two rows. A null or empty list is ignored,
     * so the earlier entries and column count stay.
     */
    public void bindGovernmentDatas(List<GovernmentNumber> datas) {
        if (govNumberBarAdapter != null) {
            if (datas != null && datas.size() > 0) {
                if (gridLayoutManager!=null){
                    gridLayoutManager.setSpanCount(datas.size() <= 4 ? datas.size():4);
                }
                govNumberBarAdapter.replaceData(datas);
            }
        }
    }


    /**
     * Read on each tap, so it can be set after the data is bound.
     */
    private OnBarItemClickListener onItemClickListener;
    public interface OnBarItemClickListener{
        void onItemClick(GovernmentNumber number,final int position);
    }

    public OnBarItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnBarItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
