/*
 * A horizontal strip view that inflates its own layout, shows account entries in a horizontal
 * RecyclerView and passes taps back to whoever hosts it. Item taps go from the adapter's listener
 * to an OnBarItemClickListener with the tapped entry and its position. One text view forwards to
 * an OnSkipAllEventListener, and the other opens the order list screen only when the login check
 * passes. Both listeners are read at click time, so they can be set any time after construction.
 * Data arrives only through bindHangzhouDatas.
 */
package com.telratec.mvp.ui.hangzhou;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.ui.hangzhou.activity.MyOrderHangzhouNumberListActivity;
import com.telratec.mvp.ui.hangzhou.adapter.HangzhouNumberBarAdapter;

import java.util.List;

public class HangzhouAffairsBar extends RelativeLayout {


    private TextView tv_skipAllHangzhouAffairsNumber;
    private TextView tv_skipAllMyOrder;
    private RecyclerView rv_HangzhouAffairsNumberList;
    private HangzhouNumberBarAdapter govNumberBarAdapter;
    private LinearLayoutManager linearLayoutManager;
    private Context mContext;
    private OnSkipAllEventListener onSkipAllEventListener;

    public HangzhouAffairsBar(Context context) {
        this(context, null);
    }

    public HangzhouAffairsBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so initView runs exactly once whichever one inflation or code
     * uses; mContext is stored first because initView reads it.
     */
    public HangzhouAffairsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // With attachToRoot true the inflated children are added to this bar, so the findViewById
        // lookups below search the bar's own children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_hangzhou_affairs_bar, this, true);
        rv_HangzhouAffairsNumberList = view.findViewById(R.id.rv_HangzhouAffairsNumberList);
        tv_skipAllHangzhouAffairsNumber = view.findViewById(R.id.tv_skipAllHangzhouAffairsNumber);
        tv_skipAllMyOrder = view.findViewById(R.id.tv_skipAllMyOrder);
        tv_skipAllHangzhouAffairsNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (onSkipAllEventListener != null) {
                    onSkipAllEventListener.onSkipAllEvent();
                }
            }
        });
        tv_skipAllMyOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the login check returns false, this tap opens nothing.
                if (HPUtils.isLogin(mContext)) {
                    MyOrderHangzhouNumberListActivity.launcher(getContext());
                }
            }
        });
        // Horizontal and not reversed, so the first entry sits at the left.
        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rv_HangzhouAffairsNumberList.setLayoutManager(linearLayoutManager);
        govNumberBarAdapter = new HangzhouNumberBarAdapter();
        // The adapter listener is a bridge: it casts the tapped item to AppsBean and forwards it
        // with its position to the bar's own listener.
        govNumberBarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick((HangzhouMainEntity.AppsBean) adapter.getItem(position), position);
                }
            }
        });
        rv_HangzhouAffairsNumberList.setAdapter(govNumberBarAdapter);
    }

    /**
     * Null and empty lists return early, so passing an empty list keeps the previously shown
     * entries instead of clearing the strip.
     */
    public void bindHangzhouDatas(List<HangzhouMainEntity.AppsBean> govornmentAddressList) {
        if (govNumberBarAdapter == null) {
            return;
        }
        if (govornmentAddressList == null || govornmentAddressList.size() <= 0) {
            return;
        }
        // Otherwise the adapter's contents are fully replaced, not appended to.
        govNumberBarAdapter.replaceData(govornmentAddressList);
    }

    private OnBarItemClickListener onItemClickListener;

    /**
     * Callback for a tapped strip entry; position is the adapter index of that entry.
     */
    public interface OnBarItemClickListener {
        void onItemClick(HangzhouMainEntity.AppsBean itemBean, int position);
    }

    public OnBarItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnBarItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for the tap on the "skip all" text view.
     */
    public interface OnSkipAllEventListener {
        void onSkipAllEvent();
    }

    public OnSkipAllEventListener getOnSkipAllEventListener() {
        return onSkipAllEventListener;
    }

    public void setOnSkipAllEventListener(OnSkipAllEventListener onSkipAllEventListener) {
        this.onSkipAllEventListener = onSkipAllEventListener;
    }

}
