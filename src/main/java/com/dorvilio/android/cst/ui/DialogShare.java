/*
 * Shows a grid dialog with four ways to share a given url and title: WeChat moments, a WeChat
 * friend chat, Sina Weibo and SMS. The constructor initialises ShareSDK and registers the WeChat
 * API, so both are ready before any item is tapped. A tap first checks the network, then does one
 * of three things: it sends a WeChat webpage message from a background AsyncTask, posts the url
 * through the ShareSDK Weibo platform, or opens the SMS app. The dialog is dismissed after every
 * tap. Weibo results come back through the PlatformActionListener callbacks and are turned into
 * toasts via the handler.
 */
package com.dorvilio.android.cst.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.telratec.R;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.util.HashMap;

import logic.util.Utils;

public class DialogShare extends Dialog implements AdapterView.OnItemClickListener,PlatformActionListener{
	private Context context;
	private GridView gridView;
	private String []sharedTypeName;
	private int []sharedIcon;
	private IWXAPI api;
	private static final int ERROR_WECHATCLIENTNOTEXISTEXCEPTION=100;
	private static final int ERROR_SINA=101;
	private static final int OK_SINA=102;
	private String url;
	private String title;
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	private static final int FRIEND=0;
	private static final int WEIXIN=1;
    private static final int SINA=2;
    private static final int SMS=3;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the dialog. The Weibo callbacks post message codes here so that their toasts are shown on
     * that thread.
     */
    private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ERROR_WECHATCLIENTNOTEXISTEXCEPTION:
				Utils.showToast(context, "目前您的微信版本过低或未安装微信，需要安装微信才能使用");
				break;
			case ERROR_SINA:
				Utils.showToast(context, "新浪微博分享失败");
				break;
			case OK_SINA:
				Utils.showToast(context, "已分享至新浪微博");
				break;
			default:
				break;
			}
		}
    };
    /**
     * Builds a webpage message from the dialog's url and title, an empty description and the
     * launcher icon as thumbnail, and hands it to the registered WeChat API. Flag FRIEND selects
     * the one-to-one chat scene and any other value selects the timeline scene. It is called from
     * MyAsync, so it runs off the main thread.
     */
    private void wechatShare(int flag) {
		 WXWebpageObject webpage = new WXWebpageObject();
	        webpage.webpageUrl = url;
	        WXMediaMessage msg = new WXMediaMessage(webpage);
	        msg.title = title;
	        msg.description = "";
	        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
	        msg.setThumbImage(thumb);
	        
	        SendMessageToWX.Req req = new SendMessageToWX.Req();
	        // The current time in milliseconds serves as the transaction id of the request.
	        req.transaction = String.valueOf(System.currentTimeMillis());
	        req.message = msg;
	        req.scene = flag==FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
	        api.sendReq(req);
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	//去除对话框标题
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setCanceledOnTouchOutside(true);
    	View view=LayoutInflater.from(getContext()).inflate(R.layout.main_dialog_shared, null);
    	gridView=(GridView) view.findViewById(R.id.main_dialog_shared_gv);
    	// Labels and icons are parallel arrays indexed by grid position, and onItemClick relies on
    	// this order: 0 moments, 1 friend, 2 Weibo, 3 SMS.
    	sharedTypeName=new String[]{"微信朋友圈","微信好友","新浪微博","短信"};
    	sharedIcon=new int[]{R.drawable.share_friend,R.drawable.share_weixin,R.drawable.share_sina,R.drawable.share_sms_icon};
    	SharedAdapter sharedAdapter=new SharedAdapter();
    	gridView.setAdapter(sharedAdapter);
    	gridView.setOnItemClickListener(this);
        getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
    	// Content is set last, after the no-title feature was requested, because Android rejects
    	// window features requested once content has been added.
    	setContentView(view);
    }
    /**
     * Maps the two parallel arrays to grid cells; a recycled cell is reused and only its icon and
     * label are replaced.
     */
    private class SharedAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return sharedTypeName.length;
		}
		@Override
		public Object getItem(int position) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView==null) {
				convertView=LayoutInflater.from(getContext()).inflate(R.layout.main_dialog_shared_item, null);
			}
			String name=sharedTypeName[position];
			int icon=sharedIcon[position];
			ImageView imageView=(ImageView) convertView.findViewById(R.id.main_dialog_shared_iv);
			TextView textView=(TextView) convertView.findViewById(R.id.main_dialog_shared_tv);
			imageView.setImageResource(icon);
			textView.setText(name);
			return convertView;
		}
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
    		long id) {
   	// With no network nothing is shared, but the dialog is still dismissed below.
   	if (Utils.isNetAvailable(context)) {
   		String name=sharedTypeName[position];
       	// Matching by label gives the same result as matching by position, since the four labels
       	// are distinct.
       	if (name.equals(sharedTypeName[0])) {//微信朋友圈
       		// isSupport shows its own toast when the installed WeChat is too old, so nothing more
       		// is needed here on failure.
       		if (isSupport()) {
       			new MyAsync().execute(WEIXIN);
			}
       	} else if (name.equals(sharedTypeName[1])) {//微信好友
       		if (isSupport()) {
       			new MyAsync().execute(FRIEND);
			}
       	}else if (name.equals(sharedTypeName[2])) {//新浪微博
       		// The Weibo post carries only the url as its text; the outcome arrives later in
       		// onComplete or onError.
       		SinaWeibo.ShareParams shareParams=new SinaWeibo.ShareParams();
       		shareParams.text=url;
       		Platform platform=ShareSDK.getPlatform(getContext(), SinaWeibo.NAME);
       		platform.setPlatformActionListener(DialogShare.this);
       		platform.share(shareParams);
       	}else if (name.equals(sharedTypeName[3])) {//短信
       		// SENDTO with an empty smsto: recipient opens the SMS composer with the body prefilled
       		// and leaves the recipient to the user.
       		Intent it = new Intent(Intent.ACTION_SENDTO);  
       		String content="分享城市通资讯：「"+title +"」 "+ url;
       		it.putExtra("sms_body", content);
       		it.setData(Uri.parse("smsto:"));
       		getContext().startActivity(it);
       	}
		}
       dismiss();
   }
	
	private class MyAsync extends AsyncTask<Object, Object, Object>{
		@Override
		protected Object doInBackground(Object... params) {
			// The int passed to execute arrives boxed; turning it into text and parsing it gives
			// the int back, e.g. WEIXIN becomes "1" and then 1. Exceptions from the send are
			// printed and swallowed, so a failed send shows nothing to the user.
			int flag=Integer.valueOf(params[0]+"");
			switch (flag) {
			case WEIXIN:
				try {
					wechatShare(WEIXIN);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case FRIEND:
				try {
					wechatShare(FRIEND);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
			return "";
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
		}
	}
	private String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
	private boolean isSupport(){
		// Compares the API level reported by the installed WeChat with TIMELINE_SUPPORTED_VERSION;
		// a lower value shows a long toast and returns false.
		boolean isPaySupported = api.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
		if (!isPaySupported) {
			Toast.makeText(context, "目前您的微信版本过低或未安装微信，需要安装微信才能使用", Toast.LENGTH_LONG).show();
			 return false;
		}
		return true;
	}
	public DialogShare(Context context,String url,String title){
		super(context, R.style.dialog);
		// ShareSDK is initialised and the app registered with WeChat here, before any item can be
		// tapped.
		ShareSDK.initSDK(context);
		this.context=context;
		this.url=url;
		this.title=title;
		api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
		api.registerApp("YOUR_WECHAT_APP_ID");
	}
	@Override
	public void onCancel(Platform arg0, int arg1) {
		Utils.lhh_d("onCancel");
		if (arg0 instanceof SinaWeibo) {
		}
	}
	@Override
	public void onComplete(Platform arg0, int arg1,
			HashMap<String, Object> arg2) {
		Utils.lhh_d("onComplete");
		// Only Weibo results produce a toast; other platforms are just logged.
		if (arg0 instanceof SinaWeibo) {
			handler.sendEmptyMessage(OK_SINA);
		}
	}
	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		Utils.lhh_d("onError"+arg2);
		arg2.printStackTrace();
		// The error is logged for every platform, but only Weibo failures produce a toast.
		if (arg0 instanceof SinaWeibo) {
			handler.sendEmptyMessage(ERROR_SINA);
		}
	}
}
