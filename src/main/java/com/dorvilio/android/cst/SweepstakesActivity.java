/*
 * Runs a shake-to-win draw for the sweepstakes id passed in the intent. onResume obtains a
 * SweepstakesUtil bound to the shake listener and sends an eligibility check; with flag still
 * false, that reply only updates the remaining-count text. An accepted shake posts message 1,
 * which plays the animation, calls util.play, sets flag and checks again. A 150 reply then starts
 * AwardAction, whose result luckyDraw shows. Other reply codes open dialogs for login, phone
 * setup, used-up chances or an ended event, and onPause clears flag and releases the util.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.CustomAlertDialogClickListener;
import com.dorvilio.android.cst.ui.customview.CustomAlertDialog;
import com.dorvilio.android.cst.ui.customview.CustomSharedDialog;

import logic.action.extra.AwardAction;
import logic.action.extra.CheckUserMobileAndPurviewAction;
import logic.bean.AwardResultBean;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.NetWorkUtil;
import logic.util.SweepstakesUtil;
import logic.util.Utils;

public class SweepstakesActivity extends BaseBusinessActivity implements View.OnClickListener{
	private ImageView img;
	private ImageView ivBack;
	private TextView tvTitle;
	private View layout;
	private AnimationDrawable animationDrawable;
	private SweepstakesUtil util;
	/**
	 * Set only after a shake and cleared in onPause. It decides whether a check reply leads on to
	 * a draw or a prompt, or only refreshes the count.
	 */
	private boolean flag = false;
	private CustomAlertDialog dialog;
	private CustomSharedDialog sharedDialog;
	
	/**
	 * Sent with every check and award request.
	 */
	private int sweepstakesInfoId;
	private int result;
	private int resultObject;
	private AwardResultBean awardResultBean;
	
	private TextView tvCount;
	
	/**
	 * 摇奖最小时间间隔(s)
	 */
	private static final int DEFAULT_TIME_INTERVAL = 5;
	/**
	 * Time of the last accepted shake in milliseconds. The initial 0 lets the first shake pass.
	 */
	private long lastTime = 0;
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			switch (msg.what) {
			case DefaultConsts.UPDATEUI_CHECK_SWEEPSTAKES:
				if (b != null) {
					result = b.getInt("result");
					resultObject = b.getInt("resultObject");
					updateUI();
				}
				break;
			case DefaultConsts.UPDATEUI_GET_AWARD:
				if (b != null) {
					awardResultBean = (AwardResultBean) b
							.getSerializable("award");
					luckyDraw();
				}
				break;
			// Posted by the sensor listener after an accepted shake. Because util is null after
			// onPause, a message handled after pausing does nothing.
			case 1:
				if(util != null){
					palyAnim();
					util.play();
					flag = true;
					check();
				}
				break;
			}

		}
	};
	
	@Override
	public Handler getUIHandler() {
		return handler;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sweepstakes);
		if (getIntent().hasExtra("sweepstakesInfoId")) {
			this.sweepstakesInfoId = getIntent().getIntExtra("sweepstakesInfoId", -1);
		} else {
			finish();
		}
		initView();
	}
	@Override
	protected void onResume() {
		super.onResume();
		util = SweepstakesUtil.getInstance(this,sensorEventListener);
		check();
	}
	@Override
	protected void onPause() {
		super.onPause();
		flag = false;
		util.destory();
		util = null;
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Stopping before starting makes the frame animation restart from its first frame on every
	 * shake.
	 */
	private void palyAnim() {
		if (animationDrawable == null) {
			animationDrawable = (AnimationDrawable) img.getBackground();
		}
		animationDrawable.stop();
		animationDrawable.start();
	}
	
	/**
	 * Sends the eligibility request when the network is available. When offline, the settings
	 * prompt appears only after a shake, never on resume.
	 */
	private void check(){
		if(NetWorkUtil.isNetAvailable(this)){
			Bundle b = new Bundle();
			b.putLong("userId", ShareData.getUserId());
			b.putInt("sweepstakesInfoId", this.sweepstakesInfoId);
			new CheckUserMobileAndPurviewAction<>(this).start(b,this);
		}else{
			if(flag){
				showSharedDialog("提示",
						"当前无网络，是否前往设置页面？", "取消", "确定", new CustomAlertDialogClickListener() {

							@Override
							public void okListener(View v) {
								// Below API 11 the wireless settings screen is opened by explicit
								// class name. Otherwise the general settings action is used.
								int currentApiVersion = Build.VERSION.SDK_INT;
								System.out.println("currentApiVersion = " + currentApiVersion);
								Intent intent;
								//判断API版本
								if(currentApiVersion < 11)
								{
									intent = new Intent();
									intent.setClassName("com.android.settings","com.android.settings.WirelessSettings");
								}else
								{
									intent = new Intent("android.settings.SETTINGS");
								}
						        startActivity(intent);
							}

							@Override
							public void cancelListener(View v) {}
						});
			}
		}
	}
	
	/**
	 * Both showDialog overloads dismiss a dialog that is still showing before creating a new one,
	 * so two never stack.
	 */
	private void showDialog(String content) {
		if (Utils.isNotEmpty(content)) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
			dialog = new CustomAlertDialog(this);
			dialog.setText(content);
			dialog.show();
		}
	
	}
	
	private void showDialog(AwardResultBean obj) {
		if (obj != null) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}

			dialog = new CustomAlertDialog(this);
			dialog.setImage(obj);
			dialog.show();
		}

	}
	private void showSharedDialog(String titleString, String introString, String cancleString, String okString, CustomAlertDialogClickListener listener) {
		if (sharedDialog != null && sharedDialog.isShowing()) {
			sharedDialog.dismiss();
			sharedDialog = null;
		}
		sharedDialog = new CustomSharedDialog(this);
		sharedDialog.setContent(titleString, introString, cancleString, okString);
		sharedDialog.setListener(listener);
		sharedDialog.setCancelable(false);
		sharedDialog.show();
	}
	
	/**
	 * Updates the remaining count from the award reply. Award id 4 shows a rotating not-winning
	 * message, and any other id shows the award dialog for the bean.
	 */
	private void luckyDraw(){
		if(awardResultBean != null){
			setCount(awardResultBean.getRemaindNum());
			if(awardResultBean.getId() == 4){
				showDialog(getNotWinningString());
			}else{
				showDialog(awardResultBean);
			}
		}
	}
	
	/**
	 * Acts on the check reply code. 150 refreshes the count and, after a shake, requests the
	 * award. 151 and 152 offer login or phone setup only after a shake. 153 and 154 show their
	 * message even on a resume check. The setup screens are started for a result, and coming back
	 * triggers onResume, which checks again.
	 */
	@SuppressWarnings("unchecked")
	private void updateUI(){
		switch (result) {
		case 150:
			setCount(resultObject);
			if (flag) {
				Bundle b = new Bundle();
				b.putLong("userId", ShareData.getUserId());
				b.putInt("sweepstakesInfoId", this.sweepstakesInfoId);
				new AwardAction<>(this).start(
						b,
						this);
			}

			break;
		case 151:
			if (flag) {
				showSharedDialog("提示",
						"你还未登录，是否前往登录页面？", "取消", "登录", new CustomAlertDialogClickListener() {

							@Override
							public void okListener(View v) {
								startActivityForResult(new Intent(SweepstakesActivity.this, LoginActivity.class),0);
							}

							@Override
							public void cancelListener(View v) {
								
							}
						});
			}
			break;
		case 152:
			if (flag) {
				showSharedDialog("提示",
						"你还未设置手机号，设置手机号即可参与摇奖", "残忍放弃", "去设置",  new CustomAlertDialogClickListener() {

							@Override
							public void okListener(View v) {
								Intent intentPhone = new Intent(SweepstakesActivity.this,
										UserInfoEditPhoneActivity.class);
								intentPhone.putExtra("phone", "");
								startActivityForResult(intentPhone, 0);
							}

							@Override
							public void cancelListener(View v) {
								
							}
						});
			}
			break;
		case 153:
			showDialog("当前机会已用完，下次再来哦~");
			break;
		case 154:
			showDialog("活动已结束");
			break;
		}
	}
	
	/**
	 * Detects shakes from three-axis sensor readings, using the change between consecutive events.
	 */
	private SensorEventListener sensorEventListener = new SensorEventListener() {
		/** 上一次检测时间 */
		private long lastUpdateTime;
		private float lastX;
		private float lastY;
		private float lastZ;
		/** 速度阀值，当摇晃速度达到这值后产生作用 */
		private static final int SPEED_SHRESHOLD = 1000;
		/** 两次检测的时间间隔 */
		private static final int UPTATE_INTERVAL_TIME = 70;
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
			
		}
		@Override
		public void onSensorChanged(SensorEvent event) {
			float[] values = event.values;
			float x = values[0];
			float y = values[1];
			float z = values[2];
			float deltaX = x - lastX;
			float deltaY = y - lastY;
			float deltaZ = z - lastZ;
			
			lastX = x;
			lastY = y;
			lastZ = z;
			
			long currentUpdateTime = System.currentTimeMillis();
			long timeInterval = currentUpdateTime - lastUpdateTime;
			
			// Events closer than 70 ms to the last sample are skipped. lastX, lastY and lastZ were
			// already updated, so the next delta covers only the latest step.
			if (timeInterval < UPTATE_INTERVAL_TIME){
				return;
			}else {
				lastUpdateTime = currentUpdateTime;
				// 计算手机的摇晃速度
				double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY
						+ deltaZ * deltaZ)
						/ timeInterval * 10000;
				
				if (speed >= SPEED_SHRESHOLD) {
					System.out.println("当前摇晃的速度阀值："+speed);
					currentUpdateTime = System.currentTimeMillis();
					//判断是否摇奖时间间隔大于5s
					if((currentUpdateTime-lastTime)/1000 > DEFAULT_TIME_INTERVAL){
						lastTime = currentUpdateTime;
						handler.sendEmptyMessage(1);
					}else
						System.out.println("两次摇奖的间隔小于5秒！");
				}
			}
		}
	};
	
	/**
	 * Skips silently when the view has not been found. The number is wrapped in a font tag so that
	 * Html.fromHtml colours it.
	 */
	private void setCount(int count){
		if(tvCount != null)
			tvCount.setText(Html.fromHtml("您今天还有<FONT COLOR='#b6ff18'>"+count+"</FONT>次机会"));
	}
	
	private void initView() {
		tvTitle = (TextView) this.findViewById(R.id.common_title_tv);
		tvTitle.setText("摇一摇");
		ivBack = (ImageView) this.findViewById(R.id.common_back);
		ivBack.setOnClickListener(this);
		
		img = (ImageView) this.findViewById(R.id.sweepstakes_img);
		layout = this.findViewById(R.id.sweepstakes_img_layout);
		
		tvCount = (TextView) this.findViewById(R.id.sweepstakes_count);
		
		// The shake animation is cached here. palyAnim looks it up again only if it is still null.
		animationDrawable = (AnimationDrawable) img.getBackground();
		
		// The background layout's animation starts once here and runs independently of shakes.
		AnimationDrawable animationDrawable2 = (AnimationDrawable) layout.getBackground();
		animationDrawable2.start();
		
		// Shows zero chances until the first check reply supplies the real count.
		setCount(0);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		}
	}
	private static final String[] DEFAULT_TXT = {"哎，又没摇中！泪奔啊~~","今天手气不太好，休息一会再摇吧！","加油！下次或许就摇中了"};
	/**
	 * Static, so the rotation continues across activity instances. The first call moves 0 to 1 and
	 * returns the second message, and after index 2 the position wraps back to 0.
	 */
	private static int position = 0;
	private String getNotWinningString(){
		position++;
		if(position >= DEFAULT_TXT.length)
			position = 0;
		return DEFAULT_TXT[position];
	}
}
