package com.dorvilio.android.cst;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;

import logic.bean.NewsBean;
import logic.bean.NewsMessageBean;
import logic.dao.extra.Message_Dao;
import logic.imgae.cache.NewsCache;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

//获取新闻消息接口
public class UserMessageActivity extends BaseBusinessActivity implements View.OnClickListener{
	
	Context context;
	private ImageView ivBack;
	private TextView tvTitle,tvDefault;
	private ListView lvUserMessage;
	private UserMessageAdapter messageAdapter;
	private Message_Dao message_Dao;
	
	@Override
	public Handler getUIHandler() {
		return null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_message);
		NewsCache.getInstance(this);
		setupView();
		addListener();
		boolean refresh = getIntent().getBooleanExtra(REFRESH_B, false);
		initData(refresh);
	}
	
	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("消息中心");
		tvDefault = (TextView) findViewById(R.id.user_comment_default_tv);
		lvUserMessage = (ListView) findViewById(R.id.user_comment_lv);
		messageAdapter = new UserMessageAdapter();
		lvUserMessage.setAdapter(messageAdapter);
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
	}

	private void initData(boolean refesh) {
		if (ShareData.newsMessageBeans != null && ShareData.newsMessageBeans.size() > 0 && !refesh) {
			messageAdapter.setUserComments(ShareData.newsMessageBeans);
		} else {
			if (message_Dao == null) {
				message_Dao = new Message_Dao(this);
			}
			ShareData.newsMessageBeans = message_Dao.getNewsMessages();
			messageAdapter.setUserComments(ShareData.newsMessageBeans);
		}
	}
	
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

	public static final String REFRESH_B = "refresh_b";

	
	private class UserMessageAdapter extends BaseAdapter implements View.OnClickListener {
		private ArrayList<NewsMessageBean> messageBeans;
		
		public void setUserComments(ArrayList<NewsMessageBean> messageBeans) {
			this.messageBeans = messageBeans;
			tvDefault.setVisibility(messageBeans != null && messageBeans.size() > 0 ? View.GONE : View.VISIBLE);
			tvDefault.setText("暂无消息");
			notifyDataSetChanged();
		}
		
		@Override
		public int getCount() {
			return (messageBeans != null) ? messageBeans.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return messageBeans.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = LayoutInflater.from(UserMessageActivity.this).inflate(R.layout.user_message_list_item, null);
				viewHolder = new ViewHolder();
				viewHolder.tvTime = (TextView) convertView.findViewById(R.id.message_item_time);
				viewHolder.tvFirstType = (TextView) convertView.findViewById(R.id.message_item_first_type_tv);
				viewHolder.tvFirstTitle = (TextView) convertView.findViewById(R.id.message_item_first_title_tv);
				viewHolder.ivFirstImgB = (ImageView) convertView.findViewById(R.id.message_item_first_iv);
				viewHolder.llOtherItem = (LinearLayout) convertView.findViewById(R.id.message_item_ll);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			ScreenUtil.GetInfo(UserMessageActivity.this);
			int width = ScreenUtil.screenWidth - ScreenUtil.dip2px(50);
			
			int height = (width * 9) / 16;
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,height);
			viewHolder.ivFirstImgB.setLayoutParams(layoutParams);
			NewsMessageBean newsMessageBean = (NewsMessageBean) getItem(position);
			viewHolder.tvTime.setText(Utils.getTime(newsMessageBean.time));
			NewsBean bean = newsMessageBean.newsBeans.get(0);
			if (bean.bitMap_b != null) {
				viewHolder.ivFirstImgB.setImageBitmap(bean.bitMap_b);
			} else {
				viewHolder.ivFirstImgB.setImageResource(R.drawable.image_default_bg);
				if (Utils.isNotEmpty(bean.img_b)) {
					Utils.refreshHeadView(bean.img_b, true, viewHolder.ivFirstImgB, bean);
				}
			}
			viewHolder.ivFirstImgB.setTag(bean);
			viewHolder.ivFirstImgB.setOnClickListener(this);
			viewHolder.tvFirstTitle.setText(bean.title);
			viewHolder.tvFirstType.setText("");
			viewHolder.tvFirstType.setBackgroundDrawable(null);
			viewHolder.tvFirstType.setVisibility(View.VISIBLE);
			switch (bean.news_type) {
				case 0:
					viewHolder.tvFirstType.setVisibility(View.GONE);;
					break;
				case 1:
					viewHolder.tvFirstType.setBackgroundResource(R.drawable.news_type_topic);
					break;
				case 2:
					viewHolder.tvFirstType.setBackgroundResource(R.drawable.news_type_atlas);
					break;
				case 3:
					viewHolder.tvFirstType.setBackgroundResource(R.drawable.news_type_serialize);
					break;
			}
			viewHolder.llOtherItem.removeAllViews();
			if (newsMessageBean.newsBeans.size() > 1) {
				for (int i = 1; i < newsMessageBean.newsBeans.size(); i++) {
					NewsBean newsBean = newsMessageBean.newsBeans.get(i);
					View view = LayoutInflater.from(UserMessageActivity.this).inflate(R.layout.message_item_other_item, null);
					TextView tvItemTitle = (TextView) view.findViewById(R.id.message_item_other_item_tv);
					ImageView ivItemImgS = (ImageView) view.findViewById(R.id.message_item_other_item_iv);
					tvItemTitle.setText(newsBean.title);
					if (newsBean.bitMap_s != null) {
						Utils.lhh_d("我的消息 ------------- " + "newsBean.bitMap_s != null ");
						ivItemImgS.setImageBitmap(newsBean.bitMap_s);
					} else {
						Utils.lhh_d("我的消息 ------------- " + "newsBean.bitMap_s == null ");
						ivItemImgS.setImageResource(R.drawable.image_default_bg);
						if (Utils.isNotEmpty(newsBean.img_s)) {
							Utils.refreshHeadViewWithImg_S(newsBean.img_s, true, ivItemImgS, newsBean);
						}
					}
					view.setTag(newsBean);
					view.setOnClickListener(this);
					viewHolder.llOtherItem.addView(view);
				}
			}
			return convertView;
		}

		@Override
		public void onClick(View v) {
			if (v.getTag() == null || !(v.getTag() instanceof NewsBean)) {
				return;
			}
			NewsBean bean = (NewsBean) v.getTag();
			Utils.gotoNewsInfo(bean.news_type, bean.news_id, bean.title, bean.commentCount, UserMessageActivity.this);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		initData(true);
	}

	class ViewHolder{
		TextView tvTime,tvFirstTitle,tvFirstType;
		ImageView ivFirstImgB;
		LinearLayout llOtherItem;
	}
	
}
