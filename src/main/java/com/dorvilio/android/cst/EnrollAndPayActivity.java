/*
 * Enrolment screen for a program described entirely by intent extras. enroll checks the deadline
 * first, then the phone number; a missing number sends the user off to set one, and it is reloaded
 * from User_Dao on return. A free program then finishes at once, while a paid one starts
 * AddLivesOrderAction and disables the button. The handler takes the order reply, restores the
 * button, and confirms enrolment only when the order succeeded and pay returns true.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logic.action.extra.AddLivesOrderAction;
import logic.bean.OrderInfo;
import logic.bean.UserBean;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

/**
 * 活动报名: shows the program and enrols the user, who must have a phone number. A paid program is
 * ordered and paid first. Ends with RESULT_OK once enrolled; the news screen then tells the server.
 */
public class EnrollAndPayActivity extends BaseBusinessActivity implements View.OnClickListener {

	/** The one kind of payment the order names. */
	private static final String PAY_TYPE = "1";

	/**
	 * Request code that marks the return from the phone-number screen in onActivityResult.
	 */
	private static final int REQUEST_PHONE = 101;

	private ImageView ivBack;
	private TextView tvTitle;
	private TextView tvProgramTitle;
	private TextView tvTime;
	private TextView tvLimit;
	private TextView tvPrice;
	private TextView tvMobile;
	private Button btnEnroll;

	private long news_id;
	private long programId;
	private int newsType;
	/**
	 * Identifies the user in the order and when the phone number is reloaded.
	 */
	private long user_id;
	private String mobile;
	private double unit_price;
	/**
	 * Enrolment deadline in milliseconds since the epoch; 0 means there is no deadline.
	 */
	private long end_time;
	private boolean is_pay;

	private AddLivesOrderAction<BaseBusinessActivity> addLivesOrderAction;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Messages are ignored unless activityStatusOK holds, so no toast or finish is
			// attempted once it is false.
			if (activityStatusOK) {
				switch (msg.what) {
				case DefaultConsts.UPDATEUI_ADD_ORDER:
					// 订单结果
					Bundle bundle = msg.getData();
					// A reply has arrived, so the pending timeout notice is cancelled and the
					// button restored before the outcome is judged.
					Utils.CancelUITimeOut();
					setEnrollBtnEnable(true);
					String outTradeNo = bundle.getString("outTradeNo");
					// A success code and a non-empty trade number are both needed; a success
					// without a number counts as a failed order.
					if (bundle.getInt("result_code") == DefaultConsts.RESULT_CODE_SUC && Utils.isNotEmpty(outTradeNo)) {
						// Enrolment is confirmed only when pay reports the order as paid.
						if (pay(outTradeNo)) {
							Utils.showToast(EnrollAndPayActivity.this, "报名成功");
							setResult(RESULT_OK);
							finish();
						} else {
							Utils.showToast(EnrollAndPayActivity.this, "支付未完成，报名未成功");
						}
					} else {
						// The generic failure toast appears only when this helper returns false
						// for the bundle.
						if (!Utils.updataUIWhenNotConnectedOrTimeOut(EnrollAndPayActivity.this, bundle)) {
							Utils.showToast(EnrollAndPayActivity.this, "生成订单失败");
						}
					}
					break;
				default:
					break;
				}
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
		setContentView(R.layout.enroll_and_pay);
		Intent intent = getIntent();
		// Missing extras fall back to -1 ids, zero numbers, a null mobile and a free program.
		news_id = intent.getLongExtra("news_id", -1);
		programId = intent.getLongExtra("programId", -1);
		newsType = intent.getIntExtra("newsType", 0);
		user_id = intent.getLongExtra("user_id", -1);
		mobile = intent.getStringExtra("mobile");
		unit_price = intent.getDoubleExtra("unit_price", 0);
		end_time = intent.getLongExtra("end_time", 0);
		is_pay = intent.getBooleanExtra("is_pay", false);
		setupView();
		ivBack.setOnClickListener(this);
		btnEnroll.setOnClickListener(this);
	}

	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("活动报名");
		tvProgramTitle = (TextView) findViewById(R.id.enroll_title_tv);
		tvTime = (TextView) findViewById(R.id.enroll_time_tv);
		tvLimit = (TextView) findViewById(R.id.enroll_limit_tv);
		tvPrice = (TextView) findViewById(R.id.enroll_price_tv);
		tvMobile = (TextView) findViewById(R.id.enroll_mobile_tv);
		btnEnroll = (Button) findViewById(R.id.enroll_btn);

		Intent intent = getIntent();
		tvProgramTitle.setText(intent.getStringExtra("title"));
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		// Both ends use this pattern, so a missing start_time shows as the epoch start in the
		// device time zone.
		tvTime.setText("活动时间：" + format.format(new Date(intent.getLongExtra("start_time", 0))) + " 至 "
				+ format.format(new Date(end_time)));
		int limit = intent.getIntExtra("limit_number", 0);
		// Zero or less, including a missing extra, reads as no limit; 30 reads as 限报30人.
		tvLimit.setText(limit > 0 ? "限报" + limit + "人" : "人数不限");
		// Prices show with two decimals: 25.5 becomes 费用：25.50元.
		tvPrice.setText(is_pay ? "费用：" + String.format(Locale.CHINA, "%.2f", unit_price) + "元" : "免费");
		tvMobile.setText("联系电话：" + Utils.NullToString(mobile));
		setEnrollBtnEnable(true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.enroll_btn:
			enroll();
			break;
		default:
			break;
		}
	}

	private void enroll() {
		// end_time 0 skips the check; otherwise enrolment closes once the clock passes the
		// deadline.
		if (end_time > 0 && System.currentTimeMillis() > end_time) {
			Utils.showToast(this, "报名已结束");
			return;
		}
		// The user must tap enroll again after the number has been set and reloaded.
		if (!Utils.isNotEmpty(mobile)) {
			// 没有手机号，先去设置
			Utils.showToast(this, "请先设置手机号");
			Intent intent = new Intent(this, UserInfoEditPhoneActivity.class);
			intent.putExtra("phone", "");
			startActivityForResult(intent, REQUEST_PHONE);
			return;
		}
		// Free programs need no order: RESULT_OK goes straight back to the caller.
		if (!is_pay) {
			Utils.showToast(this, "报名成功");
			setResult(RESULT_OK);
			finish();
			return;
		}
		// 收费活动: 先生成订单
		if (addLivesOrderAction == null) {
			addLivesOrderAction = new AddLivesOrderAction<BaseBusinessActivity>(this);
		}
		// Locale.US guarantees a dot as the decimal separator whatever the device locale: 25.5
		// becomes "25.50".
		String price = String.format(Locale.US, "%.2f", unit_price);
		addLivesOrderAction.start(new OrderInfo(1, user_id, price, price, PAY_TYPE, news_id, programId, newsType), this);
		// Arms the timeout notice that the handler cancels when the order reply arrives.
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_ADD_ORDER, null);
		// With the button disabled, a second order cannot be placed while this one is pending.
		setEnrollBtnEnable(false);
	}

	/**
	 * Stand-in for the payment service: no payment service can be reached from this build, so the
	 * order stays unpaid and the enrolment is not confirmed.
	 * 
	 * @return true if the order was paid
	 */
	private boolean pay(String outTradeNo) {
		Utils.lhh_d("pay " + outTradeNo + ": no payment service, unpaid");
		return false;
	}

	private void setEnrollBtnEnable(boolean enable) {
		btnEnroll.setEnabled(enable);
		if (enable) {
			btnEnroll.setBackgroundResource(R.drawable.main_login_btn_bg);
			// The label follows is_pay, so a free program never offers to pay.
			btnEnroll.setText(is_pay ? "支付并报名" : "报名");
		} else {
			// The gray background and progress text mark the pending order.
			btnEnroll.setBackgroundColor(getResources().getColor(R.color.common_gray));
			btnEnroll.setText("正在生成订单..");
		}
	}

	/**
	 * Back from setting the phone number: reads it again.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PHONE) {
			// Reloaded whatever result code came back; if no user record is found, the old number
			// stays.
			UserBean userBean = new User_Dao(this).getUser(user_id);
			if (userBean != null) {
				mobile = userBean.mobile;
				tvMobile.setText("联系电话：" + Utils.NullToString(mobile));
			}
		}
	}
}
