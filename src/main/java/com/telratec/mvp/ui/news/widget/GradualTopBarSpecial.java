/*
 * A variant of GradualTopBar that uses its own layout and adds a pair of share icons. The share
 * icons cross-fade with the same value as the back icons. The base constructor calls the getResId
 * and init overrides here, so the special layout is inflated and the share icons are wired during
 * construction. Both share icons report taps to one OnShareClick listener.
 */
package com.telratec.mvp.ui.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.telratec.R;

public class GradualTopBarSpecial extends GradualTopBar {

    /**
     * These fields have no initializers on purpose: init assigns them while the base constructor
     * runs, and an initializer would run afterwards and reset them to null.
     */
    protected ImageView ivWhiteShare;
    protected ImageView ivBlackShare;
    protected OnShareClick mShareClickListener;

    public GradualTopBarSpecial(Context context) {
        this(context, null);
    }

    public GradualTopBarSpecial(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradualTopBarSpecial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(View itemView) {
        super.init(itemView);
        // The special layout must contain both share icons as well as every view the base init
        // looks up.
        ivWhiteShare = itemView.findViewById(R.id.ivWhiteShare);
        ivBlackShare = itemView.findViewById(R.id.ivBlackShare);

        ivWhiteShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClickListener != null) {
                    mShareClickListener.onClick(v);
                }
            }
        });
        ivBlackShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClickListener != null) {
                    mShareClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void setAlphaPercentage(float alpha) {
        // The base call clamps mBgAlpha first, so the checks below see a value in 0 to 1. A return
        // inside the base method exits only that method, so at 1 the code below still runs.
        super.setAlphaPercentage(alpha);

        // Mirrors the back icons: at 0 only the white share icon shows, at 1 only the black one,
        // and between 0 and 1 both show.
        if (mBgAlpha <= 0) {
            ivWhiteShare.setVisibility(VISIBLE);
            ivBlackShare.setVisibility(GONE);
        } else if (mBgAlpha >= 1) {
            ivWhiteShare.setVisibility(GONE);
            ivBlackShare.setVisibility(VISIBLE);
        }else {
            ivWhiteShare.setVisibility(VISIBLE);
            ivBlackShare.setVisibility(VISIBLE);
        }

        // Same cross-fade as the back icons: at 0.25 the black icon is at 0.25 and the white icon
        // at 0.75.
        ivBlackShare.setAlpha(mBgAlpha);
        ivWhiteShare.setAlpha(1 - mBgAlpha);
    }

    public void setShareResIds(int resId_white, int resId_black) {
        // A value of 0 or below leaves that icon's current image, so one icon can be changed
        // without the other.
        if (resId_white > 0) {
            ivWhiteShare.setImageResource(resId_white);
        }
        if (resId_black > 0) {
            ivBlackShare.setImageResource(resId_black);
        }
    }

    public OnShareClick getShareClickListener() {
        return mShareClickListener;
    }

    public void setShareClickListener(OnShareClick shareClickListener) {
        this.mShareClickListener = shareClickListener;
    }

    public interface OnShareClick {
        void onClick(View view);
    }

    /**
     * Read by the GradualTopBar constructor to pick the layout to inflate.
     */
    @Override
    protected int getResId() {
        return R.layout.layout_gradual_top_bar_special;
    }

}
