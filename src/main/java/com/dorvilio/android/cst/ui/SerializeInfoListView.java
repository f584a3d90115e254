/*
 * Builds a vertical serial news reader. setData inflates one card per NewsPageBean into a
 * LinearLayout inside a NewsPageInfoScrollView, and adds one indicator dot for every card after
 * the first. Scrolling reports back through ScrollChanged, which picks the card under the middle
 * of the screen and highlights its dot. The scroll view's page callback, PageSet, moves the
 * uncovered card and smooth-scrolls it to the top. The field page and the cards' cover views are
 * shared between setData and PageSet, and a delayed handler pads the list once layout has run.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.AtlasNewsInfoActivity;
import com.dorvilio.android.cst.ImageInfoActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import logic.bean.NewsPageBean;
import logic.imgae.cache.NewsCache;
import logic.util.HtmlUtils;
import logic.util.NewsNodeHandler;
import logic.util.ScreenUtil;
import logic.util.Utils;

//连载效果
public class SerializeInfoListView extends RelativeLayout implements NewsPageInfoScrollView.ScrollChanged
{
	/**
	 * Holds the indicator dots; dot i stands for card i+1, so the first card has no dot.
	 */
	private LinearLayout llPoint;
	private LinearLayout lvNewsPageInfos;

	/**
	 * The dot currently drawn with the pressed image, so only that one needs resetting when the
	 * selection moves.
	 */
	private ImageView imageViewLast;
	private NewsPageInfoScrollView newsPageInfosSV;
	/**
	 * Index of the card whose cover is hidden; PageSet compares against it to skip repeated page
	 * events.
	 */
	private int page;
	private int selectItem;
	/**
	 * Visible height below the status bar, used to probe the middle of the screen while scrolling.
	 */
	private int screentHeight;
	

	public SerializeInfoListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		LayoutInflater.from(context).inflate(R.layout.serialize_info_listview,this);
		
		ScreenUtil.GetInfo(context);
		screentHeight=ScreenUtil.screenHeight-ScreenUtil.getStatusBarHeight(context);
		
		lvNewsPageInfos=(LinearLayout) findViewById(R.id.serialize_info_sv_ll);
		
		llPoint=(LinearLayout) findViewById(R.id.serialize_info_ll);

		newsPageInfosSV=(NewsPageInfoScrollView) findViewById(R.id.serialize_info_sv);
		// Page changes from the scroll view arrive in PageSet, which keeps covers, dots and scroll
		// position in step.
		newsPageInfosSV.setOnPageChanged(new PageSet());
		newsPageInfosSV.setVerticalScrollBarEnabled(false);
	}
	
	public void refreshHeadView(final String imgUri, final ImageView view)
	{
		if (imgUri.endsWith(".jpg") || imgUri.endsWith(".png")||imgUri.endsWith(".gif")||imgUri.startsWith("http://")) {
			// The tag is set to this exact String object and compared by reference in the
			// callback, so if the view is given another URI before the bitmap arrives, the earlier
			// result is dropped.
			view.setTag(imgUri);
			NewsCache.getPhotoByImgUri(imgUri, true,
					new Handler() {
						@Override
						public void handleMessage(Message msg) {
							if (msg.obj != null && view.getTag() == imgUri) {
								view.setImageBitmap((Bitmap) msg.obj);
							}
							
						}
					});
			}
	}
	
	/**
	 * Replaces all cards and dots; the list must hold at least one entry, since the first card's
	 * cover is read right after the loop.
	 */
	public void setData(ArrayList<NewsPageBean> newsPageInfos)
	{
		llPoint.removeAllViews();
		lvNewsPageInfos.removeAllViews();
		
		for (NewsPageBean newsPageInfo : newsPageInfos) 
		{
			ViewGroup item = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.lian_zai_list_item, null);

			ImageView ivImage = (ImageView) item.findViewById(R.id.lian_zai_list_item_image);
			View vImageDivider = item.findViewById(R.id.lian_zai_list_item_image_divider);
			TextView tvTitle = (TextView) item.findViewById(R.id.lian_zai_list_item_title);
			TextView tvAuthor = (TextView) item.findViewById(R.id.lian_zai_list_item_author);
			TextView tvDate = (TextView) item.findViewById(R.id.lian_zai_list_item_date);
			TextView tvContent = (TextView) item.findViewById(R.id.lian_zai_list_item_content);

			tvTitle.setText(newsPageInfo.title);
			
			
			if(Utils.isNotEmpty(newsPageInfo.from_news_title))
			{
				tvAuthor.setText("来源：" + newsPageInfo.from_news_title);
			}
			else
			{
				tvAuthor.setVisibility(View.GONE);
			}

			// news_time is read as epoch milliseconds.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  hh:mm:ss");
			tvDate.setText(sdf.format(new Date(newsPageInfo.news_time)));

			// The XML declaration is stripped only when it matches this exact text with its
			// trailing newline, before the body is parsed into nodes.
			ArrayList<NewsNodeHandler.NodeItem> contents = NewsNodeHandler.parse(newsPageInfo.content.replace(
					"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n", ""));

			String url = null;
			String content = "";

			// 1: text, 2: image, 3: file
			for (NewsNodeHandler.NodeItem content2 : contents)
			{
				switch (content2.type)
				{
				case 2:
					if (url == null)
						url = content2.obj;
					break;

				case 1:
					try
					{
						content += content2.obj;
					}
					catch(Exception e)
					{
						Utils.lhh_d("e" + e);
					}
					
					break;
				case 3:
					if (url == null)
						url = content2.objSrc;
					break;
				}
			}

			// Without an image or file node the picture and its divider are removed, so the card
			// starts with its text.
			if (url == null)
			{
				ivImage.setVisibility(View.GONE);
				vImageDivider.setVisibility(View.GONE);
			}
			else
			{
				// The picture is half as tall as it is wide; on a 1080 px screen where dip2px(20)
				// gives 40, the width is 1040 and the height 520.
				int width = ScreenUtil.screenWidth - ScreenUtil.dip2px(20);
				ViewGroup.LayoutParams params = ivImage.getLayoutParams();
				params.height = width / 2;
				ivImage.setLayoutParams(params);
				refreshHeadView(url, ivImage);
				// A final copy is needed for the click listener, which opens the full image by
				// this URI.
				final String url2=url;
				ivImage.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getContext(), ImageInfoActivity.class);
						intent.putExtra("image_uri", url2);
						getContext().startActivity(intent);
					}
				});
			}
			
			tvContent.setText(content);
			
			
			lvNewsPageInfos.addView(item);
		}
		
		page=0;
		 
		//隐藏第一项的遮罩
		lvNewsPageInfos.getChildAt(page).findViewById(R.id.lian_zai_list_item_cover).setVisibility(View.GONE);
		
		// One dot fewer than cards: three cards give two dots, for cards 1 and 2.
		for (int i = 0; i < newsPageInfos.size()-1; i++) 
		{
			ImageView point=(ImageView) LayoutInflater.from(getContext()).inflate(R.layout.serialize_info_point, null);
			llPoint.addView(point);
		}
		
		// Delayed so the cards are laid out and have heights when the handler measures the last
		// one.
		handler.sendEmptyMessageDelayed(0, 200);
	}

	
	private void loadWeb(NewsPageBean newsPageInfo, RelativeLayout relay, WebView web)
	{
		ScreenUtil.GetInfo(getContext());
		AbsListView.LayoutParams vlayout = new AbsListView.LayoutParams(LayoutParams.FILL_PARENT,(ScreenUtil.screenHeight
						-ScreenUtil.getStatusBarHeight(getContext())-ScreenUtil.dip2px(48)*2) / 2);
		relay.setLayoutParams(vlayout);
		
		String data = HtmlUtils.getHtmlData(getContext(), newsPageInfo);
		
		web.loadDataWithBaseURL("file:///android_asset/news/", data, "text/html", "UTF-8", "");
	}


	private void initWebView(WebView mWebView)
	{

		mWebView.requestFocusFromTouch();
		mWebView.setScrollbarFadingEnabled(true);
		mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

		WebSettings mWebSettings = mWebView.getSettings();
		mWebSettings.setAllowFileAccess(true);
		mWebSettings.setJavaScriptEnabled(true);
		mWebSettings.setBuiltInZoomControls(false);
		mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

		mWebView.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				if (URLUtil.isValidUrl(url))
				{
					view.loadUrl(url);
					view.requestFocus();
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon)
			{
				Utils.lhh_d("onPageStarted");
				super.onPageStarted(view, url, favicon);
				mWebSettings.setBlockNetworkImage(true);
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				Utils.lhh_d("onPageFinished");
				super.onPageFinished(view, url);
				mWebSettings.setBlockNetworkImage(false);
				
				System.gc();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
			{
				view.stopLoading();
				view.clearView();
				Utils.lhh_d("onReceivedError");
				Utils.showToast(getContext(), "网络不给力");
			}
		});

		mWebView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int newProgress)
			{
			}
		});

		mWebView.addJavascriptInterface(new Object()
		{
			@JavascriptInterface
			public void clickOnAndroid(long news_id)
			{
				Intent intentpic = new Intent(getContext(), AtlasNewsInfoActivity.class);
				intentpic.putExtra("news_id", news_id);
				getContext().startActivity(intentpic);
			};
		}, "jscallbackAtlas");
		mWebView.addJavascriptInterface(new Object()
		{
			@JavascriptInterface
			public void clickOnAndroid(String uri)
			{
				Intent intent = new Intent(getContext(), ImageInfoActivity.class);
				intent.putExtra("image_uri", uri);
				getContext().startActivity(intent);
			};
		}, "jscallbackImg");

	}

	@Override
	public void ScrollChanged(int x, int y, int oldx, int oldy, boolean isEnd) 
	{
		Log.d("MyLog", "" + getAnimation());
		
		if(llPoint.getChildCount()>0)
		{
			// At the very top the first card is selected; it has no dot, so getChildAt(-1) yields
			// null and only the previous dot is reset.
			if(y==0)
			{
				selectItem=0;
			}
			else
			{
				if(isEnd==false)
				{
					// Probes half a screen below the top edge, so the card crossing the middle is
					// chosen: with a 1000 px visible height and y = 1200, the card spanning 1700
					// wins. If no card spans the probe, selectItem keeps its last value.
					y=y+(screentHeight/2);
					
					for (int i = 0; i < lvNewsPageInfos.getChildCount(); i++) 
					{
						View child=lvNewsPageInfos.getChildAt(i);
						
						if(child.getTop()<y&&child.getBottom()>y)
						{
							selectItem=i;
							break;
						}
					}
				}
				else
				{
					// At the end of the scroll the last dot is chosen: with four cards there are
					// three dots, and selectItem 3 maps to dot index 2.
					selectItem=llPoint.getChildCount();
				}
			}
			
			ImageView point=(ImageView) llPoint.getChildAt(selectItem-1);
			// Images change only when the selected dot differs, avoiding resource loads on every
			// scroll event.
			if(point!=imageViewLast)
			{
				if(imageViewLast!=null)
					imageViewLast.setImageResource(R.drawable.serialize_news_point_normal);
				if(point!=null)
					point.setImageResource(R.drawable.serialize_news_point_press);
				imageViewLast=point;
			}
		}
		
		
	}
	
	/**
	 * Runs once after each setData, on the UI thread.
	 */
	private Handler handler=new Handler()
	{
		public void handleMessage(android.os.Message msg) 
		{
			View lastview=lvNewsPageInfos.getChildAt(lvNewsPageInfos.getChildCount()-1);
			// If the last card is more than 10 px shorter than the scroll view, bottom padding
			// equal to the difference lets it scroll up to the top like the others; an 800 px
			// viewport and a 500 px card give 300 px of padding.
			if(lastview.getHeight()<newsPageInfosSV.getHeight()-10)
			{
				lvNewsPageInfos.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), newsPageInfosSV.getHeight()-lastview.getHeight());
			}
			// Each new data set starts at the first card.
			newsPageInfosSV.scrollTo(0, 0);
		};
	};
	
	/**
	 * Applies a page change: it covers the old card and resets its dot, then uncovers the new
	 * card, presses its dot and scrolls it to the top. Negative or unchanged pages are ignored,
	 * and card 0 has no dot, hence the page>0 checks.
	 */
	private class PageSet implements NewsPageInfoScrollView.OnPageSet
	{
		@Override
		public void pageSet(int pageNew)
		{
			if
					(
						pageNew >= 0 && 
						pageNew != page
					)
			{
				lvNewsPageInfos.getChildAt(page).findViewById(R.id.lian_zai_list_item_cover).setVisibility(View.VISIBLE);
				
				if (page>0)
					((ImageView)llPoint.getChildAt(page-1)).setImageResource(R.drawable.serialize_news_point_normal);
				page = pageNew;
				lvNewsPageInfos.getChildAt(page).findViewById(R.id.lian_zai_list_item_cover).setVisibility(View.GONE);
				if (page>0)
					((ImageView)llPoint.getChildAt(page-1)).setImageResource(R.drawable.serialize_news_point_press);
				newsPageInfosSV.smoothScrollTo(0, lvNewsPageInfos.getChildAt(page).getTop());
			}
		}
	}


}
