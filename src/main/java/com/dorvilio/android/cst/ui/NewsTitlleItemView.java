/*
 * A tab title view: inflates a text and an underline into itself, then shows focus by showing the
 * underline and switching the text between a focus color and opaque black.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telratec.R;

public class NewsTitlleItemView extends LinearLayout {
	private TextView content;
	private View line;

	public NewsTitlleItemView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.news_title_item, this);
		content = (TextView) findViewById(R.id.news_title_item_text);
		line = findViewById(R.id.news_title_item_line);
	}
	
	public void setTitleContent(String titleContent) {
		content.setText(titleContent);
	}
	
	/**
	 * INVISIBLE keeps the underline's space, so the title does not shift when focus changes.
	 */
	public void changeStatus(boolean onFocused) {
		line.setVisibility(onFocused ? View.VISIBLE : View.INVISIBLE);
		content.setTextColor(onFocused ? 0xff00c33e : 0xff000000);
	}
}
