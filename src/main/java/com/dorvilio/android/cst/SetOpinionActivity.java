/*
 * Feedback screen: the user types a comment and taps the title bar's right-hand text to send it
 * through FeedbackQuestionAddAction, with the user id (0 when not logged in) and plat_type 2.
 * Sending disables the input and button and arms a UI timeout. mhandle takes the reply: it cancels
 * the timeout, re-enables the controls, and either closes the screen on success or shows a failure
 * message.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import logic.action.extra.FeedbackQuestionAddAction;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.Utils;

/**
 * 意见反馈
 */
public class SetOpinionActivity extends BaseBusinessActivity implements
		View.OnClickListener {

	private TextView tvTitle;
	private ImageView ivBack;
	private TextView tvRight;
	private EditText etContent;

	/**
	 * Created on the first submit and reused for later ones.
	 */
	private FeedbackQuestionAddAction<BaseBusinessActivity> feedbackQuestionAddAction;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
 		setContentView(R.layout.main_set_opinion);
		setupView();
		addListener();
	}

	private void setupView() {
		//设置标题
		tvTitle= (TextView) findViewById(R.id.common_title_tv);
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvRight = (TextView) findViewById(R.id.common_right_tv);
		etContent = (EditText) findViewById(R.id.set_opinion_input);
		tvTitle.setText("意见反馈");
		tvRight.setText("提交");
		tvRight.setVisibility(View.VISIBLE);
		
	}

	private void addListener() {
		tvRight.setOnClickListener(this);
		ivBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
 			finish();
			break;
		case R.id.common_right_tv:
			String content = etContent.getText().toString();
			// Empty input sends nothing and only shows a toast.
			if(Utils.isNotEmpty(content)){
				//提交意见反馈
				if(feedbackQuestionAddAction == null)
				{
					feedbackQuestionAddAction = new FeedbackQuestionAddAction<BaseBusinessActivity>(this);
				}
	  			Bundle bundle = new Bundle();
	  			bundle.putString("comment", content);
	  			// A user id of -1 means no one is logged in, and 0 is sent in its place.
	  			if(ShareData.getUserId()!=-1){
	  				bundle.putLong("user_id",ShareData.getUserId());
	  			}else{
	  				bundle.putLong("user_id",0);
	  			}
	  			bundle.putInt("plat_type",2);
	  			feedbackQuestionAddAction.start(bundle,this);
	  			// The timeout is registered under the same UPDATEUI_FEED_BACK_QUESTION_ADD code
	  			// that mhandle handles.
	  			Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_FEED_BACK_QUESTION_ADD, bundle);
	  			
	  			setEnable(false);
			}else{
				Utils.showToast(this, "请输入内容再提交");
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 设置按钮是否可用
	 * @param flag
	 */
	private void setEnable(boolean flag){
		tvRight.setEnabled(flag);
		etContent.setEnabled(flag);
		tvRight.setText(flag?"提交":"提交中");
	}
	
	Handler mhandle = new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
			// 意见反馈提交结果
			case DefaultConsts.UPDATEUI_FEED_BACK_QUESTION_ADD:
				Bundle bundle = msg.getData();
				boolean flag = bundle.getBoolean("ok");
				// Controls are re-enabled before the result is checked, so a failed submission can
				// be sent again.
				setEnable(true);
				Utils.CancelUITimeOut();
				if(flag){
					Utils.showToast(SetOpinionActivity.this, "提交成功");
					finish();
				}else if(!Utils.updataUIWhenNotConnectedOrTimeOut(SetOpinionActivity.this, bundle))
					Utils.showToast(SetOpinionActivity.this, "提交失败");
				break;
			}
		};
	};

		@Override
		public Handler getUIHandler() {
			return mhandle;
		}


}
