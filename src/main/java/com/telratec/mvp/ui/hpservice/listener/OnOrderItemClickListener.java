/*
 * Callback for a tapped order list row, passing its position, view and entity.
 */
package com.telratec.mvp.ui.hpservice.listener;

import android.view.View;

public interface OnOrderItemClickListener {

    void onItemClick(int position, View view, Object entity);
}
