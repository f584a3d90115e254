/*
 * Turns a color resource or ARGB int into a "#RRGGBB" string with the alpha byte dropped.
 */
package com.telratec.mvp.ui.tools;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorUtil {

    public static String getStringColorByRes(Context context, int res){
       return getStringColorByInt(ContextCompat.getColor(context, res));
    }

    public static String getStringColorByInt(int color){

        // Pads to eight hex digits in AARRGGBB order; negative ints print as unsigned, so
        // 0xFF336699 gives "ff336699", and after dropping the first two characters the result is
        // "#336699".
        String hint_color_s = String.format("%08x", color);
        hint_color_s = hint_color_s.substring(2);
        return "#" + hint_color_s;

    }

}
