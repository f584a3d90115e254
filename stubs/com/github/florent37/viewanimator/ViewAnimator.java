/*
 * Stand-in for ViewAnimator (com.github.florent37.viewanimator): property animations of views in
 * steps. Each step is a ViewAnimator playing its animations together with its own duration and
 * interpolator; when it ends it starts the next step. start() on any step starts the chain from
 * its first step and returns the step it was called on; cancel() stops the step it is called on
 * (if running) and drops the steps after it, leaving the steps before it alone.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    private static final long DEFAULT_DURATION = 300;

    private final List<AnimationBuilder> mAnimationList = new ArrayList<>();
    private long mDuration = DEFAULT_DURATION;
    private Interpolator mInterpolator;
    private AnimationListener.Start mStartListener;
    private AnimatorSet mAnimatorSet;
    private ViewAnimator mPrev;
    private ViewAnimator mNext;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    private AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        mAnimationList.add(builder);
        return builder;
    }

    AnimationBuilder thenAnimate(View... views) {
        ViewAnimator next = new ViewAnimator();
        mNext = next;
        next.mPrev = this;
        return next.addAnimationBuilder(views);
    }

    void duration(long duration) {
        mDuration = duration;
    }

    void interpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    void onStart(AnimationListener.Start startListener) {
        mStartListener = startListener;
    }

    ViewAnimator start() {
        if (mPrev != null) {
            mPrev.start();
        } else {
            mAnimatorSet = createAnimatorSet();
            mAnimatorSet.start();
        }
        return this;
    }

    public void cancel() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        if (mNext != null) {
            mNext.cancel();
            mNext = null;
        }
    }

    private AnimatorSet createAnimatorSet() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : mAnimationList) {
            animators.addAll(builder.getAnimators());
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(mDuration);
        if (mInterpolator != null) {
            set.setInterpolator(mInterpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (mStartListener != null) {
                    mStartListener.onStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled && mNext != null) {
                    mNext.mPrev = null;
                    mNext.start();
                }
            }
        });
        return set;
    }
}
