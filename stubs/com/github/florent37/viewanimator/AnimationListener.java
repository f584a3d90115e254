/*
 * Stand-in for ViewAnimator (com.github.florent37.viewanimator): listeners of one step of a
 * ViewAnimator chain.
 */
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface Start {
        void onStart();
    }
}
