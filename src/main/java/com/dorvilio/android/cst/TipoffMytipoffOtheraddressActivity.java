/*
 * Lets the user edit an address that arrives in the "address" extra and returns it to the caller.
 * On a tap of the right-hand title button, a non-empty text comes back as the "new_address" extra
 * with RESULT_OK and the screen closes. Empty text shows a toast and keeps the screen open. The
 * back arrow closes it without setting a result. Resume and pause are reported to the Umeng
 * analytics agent.
 */
package com.dorvilio.android.cst;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;
import com.umeng.analytics.MobclickAgent;

import logic.util.Utils;

public class TipoffMytipoffOtheraddressActivity extends Activity implements
		View.OnClickListener {
	/**
	 * Extra key the caller must use to prefill the field.
	 */
	public static final String TAG_ADDRESS = "address";
	private EditText addressTxt;
	private ImageView ivBack;
	private TextView tvTitle;
	private TextView tvRight;
	private String address;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tipoff_mytipoff_otheraddress);
		
		Intent intent = getIntent();
		if (intent!=null){
			// With no extra, address stays null and the field starts empty.
			address = intent.getStringExtra(TAG_ADDRESS);
		}
		setupView();
		addListener();
	}

	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		addressTxt = (EditText) findViewById(R.id.tipoff_other_address);
		tvRight = (TextView) findViewById(R.id.common_right_tv);
		tvRight.setVisibility(View.VISIBLE); 
		tvRight.setText("修改");

		tvTitle.setText("修改地址");
		addressTxt.setText(address);
	}
	
	private void addListener(){
		ivBack.setOnClickListener(this);
		tvRight.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			TipoffMytipoffOtheraddressActivity.this.finish();
			break;
		case R.id.common_right_tv:
			String newAddress = addressTxt.getText().toString(); 
			// Whitespace-only input counts as valid or not depending on Utils.isNotEmpty; its
			// result alone decides whether the screen closes.
			if (Utils.isNotEmpty(newAddress)){
				Intent intent = new Intent();
				intent.putExtra("new_address", newAddress);
				setResult(RESULT_OK, intent);
				TipoffMytipoffOtheraddressActivity.this.finish();
			} else {
				Utils.showToast(TipoffMytipoffOtheraddressActivity.this, "地址不能为空");
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with MobclickAgent.onPause below so the agent can time this screen's session.
		MobclickAgent.onResume(this);
		
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		
	}

}
