/*
 * A top bar that fades between a transparent state and a solid white state as a 0 to 1 value
 * changes. It cross-fades a white back icon into a black one and shows a divider only when fully
 * solid. The constructor inflates the layout named by getResId() and passes it to init, and both
 * can be overridden, so subclasses can swap the layout and wire extra views. Back icons call
 * OnBackEvent, and an optional close text calls OnClosePagerEvent.
 */
package com.telratec.mvp.ui.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;

import timber.log.Timber;

public class GradualTopBar extends RelativeLayout {

    protected View bgView;
    protected View lineView;
    protected ImageView ivWhiteBack;
    protected ImageView ivBlackBack;
    protected TextView tv_finshPage;
    protected OnBackEvent onBackEvent;
    protected OnClosePagerEvent onClosePagerEvent;
    /**
     * The clamped value from the last setAlphaPercentage call, or 0 before any call. Subclasses
     * read it after calling the base method.
     */
    protected float mBgAlpha = 0f;
    protected View mRoot;

    public GradualTopBar(Context context) {
        this(context, null);
    }

    public GradualTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradualTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // getResId() and init() are called from this constructor. Overrides run before the
        // subclass's own constructor body and field initializers, so they must not depend on
        // those.
        mRoot = LayoutInflater.from(context).inflate(getResId(), this, true);
        init(mRoot);
    }

    protected Context context;

    protected void init(View itemView) {
        ivWhiteBack = itemView.findViewById(R.id.ivWhiteBack);
        ivBlackBack = itemView.findViewById(R.id.ivBlackBack);
        lineView = itemView.findViewById(R.id.view_gradient_divider);
        bgView = itemView.findViewById(R.id.bg_view);

        ivWhiteBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackEvent != null) {
                    onBackEvent.goBack();
                }
            }
        });
        ivBlackBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackEvent != null) {
                    onBackEvent.goBack();
                }
            }
        });
        // Looked up on this bar rather than on itemView; because the layout was inflated into this
        // view, both search the same tree. The view is optional, and a layout without it leaves
        // tv_finshPage null.
        tv_finshPage = findViewById(R.id.tv_finish_pager);
        if (tv_finshPage != null) {
            tv_finshPage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClosePagerEvent != null) {
                        onClosePagerEvent.closePager();
                    }
                }
            });
        }
    }

    protected int getResId() {
        return R.layout.layout_gradual_top_bar;
    }

    public void setAlphaPercentage(float alpha) {
        // All three views are hidden first, and each branch below makes visible only what its
        // state needs.
        lineView.setVisibility(GONE);
        ivWhiteBack.setVisibility(GONE);
        ivBlackBack.setVisibility(GONE);

        this.mBgAlpha = alpha;
        // Logs the raw value before clamping.
        Timber.i("TopBar 透明度值mBgAlpha==" + mBgAlpha);

        if (mBgAlpha <= 0) {
            mBgAlpha = 0;
        } else if (mBgAlpha >= 1) {
            mBgAlpha = 1;
        }

        // At 0 only the white back icon shows over a fully transparent background. The code then
        // falls through to the lines below, which pick the gradient background (0 is not above
        // 0.33) and set the white icon to alpha 1 and the black icon to alpha 0.
        if (mBgAlpha <= 0) {
            ivWhiteBack.setVisibility(VISIBLE);
            bgView.setAlpha(mBgAlpha);
        } else if (mBgAlpha >= 1) {
            lineView.setVisibility(VISIBLE);
            ivBlackBack.setVisibility(VISIBLE);
            bgView.setAlpha(mBgAlpha);
            bgView.setBackgroundResource(R.drawable.news_detail_title_white_bg);
            ivBlackBack.setAlpha(mBgAlpha);
            // At 1 the method ends here, so the white background drawable and black icon alpha are
            // set in this branch.
            return;
        }else {
            // Between 0 and 1 both back icons are visible and cross-faded below.
            ivWhiteBack.setVisibility(VISIBLE);
            ivBlackBack.setVisibility(VISIBLE);
            bgView.setAlpha(mBgAlpha);
        }


        // Above 0.33 the solid white background is used, otherwise the gradient. At 0.5 the result
        // is the white background, the black icon at 0.5 and the white icon at 0.5; at 0.2 it is
        // the gradient background, the black icon at 0.2 and the white icon at 0.8.
        if (mBgAlpha > 0.33f) {
            bgView.setBackgroundResource(R.drawable.news_detail_title_white_bg);
        } else {
            bgView.setBackgroundResource(R.drawable.news_detail_title_gradient_bg);
        }
        ivBlackBack.setAlpha(mBgAlpha);
        ivWhiteBack.setAlpha(1 - mBgAlpha);
    }

    public interface OnBackEvent {
        void goBack();
    }

    public interface OnClosePagerEvent {
        void closePager();
    }

    public OnBackEvent getOnBackEvent() {
        return onBackEvent;
    }

    public void setOnBackEvent(OnBackEvent onBackEvent) {
        this.onBackEvent = onBackEvent;
    }

    public OnClosePagerEvent getOnClosePagerEvent() {
        return onClosePagerEvent;
    }

    public void setOnClosePagerEvent(OnClosePagerEvent onClosePagerEvent) {
        this.onClosePagerEvent = onClosePagerEvent;
    }

    /**
     * Takes a View visibility constant and is ignored when the layout has no close text.
     */
    public void setPagerCloseVisibility(int Visibility){
        if (tv_finshPage!=null){
            tv_finshPage.setVisibility(Visibility);
        }
    }
    public float getBgAlpha() {
        return mBgAlpha;
    }
}
