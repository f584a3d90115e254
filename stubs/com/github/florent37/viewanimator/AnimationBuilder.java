/*
 * Stand-in for ViewAnimator (com.github.florent37.viewanimator): the animations of some views in
 * one step of a ViewAnimator chain; the step's settings pass through to its ViewAnimator.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private final ViewAnimator mViewAnimator;
    private final View[] mViews;
    private final List<Animator> mAnimators = new ArrayList<>();

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        mViewAnimator = viewAnimator;
        mViews = views;
    }

    /** Moves the views vertically through the given translations (px). */
    public AnimationBuilder translationY(float... y) {
        for (View view : mViews) {
            mAnimators.add(ObjectAnimator.ofFloat(view, "translationY", y));
        }
        return this;
    }

    public AnimationBuilder duration(long duration) {
        mViewAnimator.duration(duration);
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        mViewAnimator.interpolator(interpolator);
        return this;
    }

    /** Starts the next step, run when this one ends. */
    public AnimationBuilder thenAnimate(View... views) {
        return mViewAnimator.thenAnimate(views);
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        mViewAnimator.onStart(startListener);
        return this;
    }

    /** Starts the chain from its first step; returns this step's ViewAnimator. */
    public ViewAnimator start() {
        return mViewAnimator.start();
    }

    List<Animator> getAnimators() {
        return mAnimators;
    }
}
