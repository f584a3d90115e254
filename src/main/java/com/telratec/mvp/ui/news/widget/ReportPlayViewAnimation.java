/*
 * Animates the target view's height between its full player height and 35% of it, shrinking when
 * scaleSmall is true and growing back otherwise. Each frame it writes the height into the
 * RelativeLayout params and requests a fresh layout.
 */
package com.telratec.mvp.ui.news.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class ReportPlayViewAnimation extends Animation {
    private int playerHieght;
    private View targetView;
    private boolean scaleSmall = true;

    public ReportPlayViewAnimation(int playerHieght, boolean scaleSmall, View targetView) {
        this.playerHieght = playerHieght;
        this.scaleSmall = scaleSmall;
        this.targetView = targetView;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (scaleSmall) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
            // With playerHieght 1000, the height goes from 1000 at interpolatedTime 0 down to 1000
            // - 650 = 350 at 1.
            params.height = playerHieght - ((int) (playerHieght * interpolatedTime * 0.65f));
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
            // This is the reverse of the shrink path: with playerHieght 1000 it runs from 350 at
            // time 0 up to 350 + 650 = 1000 at 1.
            params.height = (int) (playerHieght*0.35f + playerHieght * interpolatedTime * 0.65f);
        }
        targetView.requestLayout();
        super.applyTransformation(interpolatedTime, t);
    }
}
