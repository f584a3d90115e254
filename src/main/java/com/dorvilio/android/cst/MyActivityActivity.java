/*
 * Shows the signed-in user's programs as a list read from the local ProgramDao. With no user id
 * (-1) it opens the login screen for a result and loads only if login succeeds; otherwise it
 * closes. When the database is empty, and on every pull-to-refresh, it asks the server for
 * programs. When the handler gets the result message it reloads from the database and refreshes
 * the adapter. Each row shows a round image loaded asynchronously, the title, the date and an
 * optional sub-title; tapping a row or its sub-title opens the news detail screen.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.PullToRefresh;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import logic.action.extra.GetProgramByUserAction;
import logic.bean.ProgramBean;
import logic.dao.extra.ProgramDao;
import logic.imgae.cache.NewsCache;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.Utils;

public class MyActivityActivity extends BaseBusinessActivity {

	/** 等待用户登陆 */
	private static final int REQUEST_LOGIN = 100;

	/** 返回按钮 */
	private View vBack;
	/** 标题TextView */
	private TextView tvTitle;
	/** 没有活动提示 */
	private View vEmpty;
	/** 刷新控件 */
	private PullToRefresh pullToRefresh;
	/** 展示列表 */
	private ListView lvList;
	/** 需要展示的活动 */
	private List<ProgramBean> programs;
	/** 活动Dao */
	private ProgramDao programDao;
	/** 适配器 */
	private Adapter adapter;
	/** 消息处理器 */
	private MHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化消息处理器
		handler = new MHandler();
		// 初始化活动Dao
		programDao = new ProgramDao(this);
		// 初始化视图控件
		findViews();
		// 设置监听器
		setListeners();
		// 设置标题
		tvTitle.setText("我的活动");
		// 检查登录状态
		if (ShareData.getUserId() == -1L) {
			// 如果未登录,去登陆
			Intent i = new Intent(this, LoginActivity.class);
			// The REQUEST_LOGIN code is what onActivityResult matches to decide whether to load
			// data or close.
			startActivityForResult(i, REQUEST_LOGIN);
		} else {
			// 加载活动数据
			initData();
		}
	}

	/** 初始化活动界面数据 */
	private void initData() {
		// 为ListView设置HeaderView
		View view = new View(this);
		// The empty header is added before setAdapter, the order older Android versions require
		// for list headers.
		lvList.addHeaderView(view);

		// 尝试获取活动列表
		programs = programDao.loadPrograms();

		// 如果从数据库拿不到活动列表,按照0时间条件访问服务器
		if (programs.size() == 0) {
			// vEmpty stays visible here; only the handler hides it, once a reload finds rows.
			getProgramByUserNew();
		} else {
			vEmpty.setVisibility(View.GONE);
		}

		// 设置自定义适配器
		adapter = new Adapter();
		// The adapter reads the programs field on each call, so when the handler swaps in a new
		// list and calls notifyDataSetChanged, the rows show it.
		lvList.setAdapter(adapter);
	}

	/** 获取新的活动列表 */
	private void getProgramByUserNew() {
		Bundle b = new Bundle();
		b.putBoolean("newOrOld", true);
		b.putLong("time", 0);
		// A new action is created per request; the list is reloaded in MHandler's
		// UPDATEUI_GET_PROGRAM_BY_USER case.
		new GetProgramByUserAction<BaseBusinessActivity>(this).start(b, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_LOGIN:
			// Any result other than RESULT_OK, including backing out of login, closes this screen,
			// since there is no user to list programs for.
			if (resultCode == RESULT_OK) {
				initData();
			} else {
				finish();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	/** 初始化视图控件 */
	private void findViews() {
		setContentView(R.layout.my_activity);
		vBack = findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		vEmpty = findViewById(R.id.my_activity_empty);
		pullToRefresh = (PullToRefresh) findViewById(R.id.my_activity_pull);
		lvList = (ListView) findViewById(R.id.my_activity_list);
	}

	private void setListeners() {
		ClickListener l = new ClickListener();
		vBack.setOnClickListener(l);
		// Pulling the list calls onUpdate, which starts the same server request used when the
		// database is empty.
		pullToRefresh.setUpdateHandle(new MUpdateHandle());
	}

	private class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.common_back:
				finish();
				break;

			default:
				break;
			}
		}
	}

	private class MUpdateHandle implements PullToRefresh.UpdateHandle {

		@Override
		public void onUpdate() {
			getProgramByUserNew();
		}

		@Override
		public void setmDate() {

		}

	}

	private class MHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// The refresh indicator is ended first, so it stops even when the reload yields no
			// rows.
			case DefaultConsts.UPDATEUI_GET_PROGRAM_BY_USER: {

				// 联网结束
				pullToRefresh.endUpdate();

				// 尝试从数据库获取数据
				programs = programDao.loadPrograms();
				// adapter is assigned in initData; this message follows a request started from
				// initData or from a pull.
				adapter.notifyDataSetChanged();

				// 设置空界面
				if (programs.size() > 0) {
					// The empty view is only ever hidden here, never shown again if a later reload
					// comes back empty.
					vEmpty.setVisibility(View.GONE);
				}
			}
				break;
			}
		}
	}

	private class Adapter extends BaseAdapter {

		@Override
		public int getCount() {
			return programs.size();
		}

		@Override
		public Object getItem(int position) {
			return programs.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0; nothing here relies on row ids.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// 1.初始化View
			if (convertView == null) {
				// A recycled view keeps its old image, texts, visibility and listeners, so every
				// one of them is reset below.
				convertView = getLayoutInflater().inflate(R.layout.my_activity_list_item, null);
			}

			// 2.查找子控件
			View vMain = convertView.findViewById(R.id.my_activity_list_item_main);
			ImageView ivImage = (ImageView) convertView.findViewById(R.id.my_activity_list_item_image);
			TextView tvTitle = (TextView) convertView.findViewById(R.id.my_activity_list_item_title);
			TextView tvDate = (TextView) convertView.findViewById(R.id.my_activity_list_item_date);
			View vDivider = convertView.findViewById(R.id.my_activity_list_item_divider);
			TextView tvContent = (TextView) convertView.findViewById(R.id.my_activity_list_item_content);

			// 3.刷新View
			final ProgramBean bean = (ProgramBean) getItem(position);
			// Clearing the tag makes any pending load for this view's previous image fail the
			// check in refreshHeadView, so it cannot draw the old picture into the reused row.
			ivImage.setTag(null);
			ivImage.setImageDrawable(null);
			if (bean.imgS != null) {
				refreshHeadView(bean.imgS, ivImage);
			}
			tvTitle.setText(bean.newsName);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			// bean.time is read as milliseconds since the epoch, formatted as yyyy-MM-dd in the
			// device's default time zone.
			String date = format.format(new Date(bean.time));
			tvDate.setText(date);

			// 4.设置子标题
			if (bean.childTitle != null) {
				vDivider.setVisibility(View.VISIBLE);
				tvContent.setVisibility(View.VISIBLE);
				tvContent.setText(bean.childTitle);
			} else {
				vDivider.setVisibility(View.GONE);
				tvContent.setVisibility(View.GONE);
			}

			// 5.设置点击事件
			vMain.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Each bind replaces the listeners, so the final bean they capture always
					// belongs to the row now shown.
					Utils.gotoNewsInfo(0, bean.newsId, bean.newsName, 0, MyActivityActivity.this);
				}
			});
			tvContent.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Utils.gotoNewsInfo(0, bean.childNewsId, bean.childTitle, 0, MyActivityActivity.this);
				}
			});

			return convertView;
		}
	}

	/** 刷新头像 */
	void refreshHeadView(final String imgUri, final ImageView view) {
		// A URI that matches none of these checks loads nothing, so the image stays empty.
		if (imgUri.endsWith(".jpg") || imgUri.endsWith(".png") || imgUri.endsWith(".gif") || imgUri.startsWith("http://")) {
			view.setTag(imgUri);
			NewsCache.getPhotoByImgUri(imgUri, true, new Handler() {
				public void handleMessage(android.os.Message msg) {
					// The reference comparison only passes if the tag is still the very string set
					// for this request; a rebind sets a different string or null, so a late bitmap
					// is dropped.
					if (msg.obj != null && view.getTag() == imgUri) {
						view.setImageBitmap(getRoundBitmap((Bitmap) msg.obj));
					}
				}
			});

		}
	}

	/** 获取圆形图片 */
	private Bitmap getRoundBitmap(Bitmap bitmap) {
		// The radius is half the shorter side; a 200x100 bitmap gives radius 50 and a 100x100
		// output.
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// 半径
		int radius = w > h ? (h / 2) : (w / 2);
		// 在内存中生成一个图片
		Bitmap b = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
		// 在b上面画
		Canvas canvas = new Canvas(b);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// 圆心
		int center = radius;
		// The opaque circle is drawn first so that SRC_IN keeps only the pixels of the source
		// bitmap that fall inside it.
		canvas.drawCircle(center, center, radius, paint);
		// 只保留与圆形重叠的部分
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// The offsets centre the source on the circle: for 200x100 with centre 50, left is
		// -100+50=-50 and top is -50+50=0, so the middle 100x100 square is kept.
		canvas.drawBitmap(bitmap, -w / 2 + center, -h / 2 + center, paint);
		return b;
	}
}
