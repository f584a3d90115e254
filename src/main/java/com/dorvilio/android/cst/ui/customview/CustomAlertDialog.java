/*
 * Title-less dialog that shows either a prize (a title plus an image loaded from a URL) or a plain
 * text message. setText or setImage must be called before the dialog is first created, because
 * onCreate reads the flag and content only once. The last of these setters called with usable
 * input decides which section is shown.
 */
package com.dorvilio.android.cst.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import logic.bean.AwardResultBean;
import logic.util.ImageUtil;
import logic.util.Utils;

public class CustomAlertDialog extends Dialog {

	private View layout;
	private View textLayout;
	private TextView text;
	private TextView title;
	private ImageView img;
	/**
	 * True selects the prize section and false the text section; the default is text.
	 */
	private boolean flag = false;
	private String content;
	private AwardResultBean bean;
	private Context context;
	
	public CustomAlertDialog(Context context) {
		super(context, R.style.no_title_dialog);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		
		LayoutInflater inflater= LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.custom_alert_dialog, null);
		layout = v.findViewById(R.id.custom_alert_layout);
		textLayout = v.findViewById(R.id.custom_alert_text_layout);
		text = (TextView) v.findViewById(R.id.custom_alert_text);
		title = (TextView) v.findViewById(R.id.custom_alert_layout_title);
		img = (ImageView) v.findViewById(R.id.custom_alert_layout_img);
		// The two sections are mutually exclusive, so exactly one of them is visible.
		layout.setVisibility(flag?View.VISIBLE:View.GONE);
		textLayout.setVisibility(flag?View.GONE:View.VISIBLE);
		if(flag){
			// The title reads "Congratulations! You won <prize>!"; bean is non-null here because
			// flag is set only together with it.
			title.setText("恭喜你！获得"+ bean.getPrizeMsg()+"!");
			ImageUtil.loadWebUrl(bean.getPrizeImg(), img);
		}else{
			text.setText(content);
		}
	    setContentView(v);
	    //设置大小
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.CENTER);
	}

	/**
	 * 传入内容
	 * @param content
	 */
	public void setText(String content){
		// Null or empty text is ignored, leaving any earlier text or image choice in place.
		if(Utils.isNotEmpty(content)){
			this.flag = false;
			this.content = content;
		}
	}
	/**
	 * 传入图片
	 * @param awardResultBean
	 */
	public void setImage(AwardResultBean awardResultBean){
		// A null bean is ignored, so an earlier text choice stays.
		if(awardResultBean != null){
			this.flag = true;
			this.bean = awardResultBean;
		}
	}
}
