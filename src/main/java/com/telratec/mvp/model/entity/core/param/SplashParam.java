/*
 * Builds the splash request parameters, storing a device tier that the constructor derives from
 * the screen width.
 */
package com.telratec.mvp.model.entity.core.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class SplashParam extends BaseCommParam {
    private int type;

    public SplashParam(Context context) {
        super(context);
        this.type = getPhoneType(context);
    }


    // 按屏幕宽度划分机型档位
    private int getPhoneType(Context context){
        // The width is cast to int, so any fraction is dropped before the comparisons.
        int width = (int) DeviceUtils.getScreenWidth(context);
        int type = 1;
        // Up to 480 gives 1, 481–540 gives 3, 541–640 gives 4, 641–720 gives 6, above 720 gives 7;
        // for example, a width of 600 yields 4, and 2 or 5 never occur.
        if (width <= 480) {
            type = 1;
        } else {
            if (width > 480 && width <= 540) {
                type = 3;
            } else if (width > 540 && width <= 640) {
                type = 4;
            } else if (width > 640 && width <= 720) {
                type = 6;
            } else if (width > 720) {
                type = 7;
            }
        }

        return type;
    }
}
