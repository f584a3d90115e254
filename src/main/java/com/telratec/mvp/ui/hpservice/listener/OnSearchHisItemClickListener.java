/*
 * Callback for a tapped search-history row, passing position, view and text.
 */
package com.telratec.mvp.ui.hpservice.listener;

import android.view.View;

public interface OnSearchHisItemClickListener {

    void onItemClick(int position, View view, String entity);
}
