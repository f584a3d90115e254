/*
 * Shows a splash fragment inside this frame layout. It finds the FragmentActivity behind the
 * view's context and replaces whatever fragment the container already holds.
 */
package com.telratec.mvp.ui.splash;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 描述：闪屏容器,图片或视频闪屏的Fragment显示在这里
 */
public class SplashView extends FrameLayout {

    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 把闪屏Fragment放进本容器(替换已有的),容器需有id
     */
    public void executeSplash(Fragment splashFragment) {
        FragmentActivity activity = findActivity(getContext());
        // With no activity behind the context, or a null fragment, nothing happens and no error is
        // raised.
        if (activity == null || splashFragment == null) {
            return;
        }
        // commitAllowingStateLoss lets the swap run even after the activity has saved its state,
        // but then the swap may be missing after a restore.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(getId(), splashFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Walks the base contexts, for example a theme wrapper around the activity, until it reaches a
     * FragmentActivity. A context that is not a wrapper ends the loop with null.
     */
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
