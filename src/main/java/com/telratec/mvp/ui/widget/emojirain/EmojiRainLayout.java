/*
 * Plays a falling-emoji effect over other content. Each startDropping call posts a burst of
 * delayed drops on the main thread, and each drop adds one ImageView and animates it from just
 * above the top edge down to the bottom. Running animators are tracked so that stopDropping, which
 * also runs on detach, can cancel them; the end listener then removes both the view and its
 * tracking entry. Images come only from ids passed to addEmoji, so it must be called before
 * startDropping.
 */
package com.telratec.mvp.ui.widget.emojirain;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情雨：startDropping 后，addEmoji 加入的图片从顶部随机位置落到底部，落地即移除。
 */
public class EmojiRainLayout extends FrameLayout {

    /**
     * 一次表情雨的表情个数
     */
    private static final int PER_DROP = 30;
    /**
     * 一次表情雨持续的时间（毫秒），表情在这段时间内陆续落下
     */
    private static final int DROP_DURATION = 2400;
    /**
     * 单个表情下落的平均时间（毫秒）
     */
    private static final int DROP_TIME = 2000;
    private static final int EMOJI_SIZE_DP = 36;

    /**
     * Drawable ids from addEmoji; duplicates are kept as separate entries, and a drop picks one by
     * index.
     */
    private final List<Integer> mEmojis = new ArrayList<>();
    /**
     * Animator sets in flight; a set is added when its drop starts and removed again in its end
     * listener.
     */
    private final List<Animator> mDropping = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public EmojiRainLayout(Context context) {
        this(context, null);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addEmoji(@DrawableRes int emoji) {
        mEmojis.add(emoji);
    }

    public void startDropping() {
        if (mEmojis.isEmpty()) {
            return;
        }
        for (int i = 0; i < PER_DROP; i++) {
            // Each of the PER_DROP drops is posted separately with a delay from
            // Randoms.floatInRange(0, DROP_DURATION), so calling again before a burst finishes
            // lays a second burst on top of it.
            mHandler.postDelayed(this::dropOne, (long) Randoms.floatInRange(0, DROP_DURATION));
        }
    }

    public void stopDropping() {
        // Clears every pending drop on this handler, including drops from earlier bursts.
        mHandler.removeCallbacksAndMessages(null);
        // 取消动画时 onAnimationEnd 会移除表情
        for (Animator animator : new ArrayList<>(mDropping)) {
            animator.cancel();
        }
    }

    private void dropOne() {
        // Before the first layout the size is zero; the drop is skipped, not retried, so it is
        // lost.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (EMOJI_SIZE_DP * density * Randoms.floatAround(1f, 0.3f));
        final ImageView emoji = new ImageView(getContext());
        emoji.setImageResource(mEmojis.get((int) (Randoms.floatStandard() * mEmojis.size())));
        addView(emoji, new LayoutParams(size, size));

        float startX = Randoms.floatInRange(0, getWidth() - size);
        float endX = startX + Randoms.floatAround(0, size);
        long duration = (long) (DROP_TIME * (0.6 + 0.4 * Randoms.positiveGaussian()));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(emoji, View.TRANSLATION_X, startX, endX),
                ObjectAnimator.ofFloat(emoji, View.TRANSLATION_Y, -size, getHeight()),
                ObjectAnimator.ofFloat(emoji, View.ROTATION, 0, Randoms.floatAround(0, 120)));
        set.setDuration(duration);
        set.setInterpolator(new LinearInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mDropping.remove(animation);
                removeView(emoji);
            }
        });
        mDropping.add(set);
        set.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopDropping();
        super.onDetachedFromWindow();
    }
}
