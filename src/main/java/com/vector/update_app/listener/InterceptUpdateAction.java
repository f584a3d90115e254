package com.vector.update_app.listener;

import androidx.fragment.app.DialogFragment;

import com.vector.update_app.UpdateAppBean;

/**
 * 定义拦截升级按钮点击和取消按钮的点击事件的接口
 */

public interface InterceptUpdateAction {

    /**
     * 是否拦截升级按钮的点击事件
     *
     * @return true时表示你需要自定义升级按钮的点击事件，false表示不拦截升级按钮点击事件
     */
    boolean shouldInterceptUpdateBtnAction(UpdateAppBean updateAppBean, DialogFragment dialogFragment);

    /**
     * 是否拦截取消按钮的点击事件
     *
     * @return true时表示你需要自定义取消按钮的点击事件，false表示不拦截取消按钮点击事件
     */
    boolean shouldInterceptCancelBtnAction(UpdateAppBean updateAppBean, DialogFragment dialogFragment);
}
