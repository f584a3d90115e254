/*
 * Callback that receives text together with the view it came from.
 */
package com.telratec.mvp.ui.widget.player.barrange;

import android.view.View;

public interface OnAddBarrageListener {
    void onClick(String text, View v);
}
