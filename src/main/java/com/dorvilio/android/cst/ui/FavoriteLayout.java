/*
 * Lays out one coloured tag TextView per FavoriteBean in a wrapping flow inside a FrameLayout,
 * positioning each child through its top and left margins. initSize fixes the paddings, spacing,
 * row height and usable width from the screen once. initChildView clears every child and rebuilds
 * from the whole list whenever the list is set, added to or removed from. Each tag's text ends
 * with "-" when add is true and "+" otherwise. A click reports the tagged bean and the add flag to
 * the registered listener.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;

import logic.bean.FavoriteBean;
import logic.util.ScreenUtil;

public class FavoriteLayout extends FrameLayout implements View.OnClickListener{
	private int paddingLeft,paddingRight,paddingTop,paddingButtom;
	private int itemMargin;//元素间距
	private int MaxWidth;//可绘制最大宽度
	private int itemHeight;//每行高度
	/**
	 * Next free slot for a tag, in pixels from the layout's top-left corner; it is reset to the
	 * padding corner before each rebuild.
	 */
	private Point lastPoint;//记录上个放置view位置
	private ArrayList<Integer> colors=new ArrayList<Integer>();
	private ArrayList<FavoriteBean> favoriteBeans;
	private OnFavoriteOnClick onFavoriteOnClick;
	
	public FavoriteLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSize(context);
	}
	
	public void setFavoriteBeans(ArrayList<FavoriteBean> favoriteBeans) {
		this.favoriteBeans = favoriteBeans;
		initChildView();
	}
	
	public void setOnFavoriteOnClick(OnFavoriteOnClick onFavoriteOnClick) {
		this.onFavoriteOnClick = onFavoriteOnClick;
	}
	
	/**
	 * Read only when tags are measured and clicked, so changing it does not rebuild the existing
	 * tags before the next list change.
	 */
	private boolean add;
	public void setAdd(boolean add) {
		this.add = add;
	}
	
	/**
	 * If no list has been set, the bean is dropped but the views are still rebuilt.
	 */
	public void addFavoriteBean(FavoriteBean favoriteBean){
		if (favoriteBeans!=null) {
			favoriteBeans.add(favoriteBean);
		}
		initChildView();
	}
	
	public void removeFavoriteBean(FavoriteBean favoriteBean){
		if (favoriteBeans!=null) {
			favoriteBeans.remove(favoriteBean);
		}
		initChildView();
	}
	
	private void initSize(Context context){
		ScreenUtil.GetInfo(context);
		paddingLeft=paddingRight=ScreenUtil.dip2px(20);
		paddingTop=paddingButtom=ScreenUtil.dip2px(15);
		itemMargin=ScreenUtil.dip2px(10);
		itemHeight=ScreenUtil.dip2px(25);
		// The usable width excludes both side paddings; e.g. a 1080 px screen with 20 dp = 40 px
		// of padding on each side gives 1000 px.
		MaxWidth=ScreenUtil.screenWidth-paddingLeft-paddingRight;
		lastPoint=new Point(paddingLeft, paddingTop);
		colors.add(getResources().getColor(R.color.tipoff_red));
		colors.add(getResources().getColor(R.color.tipoff_pink));
		colors.add(getResources().getColor(R.color.tipoff_yellow));
		colors.add(getResources().getColor(R.color.tipoff_blue_light));
		colors.add(getResources().getColor(R.color.tipoff_blue_dark));
		colors.add(getResources().getColor(R.color.tipoff_green));
	}
	
	private void initChildView(){
		removeAllViews();
		lastPoint=new Point(paddingLeft, paddingTop);
		if (favoriteBeans!=null&&favoriteBeans.size()>0) {
			for (int i = 0; i < favoriteBeans.size(); i++) {
				FavoriteBean favoriteBean=favoriteBeans.get(i);
				TextView textViewItem=(TextView) LayoutInflater.from(getContext()).inflate(R.layout.favorite_item, null);
				// Colours cycle through the six loaded entries, so item 6 reuses the first colour.
				textViewItem.setBackgroundColor(colors.get(i%colors.size()));
				int width=getTextViewWidth(textViewItem, favoriteBean.user_favorite);
				LayoutParams layoutParams=getLayoutParams(width);
				addView(textViewItem, layoutParams);
				textViewItem.setTag(favoriteBean);
				textViewItem.setOnClickListener(this);
			}
		}
	}
	
	/**
	 * Places one tag of the given width and advances lastPoint past it plus itemMargin. A tag at
	 * the row start is always placed, even if wider than MaxWidth, so the recursive call in the
	 * wrap branch ends after one step. Example: with MaxWidth 1000, lastPoint.x 900 and width 150,
	 * 1050 exceeds 1000. lastPoint then moves to (paddingLeft, y + itemHeight + itemMargin) and
	 * the tag starts the new row.
	 */
	private LayoutParams getLayoutParams(int width){
		LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		if (lastPoint.x==paddingLeft) {//该行开始
			layoutParams.setMargins(lastPoint.x, lastPoint.y, 0, 0);
			lastPoint=new Point(lastPoint.x+width+itemMargin, lastPoint.y);
		}else if (lastPoint.x+width<=MaxWidth) {//能够容纳下
			layoutParams.setMargins(lastPoint.x, lastPoint.y, 0, 0);
			lastPoint=new Point(lastPoint.x+width+itemMargin, lastPoint.y);
		}else {//换行
			lastPoint=new Point(paddingLeft, lastPoint.y+itemHeight+itemMargin);
			layoutParams=getLayoutParams(width);
		}
		return layoutParams;
	}
	
	/**
	 * Sets the suffixed text on the view and returns its drawn width rounded down plus one, e.g.
	 * 87.4 px gives 88.
	 */
	private int getTextViewWidth(TextView textView,String content){
		String value;
		if (add) {
			value=content+"-";
		}else {
			value=content+"+";
		}
		textView.setText(value);
		Paint paint=textView.getPaint();
		float len=paint.measureText(value);
		return (int) (Math.floor(len)+1);
	}
	
	@Override
	public void onClick(View v) {
		// The bean was stored as the view's tag when the tag view was built.
		FavoriteBean favoriteBean=(FavoriteBean) v.getTag();
		if (onFavoriteOnClick!=null) {
			onFavoriteOnClick.OnFavoriteItemClick(favoriteBean, add);
		}
	}
	
	public interface OnFavoriteOnClick{
		public void OnFavoriteItemClick(FavoriteBean favoriteBean,boolean add);
	}
}
