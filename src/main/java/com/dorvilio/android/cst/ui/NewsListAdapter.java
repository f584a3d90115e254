/*
 * An adapter for news list rows whose look depends on the global ShareData.newsModuleId. Module
 * 1000 gets a full row with title, comment count, type badge and thumbnail; any other module gets
 * a plain image-and-title row. Data is replaced wholesale through reFreshData. Module 1000
 * thumbnails are loaded by the caller through RefreshHeadViewListener unless the bean already
 * holds a bitmap, while plain rows load theirs here through NewsCache. The pageIndex given at
 * construction only affects the row cap in getCount.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;

import logic.bean.NewsBean;
import logic.imgae.cache.NewsCache;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;

public class NewsListAdapter extends BaseAdapter{

	private ArrayList<NewsBean> newsBeans;
	private Context context;
	private RefreshHeadViewListener refreshHeadViewListener;
	/**
	 * Copies the list, so later changes to the caller's list do not alter the rows; a null list
	 * leaves the current data untouched.
	 */
	public void reFreshData(ArrayList<NewsBean> newsBeans) {
		if (newsBeans==null) return;
		this.newsBeans=new ArrayList<NewsBean>();
		this.newsBeans.addAll(newsBeans);
		notifyDataSetChanged();
	}

	public NewsListAdapter(Context context,RefreshHeadViewListener refreshHeadViewListener) {
		super();
		this.context = context;
		this.refreshHeadViewListener=refreshHeadViewListener;
		ScreenUtil.GetInfo(context);
	}
	/**
	 * Stays 0 when the two-argument constructor is used.
	 */
	private int pageIndex;
	
	public NewsListAdapter(Context context,RefreshHeadViewListener refreshHeadViewListener,int pageIndex) {
		super();
		this.context = context;
		this.refreshHeadViewListener=refreshHeadViewListener;
		ScreenUtil.GetInfo(context);
		this.pageIndex=pageIndex;
	}
	@Override
	public int getCount() {
		if (newsBeans != null) {
			// 模块1015的首页最多显示3条
			if (ShareData.newsModuleId == 1015 && pageIndex == 0) {
				// Example: module 1015 on page 0 with 10 beans shows 3 rows, while on page 1 it
				// shows all 10.
				if (newsBeans.size()> 3) {
					return 3;
				}
			}
			return newsBeans.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// Out-of-range positions return null instead of throwing.
		return newsBeans!=null&&position<=newsBeans.size()-1?newsBeans.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder{
		TextView title,comment,commentCount;
		ImageView img,icon;
		TextView desc;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (ShareData.newsModuleId==1000) {
			if (convertView==null) {
				convertView=LayoutInflater.from(context).inflate(R.layout.news_listview_adapter_item, null);
			}
			ImageView img=(ImageView) convertView.findViewById(R.id.news_listview_adapter_item_img);
			TextView title=(TextView) convertView.findViewById(R.id.news_listview_adapter_item_title);
			TextView desc=(TextView) convertView.findViewById(R.id.news_listview_adapter_item_desc);
			ImageView type=(ImageView) convertView.findViewById(R.id.news_listview_adapter_item_type);
			TextView CommentCount=(TextView) convertView.findViewById(R.id.news_listview_adapter_item_commentcount);
			
			final NewsBean newsBean=newsBeans.get(position);
			// The count label is hidden for zero or negative counts, so a recycled row does not
			// keep a stale count.
			if (newsBean.commentCount > 0) {
				CommentCount.setVisibility(View.VISIBLE);
				CommentCount.setText(newsBean.commentCount + "条评论");
			} else {
				CommentCount.setVisibility(View.GONE);
			}
			title.setText(newsBean.title);
			// Titles of news whose id is in the read set are greyed; all others are black.
			if (ShareData.readedNewsIds.contains(newsBean.news_id)) {
				title.setTextColor(context.getResources().getColor(R.color.font_common_gray));
			} else {
				title.setTextColor(context.getResources().getColor(R.color.common_black));
			}
			desc.setText(newsBean.desc);
			// 摘要超过约1.5行宽度时按比例截断
			if (desc.getPaint().measureText(newsBean.desc)>(ScreenUtil.screenWidth-ScreenUtil.dip2px(90))*1.5) {
				// Cuts the text in proportion to how far it overshoots the limit of 1.5 times the
				// width left after 90 dp. With a 900 px limit and a measured 1200 px, a
				// 100-character summary keeps 75 characters plus "...". The proportion assumes
				// characters of even width.
				int endIndex=(int) (newsBean.desc.length()*(ScreenUtil.screenWidth-ScreenUtil.dip2px(90))*1.5/desc.getPaint().measureText(newsBean.desc));
				desc.setText(newsBean.desc.substring(0, endIndex)+"...");
			}
			desc.setVisibility(View.GONE);
			// Clears any badge left on a recycled view before the switch sets the new one; types 1
			// to 3 show a badge, and every other type hides it.
			type.setBackgroundDrawable(null);
			switch (newsBean.news_type) {
			case 0:
				type.setVisibility(View.GONE);
				break;

			case 1:
				type.setVisibility(View.VISIBLE);
				type.setBackgroundResource(R.drawable.news_type_topic);
				break;
			case 2:
				type.setVisibility(View.VISIBLE);
				type.setBackgroundResource(R.drawable.news_type_atlas);
				break;
			case 3:
				type.setVisibility(View.VISIBLE);
				type.setBackgroundResource(R.drawable.news_type_serialize);
				break;
			default:
				type.setVisibility(View.GONE);
				break;
			}
			img.setTag(newsBean);
			// A bitmap already held by the bean is shown at once; otherwise a placeholder is shown
			// and the listener is asked to load the image, given the bean and position.
			if (newsBean.bitMap_s!=null) {
				img.setImageBitmap(newsBean.bitMap_s);
			} else {
				img.setImageResource(R.drawable.image_default_bg);
				refreshHeadViewListener.refreshHeadView(newsBean.img_s,img,newsBean,position);
			}
			convertView.setTag(newsBean);
		} else {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.youth_list_item, null);
			}
			ImageView ivImage = (ImageView) convertView.findViewById(R.id.youth_list_item_image);
			TextView tvTitle = (TextView) convertView.findViewById(R.id.youth_list_item_title);

			NewsBean newsBean=newsBeans.get(position);
			refreshHeadView(newsBean.img_s,ivImage);
			tvTitle.setText(newsBean.title);
			
			convertView.setTag(newsBean);
		}
		return convertView;
	}
	void refreshHeadView(final String imgUri,final ImageView view){
		if(imgUri.endsWith(".jpg")||imgUri.endsWith(".png")||imgUri.endsWith(".gif")||imgUri.startsWith("http://")){
			view.setTag(imgUri);
			NewsCache.getPhotoByImgUri(imgUri, true, new Handler(){
				public void handleMessage(Message msg) {
					if(null!=msg.obj&&view.getTag()==imgUri){
						view.setImageBitmap((Bitmap) msg.obj);
					}
				}
			});
		} else {
			view.setTag(null);
			view.setImageDrawable(null);
		}
	}
	private Bitmap getRoundBitmap(Bitmap src) {
		int width = src.getWidth();
		int height = src.getHeight();
		int r;// 圆形的半径
		if (width > height) {
			r = src.getHeight() / 2;
		} else {
			r = src.getWidth() / 2;
		}

		Bitmap bm = Bitmap.createBitmap(r * 2, r * 2, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bm);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawCircle(r, r, r, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(src, -src.getWidth()/2+r, -src.getHeight()/2+r, paint);
		return bm;
	}

	public interface RefreshHeadViewListener{
		public void refreshHeadView(String imgUri,ImageView imageView,NewsBean newsBean,int position);
	}
}
