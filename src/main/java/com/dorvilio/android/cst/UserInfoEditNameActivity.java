/*
 * Edits the current user's nickname, starting from the "nick_name" intent extra. A TextWatcher
 * caps input at 16 units as measured by calculateLength. Saving validates the trimmed text, writes
 * it into the locally loaded UserBean and sends it with updataUser. The handler then re-enables
 * the form and either finishes with RESULT_OK or shows an error.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import logic.bean.UserBean;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.Utils;

/**
 * 用户修改昵称
 */
public class UserInfoEditNameActivity extends UserInfoEditAbActivity
		implements View.OnClickListener {

	private TextView tvTitle, tvRight;
	private ImageView ivBack;
	private EditText etName;

	private String nickName;

	private User_Dao user_Dao;
	
	/**
	 * Measured in calculateLength units, so 16 ASCII characters or 8 non-ASCII ones fit.
	 */
	private static final int NICK_MAX_LENGTH = 16;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉窗口标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.main_user_info_edit_name);
		setupView();
		addListener();
		initData();
	}

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	private void setupView() {
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvRight = (TextView) findViewById(R.id.common_right_tv);

		tvTitle.setText("修改昵称");
		tvRight.setText("保存");
		tvRight.setVisibility(View.VISIBLE);

		etName = (EditText) findViewById(R.id.main_user_info_edit_name_et);
	}

	private void addListener() {
		tvRight.setOnClickListener(this);
		ivBack.setOnClickListener(this);
		etName.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// setText on the field runs this watcher again, so pasted text past the cap is cut
				// one character from the end per pass until it fits; e.g. 8 Chinese characters
				// count 16, and a ninth (18) is removed.
				if(calculateLength(s.toString()) > NICK_MAX_LENGTH){
					etName.setText(s.toString().substring(0, s.toString().length() - 1));
					etName.setSelection(etName.getText().toString().length());
					Utils.showToast(UserInfoEditNameActivity.this, "昵称长度不能超过8个中文字符长度");
				}
			}
		});
	}
	
	// ASCII 字符计 1，其他字符计 2
	private long calculateLength(CharSequence c) {
		double len = 0;
		for (int i = 0; i < c.length(); i++) {
			int tmp = (int) c.charAt(i);
			// Codes 1 to 126 count 1, and every other char counts 2, e.g. "ab中" is 1+1+2 = 4.
			if (tmp > 0 && tmp < 127) {
				len += 1;
			} else {
				len += 2;
			}
		}
		return Math.round(len);
	}

	private void initData() {
		nickName = this.getIntent().getStringExtra("nick_name");
		etName.setText(nickName);
		// Expects the "nick_name" extra to be present, since its length places the cursor at the
		// end.
		etName.setSelection(nickName.length());
	}
	
	private void setSaveEnable(boolean enable){
		tvRight.setEnabled(enable);
		etName.setEnabled(enable);
		tvRight.setText(enable ? "保存" : "保存中");
	}
	
	private void saveNickName(){
		// Trimmed before the checks, so whitespace-only input counts as empty and is rejected.
		String newNickName = etName.getText().toString().trim();
		if(Utils.isNotEmpty(newNickName)){
			if(newNickName.equals(nickName)){
				Utils.showToast(this, "昵称未修改");
				this.finish();
			} else {
				// "null" in any letter case is refused as a nickname.
				if("null".equals(newNickName.toLowerCase())){
					Utils.showToast(this, "昵称不规范");
				} else {
					if (user_Dao == null) {
						user_Dao = new User_Dao(this);
					}
					UserBean userBean = user_Dao.getUser(ShareData.getUserId());
					userBean.nick_name = newNickName;
					updataUser(userBean, this);
					// Disables the button and field until the update reply for this user comes
					// back.
					setSaveEnable(false);
				}
			}
		} else {
			Utils.showToast(this, "昵称不能为空");
		}
	}

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message nMsg) {
			if (!activityStatusOK) {
				return;
			}
			switch (nMsg.what) {
				case DefaultConsts.UPDATEUI_UPDATE_USER_CLIENT : {// 修改用户信息完成
					Bundle bundle = nMsg.getData();
					// Only replies for the current user id re-enable the form; a success returns
					// RESULT_OK to the caller.
					if (bundle.getLong("id") == ShareData.getUserId()) {
						Utils.CancelUITimeOut();
						setSaveEnable(true);
						if (bundle.getBoolean("ok")) {// 修改成功
							UserInfoEditNameActivity.this.setResult(RESULT_OK);
							UserInfoEditNameActivity.this.finish();
						} else {// 修改失败
							// The generic failure toast appears only when Utils has not already
							// reported a lost connection or timeout.
							if(!Utils.updataUIWhenNotConnectedOrTimeOut(UserInfoEditNameActivity.this, bundle)){
								Utils.showToast(UserInfoEditNameActivity.this, "修改失败");
							}
						}
					}
				}
				default :
					break;
			}
		}

	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_back :// 返回
				this.finish();
				break;
			case R.id.common_right_tv :// 保存
				if(Utils.isNetAvailable(this)){
					saveNickName();
				}
				break;
			default :
				break;
		}
	}
}
