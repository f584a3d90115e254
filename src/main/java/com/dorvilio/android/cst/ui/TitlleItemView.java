/*
 * Title tab item whose text is set through setTitleContent, and whose focus state shows or hides
 * an underline and switches between two text colours.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;

public class TitlleItemView extends RelativeLayout
{
	private TextView content;
	private View line;
	public TitlleItemView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

	}
	
	
	private void initView()
	{
		content=(TextView) findViewById(R.id.title_item_text);
		line=findViewById(R.id.title_item_line);
	}

	/**
	 * Looks up the child views on each call; it must run before changeStatus, which uses them.
	 */
	public void setTitleContent(String titleContent)
	{	initView();
		this.content.setText(titleContent);

	}
	public void changeStatus(boolean onFocused)
	{
		line.setVisibility(onFocused? View.VISIBLE : View.INVISIBLE);
		content.setTextColor(onFocused?0xff00C33E:0xff646464);
	}
}
