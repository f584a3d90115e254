/*
 * Shows one mixed text-and-image news article in a WebView and wires its page to native comments,
 * votes, sharing and program sign-up. onCreate checks the news id and requests the page info;
 * replies come back as messages to the handler, which reads results from ShareData maps and calls
 * loadWeb, which loads the article URL and then fetches comments if the article allows them. The
 * page calls back into Java through the object registered as "jscallback", and Java answers by
 * running JavaScript functions in the page such as showVote, setVote, hideVote and hideProgram.
 * Each request is matched to its reply by the news_id stored in the message bundle.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telratec.R;
import com.dorvilio.android.cst.ui.customview.CircleImageView;

import java.util.ArrayList;

import logic.action.extra.AddCommentAction;
import logic.action.extra.GetCommentByNewsAction;
import logic.action.extra.GetGeneralNewsInfoAction;
import logic.action.extra.JoinProgramAction;
import logic.action.extra.VoteActionAction;
import logic.action.extra.VoteGetNumAction;
import logic.bean.CommentBean;
import logic.bean.NewsPageBean;
import logic.bean.UserBean;
import logic.dao.extra.Readed_News_Dao;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ImageUtil;
import logic.util.JSUtils;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**图文混排新闻详情页
 */

public class GeneralNewsInfoActivity extends BaseBusinessActivity implements View.OnClickListener{
   
    /**
     * Vote ids the page asked results for; the vote results are sent back to the page only once
     * every id in this list has a cached result. Ids from earlier calls stay in the list.
     */
    private ArrayList<Long> voteIds = new ArrayList<Long>();
    private RelativeLayout mRelativeLayoutRetry;//重试版面
    private RelativeLayout mRelativeLayoutWait;//等待页面
    private long news_id;//新闻id
    private WebView mWebView;
    /**
     * Set by onReceivedError and cleared by loadWeb and reTry; while true, onProgressChanged
     * leaves the retry panel visible even at 100 percent.
     */
    private boolean receivedError = false;
    private WebSettings mWebSettings;
    /**
     * Request codes for onActivityResult: a RESULT_OK from login reloads the page, and a RESULT_OK
     * from enrollment reports the sign-up to the server.
     */
    private static final int REQUEST_LOGIN = 100;
    private static final int REQUEST_ENROLL = 1000;
    private String title;
    private AddCommentAction<BaseBusinessActivity> addCommentAction;
    private EditText etComment;
    private TextView tvComment, tvCommentCount;    
    private String news_title;
    private View commentView, addView;

    private ImageView ivShare;

    private GetCommentByNewsAction<BaseBusinessActivity> getCommentByNewsAction;
    private ListView commentLv;

    private CommentAdapter adapter;    

    @SuppressWarnings("unused")
    private int comment_count;//文章包含的评论数

    private VoteActionAction<BaseBusinessActivity> voteActionAction;

    private VoteGetNumAction<BaseBusinessActivity> voteGetNumAction;

    /**
     * Filled from the UPDATEUI_VOTE reply and read by setVote as the "members" value.
     */
    private int vote_totalPeopelNum;

    /**
     * JSON array text of the vote options from the last UPDATEUI_VOTE reply; setVote parses it
     * into the "list" entry.
     */
    private String vote_list;

    private long vote_id;

    private GetGeneralNewsInfoAction<BaseBusinessActivity> getGeneralNewsInfoAction;
    /**
     *	处理来自子线程的消息 
     */
    private Handler handler = new Handler() {

        // Runs on the thread that created the handler, the main thread here. Every branch that
        // carries a news_id first compares it with this activity's news_id, so replies meant for
        // another article are ignored.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DefaultConsts.UPDATEUI_GET_COMMENT_BY_NEWS://接受新闻评论
                    updateCommentUI();
                    break;
                case DefaultConsts.UPDATEUI_GET_GENERAL_NEWSINFO://图文混排新闻详情
                    Bundle bundle = msg.getData();
                    long news_Id = bundle.getLong("news_id");
                    // A matching reply stops the pending timeout started in getNewsPageInfo.
                    if (news_id == news_Id ) {
                        Utils.CancelUITimeOut();
                        boolean ok = bundle.getBoolean("ok");
                        if (ok) {
                            // The action stores the page info in ShareData.newsPageInfpMap under
                            // the news id, and the message only reports the outcome. The comment
                            // bar and the comment list are shown only when is_comment is true.
                            NewsPageBean newsPageInfo = ShareData.newsPageInfpMap.get(news_id);
                            loadWeb(newsPageInfo);
                            if (newsPageInfo.is_comment) {
                                addView.setVisibility(View.VISIBLE);
                                getComments();
                            } else {
                                addView.setVisibility(View.GONE);
                            }
                        } else {
                            // Result code 112 means the article was deleted. The message is shown
                            // and the activity closes 2000 ms later, through the handler's own
                            // postDelayed.
                            if (bundle.getInt("result_code") == 112) {
                                Toast.makeText(GeneralNewsInfoActivity.this, "该新闻已删除", Toast.LENGTH_SHORT).show();
                                postDelayed(new Runnable() {
                                    
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2000);
                            }else {
                                // On any other failure, a page info cached earlier is still
                                // loaded. Only when nothing is cached does the retry panel appear,
                                // with a generic toast unless Utils has already handled an offline
                                // or timeout case.
                                if (ShareData.newsPageInfpMap.get(news_id) == null) {
                                    mWebView.setVisibility(View.GONE);
                                    mRelativeLayoutWait.setVisibility(View.GONE);
                                    mRelativeLayoutRetry.setVisibility(View.VISIBLE);
                                    if (!Utils.updataUIWhenNotConnectedOrTimeOut(GeneralNewsInfoActivity.this, bundle)) {
                                        //既不是断网也不是超时
                                        Utils.showToast(GeneralNewsInfoActivity.this, "网络不给力");
                                    }
                                } else {
                                    loadWeb(ShareData.newsPageInfpMap.get(news_id));
                                }
                            }
                        }
                    }
                    break;
                case DefaultConsts.UPDATEUI_ADD_COMMENT:
                    // Re-enabling the input also clears it; the list is then fetched again so the
                    // new comment appears.
                    Utils.showToast(GeneralNewsInfoActivity.this, "评论成功！");
                    setSendCommentEnable(true);
                    getComments();
                    break;
                case DefaultConsts.UPDATEUI_VOTE:
                    bundle = msg.getData();
                    boolean ok = bundle.getBoolean("ok");
                    if (ok) {
                        // setVote then sends the totals and the option list to the page.
                        vote_totalPeopelNum = bundle.getInt("totalPeopelNum");
                        vote_list = bundle.getString("list");
                        setVote();
                    }
                    break;
                case DefaultConsts.UPDATEUI_VOTE_GET_NUM:
                    bundle = msg.getData();
                    if (bundle.getLong("news_id")==news_id ) {
                        Utils.CancelUITimeOut();
                        ok = bundle.getBoolean("ok");
                        if (ok) {
                            long vote_id = bundle.getLong("vote_id");
                            String list = ShareData.newsVoteStringResultMap.get(vote_id);
                            int vote_status = bundle.getInt("vote_status");
                            // Status 1 makes the page hide that vote's block, passing
                            // [{"id":vote_id}] as built by getJSONArr.
                            if (vote_status == 1) {
                                System.out.println("--hideVote:" + getJSONArr(vote_id).toString());
                                hideVote(getJSONArr(vote_id));
                            } else {
                                if (Utils.isNotEmpty(list)) {
                                    // All ids in voteIds must already have a non-empty cached
                                    // result. f stops at the first missing one, and stays false
                                    // when voteIds is empty, so nothing is shown until the last
                                    // reply arrives.
                                    boolean f = false;
                                    for (long vote : voteIds) {
                                        f = Utils.isNotEmpty(ShareData.newsVoteStringResultMap.get(vote));
                                        if (!f) {
                                            break;
                                        }
                                    }
                                    if (f) {
                                        // Builds one JSON array from every cached result in
                                        // voteIds order; an entry that fails to parse is left out,
                                        // not sent as null.
                                        JSONArray jsonArray = new JSONArray();
                                        for (long vote: voteIds) {
                                            JSONObject jsonObject = null;
                                            try {
                                                jsonObject = new JSONObject(ShareData.newsVoteStringResultMap.get(vote));
                                            } catch (JSONException e) {                                        
                                                e.printStackTrace();
                                            }
                                            if (jsonObject != null) {
                                                jsonArray.put(jsonObject);
                                            }
                                        }
                                        System.out.println("--showVote:" +  jsonArray.toString());
                                        showVote(jsonArray.toString());
                                    }
                                }
                            }
                        } else {
                            if (!Utils.updataUIWhenNotConnectedOrTimeOut(GeneralNewsInfoActivity.this, bundle)) {
                                    //既不是断网也不是超时
                                    Utils.showToast(GeneralNewsInfoActivity.this, "获取投票结果失败");
                               }
                        }
                    }
                    break;
                // The enrollment reply becomes a label for the page's hideProgram function:
                // success and an already-existing sign-up share one label, and any unlisted code
                // leaves the button unchanged.
                case DefaultConsts.UPDATEUI_JOIN_PROGRAM:
                    bundle = msg.getData();
                    if (bundle.getLong("news_id") == news_id) {
                        int result_code = bundle.getInt("result_code");
                        String text = null;
                        switch (result_code) {
                        case DefaultConsts.RESULT_CODE_SUC:
                        case DefaultConsts.RESULT_CODE_PROGRAM_HAS:
                            text = "报名已经提交";
                            break;
                        case DefaultConsts.RESULT_CODE_PARAMS_EXPIRED:
                            text = "报名已经结束";
                            break;
                        case DefaultConsts.RESULT_CODE_PROGRAM_UNOPEN:
                            text = "报名还未开始";
                            break;

                        default:
                            break;
                        }
                        if (text != null) {
                            mWebView.loadUrl("javascript: hideProgram ('" + text + "')");
                        }
                    }
                    break;
                default:
                    break;
            }
        }       
    };

    /**
     * One entry per top-level comment; each entry is a list of CommentBean, and only its last
     * element is drawn in the list.
     */
    private ArrayList<ArrayList<CommentBean>> commentBeans = new ArrayList<ArrayList<CommentBean>>();//评论

    /**
     * Article URL without the query string appended in loadWeb; used for sharing and by
     * isNewsHost.
     */
    private String url;//新闻的url

    /**
     * Replaces the list with the cached one for this news id. If none is cached or it is empty,
     * the old adapter and the hidden or visible state stay as they were. The count shows the
     * number of entries, for example "(3条)" for three threads.
     */
    private void updateCommentUI() {
        commentBeans = ShareData.commentBeanMap.get(news_id);
        if (commentBeans != null && !commentBeans.isEmpty()) {
            if (commentBeans.size() > 0) {
                tvCommentCount.setText("(" + commentBeans.size() + "条)");
                commentView.setVisibility(View.VISIBLE);
                adapter = new CommentAdapter();
                commentLv.setAdapter(adapter);
            }
        }
    }
    
    private void getComments() {
        if (getCommentByNewsAction == null) {
            getCommentByNewsAction = new GetCommentByNewsAction<BaseBusinessActivity>(this);
        }
        Bundle bundle = new Bundle();
        bundle.putLong("news_id", news_id);
        // A time of 0 asks for all comments; the reply arrives as UPDATEUI_GET_COMMENT_BY_NEWS and
        // ends in updateCommentUI.
        bundle.putLong("time", 0); //查询全部评论
        getCommentByNewsAction.start(bundle, this);
    }
    
    /**
     * Reads the activity's commentBeans field directly, so a new adapter is created whenever that
     * field is replaced.
     */
    private class CommentAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return commentBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return commentBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCommentItem(position);
        }
        
        /**
         * Inflates a fresh row on every call and ignores convertView. The last CommentBean of the
         * entry supplies name, text, time and avatar; the avatar loads only when its URL is not
         * empty.
         */
        private View getCommentItem(int position) {
            ArrayList<CommentBean> arr = (ArrayList<CommentBean>)getItem(position);
            CommentBean commentBean = arr.get(arr.size() - 1);
            View view = LayoutInflater.from(GeneralNewsInfoActivity.this).inflate(R.layout.comment_list_item, null);
            if (getCount() != 0) {
                CircleImageView head = (CircleImageView)view.findViewById(R.id.comment_list_item_u_head_img);
                TextView nick = (TextView)view.findViewById(R.id.comment_list_item_u_name_tv);
                TextView time = (TextView)view.findViewById(R.id.comment_list_item_time_tv);
                TextView comment_content = (TextView)view.findViewById(R.id.comment_list_item_comment_content_tv);
                View divider = view.findViewById(R.id.comment_list_item_comment_divider);
                nick.setText(Utils.NullToString(commentBean.u_name));
                comment_content.setText(commentBean.content);
                time.setText(Utils.getTime(commentBean.time));
                if (Utils.isNotEmpty(commentBean.u_h_img)) {
                    ImageUtil.loadWebUrl(commentBean.u_h_img, head);
                }
                // The divider is hidden on the last row only, so the list does not end with a
                // separator line.
                divider.setVisibility(position == commentBeans.size() - 1 ? View.GONE : View.VISIBLE);
            }
            return view;
        }
    }

    @Override
    public Handler getUIHandler() {
        return handler;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.general_newsinfo);
        //获取新闻id,如果没有则退出
        news_id = getIntent().getLongExtra("news_id", -1);
        comment_count = getIntent().getIntExtra("comment_count", 0);
        if (news_id == -1) {
            finish();
            return;
        }
        getCommentByNewsAction = new GetCommentByNewsAction<BaseBusinessActivity>(this);
        setupView();
        addListener();
        // Offline starts show the retry panel; tapping it calls reTry, which sends the request
        // that would otherwise be sent here.
        if (!Utils.isNetAvailable(this)) {
            //网络不可用，显示重试界面
            mWebView.setVisibility(View.GONE);
            mRelativeLayoutWait.setVisibility(View.GONE);
            mRelativeLayoutRetry.setVisibility(View.VISIBLE);
        } else {
            //获取新闻图文混排内容
            getNewsPageInfo(news_id);
        }     
    }

    /**
     * Both comment areas start hidden; the handler shows the input bar when the article allows
     * comments, and updateCommentUI shows the list when comments exist.
     */
    private void setupView() {
        mRelativeLayoutWait = (RelativeLayout) findViewById(R.id.newsinfo_wait_rl);
        mRelativeLayoutRetry = (RelativeLayout) findViewById(R.id.newsinfo_retry_rl);
        ivShare = (ImageView) findViewById(R.id.common_right_iv);
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setBackgroundResource(R.drawable.comment_tool_share_icon);
        // ============== 初始化评论相关控件 ====================//
        addView = findViewById(R.id.general_newsinfo_comment_add_layout);
        addView.setVisibility(View.GONE);
        commentView = findViewById(R.id.general_newsinfo_comment);
        commentView.setVisibility(View.GONE);
        etComment = (EditText)findViewById(R.id.general_newsinfo_comment_content);
        tvComment = (TextView)findViewById(R.id.general_newsinfo_comment_btn);
        tvCommentCount = (TextView)findViewById(R.id.general_newsinfo_comment_count_txt);
        commentLv = (ListView)findViewById(R.id.general_newsinfo_comment_lv);
        // ============= end 初始化评论相关控件 =======================//
        initWebView();
        ((TextView)findViewById(R.id.common_title_tv)).setText("");
        View vBack = findViewById(R.id.common_back);
        vBack.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                GeneralNewsInfoActivity.this.finish();
            }
        });
    }
    /**
     * JavaScript must be enabled, because the page's vote, program and link features run through
     * the "jscallback" interface added at the end of this method.
     */
    private void initWebView() {
        mWebView = (WebView) findViewById(R.id.general_newsinfo_wb);
        mWebView.requestFocusFromTouch();
        mWebView.setScrollbarFadingEnabled(true); 
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebSettings = mWebView.getSettings();
        mWebSettings.setAllowFileAccess(true);//本地资源
        mWebSettings.setJavaScriptEnabled(true);  //支持js 
        mWebSettings.setBuiltInZoomControls(false); //不使用内置缩放控件
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//自动打开 js window.open
        // Cached content is used when present and the network only otherwise.
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//缓存，优先使用程序缓存
        mWebView.setWebViewClient(new WebViewClient() {
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("MyLog", "shouldOverrideUrlLoading: " + url);
                // For "tel" links of at least 14 characters, the ten characters after the
                // four-character prefix get a leading "1"; when Utils.isMobile accepts that, the
                // link is rewritten to "tel:" plus it. Any other "tel" link opens the dialer
                // unchanged.
                if(url != null && url.startsWith("tel")) {
                    if (url.length() >= 14) {
                        String phoneNumber = url.substring(4,14);
                        if(Utils.isMobile("1" + phoneNumber)) {
                            url = "tel:" + "1" + phoneNumber;
                        }
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else if(URLUtil.isValidUrl(url)) {
                    // Links on the same host as the current article load in place; other hosts
                    // open in WebViewActivity.
                    if (isNewsHost(url)) {
                        view.loadUrl(url);
                        view.requestFocus();
                    } else {
                        Intent intent = new Intent(GeneralNewsInfoActivity.this, WebViewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                }
                return true;
            }
            
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Utils.lhh_d("onPageStarted");
                super.onPageStarted(view, url, favicon);
                // Network images are blocked from page start until onPageFinished lifts the block,
                // so they are fetched after the document has loaded.
                mWebSettings.setBlockNetworkImage(true);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                Utils.lhh_d("onPageFinished");
                super.onPageFinished(view, url);
                mWebSettings.setBlockNetworkImage(false);
                System.gc();
                // Injects the script from JSUtils on every finished load, including same-host
                // links loaded in place.
                String js = "javascript:" + JSUtils.getJS(GeneralNewsInfoActivity.this);
                mWebView.loadUrl(js);
                NewsPageBean newsPageInfo = ShareData.newsPageInfpMap.get(news_id);
                // 根据报名状态通知H5隐藏报名按钮
                if (newsPageInfo != null) {
                    // A programId of 0 means the article has no sign-up. Otherwise the button is
                    // replaced by a label: joined gives "submitted", status 1 "not started",
                    // status 3 "ended", and any other status keeps the button.
                    if (newsPageInfo.programId != 0) {
                        String text = null;
                        if (newsPageInfo.programIsJoined) {
                            text = "报名已经提交";
                        } else {
                            if (newsPageInfo.programStatus == 1) {
                                text = "报名还未开始";
                            } else if (newsPageInfo.programStatus == 3) {
                                text = "报名已经结束";
                            }
                        }
                        if (text != null) {
                            mWebView.loadUrl("javascript: hideProgram ('" + text + "')");
                        }
                    }
                }
            }
            
            @Override
            public void onReceivedError(WebView view, int errorCode,
                    String description, String failingUrl) {
                
                // The error state hides the WebView and shows the retry panel; setting
                // receivedError also stops onProgressChanged from hiding that panel again.
                view.stopLoading();
                view.clearView();
                Utils.lhh_d("onReceivedError");
                Utils.showToast(GeneralNewsInfoActivity.this, "网络不给力");
                mRelativeLayoutWait.setVisibility(View.GONE);
                mRelativeLayoutRetry.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
                receivedError = true;
            }
            
            
            
        });        
        mWebView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Utils.lhh_d("onProgressChanged" + newProgress + "receivedError=" + receivedError);
                // The wait panel stays visible until progress reaches 100.
                mRelativeLayoutWait.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                if ((newProgress == 100) && (!receivedError)) {//加载完成且未出错时隐藏重试界面
                    mRelativeLayoutRetry.setVisibility(View.GONE);
                }
            }            
        });
        mWebView.addJavascriptInterface(new Jscallback(),"jscallback");
    }

    /**
     * Compares hosts case-insensitively with the current article URL. Before loadWeb has set url,
     * the result is always false, so every link goes to WebViewActivity.
     */
    private boolean isNewsHost(String link) {
        if (url == null) {
            return false;
        }
        String newsHost = Uri.parse(url).getHost();
        return newsHost != null && newsHost.equalsIgnoreCase(Uri.parse(link).getHost());
    }

    /**
     * list is placed into the call as a JavaScript array literal, so it must already be JSON text.
     */
    public void showVote(String list) {
        mWebView.loadUrl("javascript: showVote (" + list + ")");
    }
    /**
     * Sends [{"status":1 or 0,"members":N,"list":[...]}], where status reports whether the network
     * is available at this moment. If vote_list is not a JSON array, the object is never added and
     * setVote receives an empty array.
     */
    public void setVote() {
        JSONObject obj = new JSONObject();
        JSONArray arr = new JSONArray();
        try {
            obj.put("status", (NetWorkUtil.isNetAvailable(GeneralNewsInfoActivity.this) ? 1 : 0));
            obj.put("members", vote_totalPeopelNum);
            obj.put("list", new JSONArray(vote_list)); 
            arr.put(obj);
        } catch (JSONException e) {            
            e.printStackTrace();
        }
        System.out.println("--setVote:" + arr.toString());
        mWebView.loadUrl("javascript: setVote (" + arr + ")");
    }
    public void hideVote(JSONArray arr) {
        mWebView.loadUrl("javascript: hideVote (" + arr + ")");
    }

    /**
     * Wraps one id as [{"id":voteId}], the form hideVote expects.
     */
    private JSONArray getJSONArr(long voteId) {
        JSONObject obj = new JSONObject();
        JSONArray arr =  new JSONArray();
        try {
            obj.put("id", voteId);
            arr.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return arr;
    }
    /**
     * 注册点击监听
     */
    private void addListener() {
        mRelativeLayoutRetry.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        tvComment.setOnClickListener(this);
    }
    /**
     *	获取新闻内容URL 
     */
    private void getNewsPageInfo(final long id) {
        // Shows only the wait panel until the reply reaches the handler under
        // UPDATEUI_GET_GENERAL_NEWSINFO.
        mRelativeLayoutWait.setVisibility(View.VISIBLE);
        mRelativeLayoutRetry.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
        if (getGeneralNewsInfoAction == null) {
            getGeneralNewsInfoAction = new GetGeneralNewsInfoAction<BaseBusinessActivity>(this);
        }
        Bundle bundle = new Bundle();
        bundle.putLong("news_id", id);
        // A logged-out user has id -1, which is sent as 0.
        bundle.putLong("user_id",ShareData.getUserId() != -1 ? ShareData.getUserId() : 0);
        bundle.putInt("news_type", 0); //普通新闻
        getGeneralNewsInfoAction.start(bundle, this);
        //启动超时UI控制
         Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_GENERAL_NEWSINFO, bundle);
    }
    /**
     *	取应用版本号 
     */
    private String getVersionName() throws Exception{
        //获取packagemanager的实例  
        PackageManager packageManager = getPackageManager();  
        //getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);  
        // Throws when the package lookup fails; loadWeb then uses an empty version.
        String version = packInfo.versionName;  
        return version;  
    } 
    /**
     * Appends the app version and fixed flags to the article URL, for example "a.html" with
     * version 2.1 becomes "a.html?newVersion=2.1&isFree&app=android"; the field url keeps the bare
     * address. The state is reset so onProgressChanged can hide the retry panel again.
     */
    private void loadWeb(NewsPageBean newsPageInfo) {
        news_title = newsPageInfo.title;
        String version = "";
        try {
            version = getVersionName();
        } catch (Exception e) {            
            System.err.println("获取版本号异常！");
            e.printStackTrace();
        }
        mWebView.loadUrl(newsPageInfo.url + "?newVersion=" + version + "&isFree&app=android");
        url = newsPageInfo.url;
        title = newsPageInfo.title;
        mRelativeLayoutWait.setVisibility(View.GONE);
        mRelativeLayoutRetry.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        receivedError = false;
     // 将已读过的新闻存储到本地,更新“已读新闻”id数组
        if (!ShareData.readedNewsIds.contains(news_id)) {
            ShareData.readedNewsIds.add(news_id);
            Readed_News_Dao readed_News_Dao = new Readed_News_Dao(this);
            readed_News_Dao.addReaderNews(news_id);
            ShareData.addReadedNew = true;
        }
    }
    
    /**
     * Clears the error flag before requesting again; otherwise a successful reload would keep the
     * retry panel shown.
     */
    private void reTry() {        
        receivedError = false;
        getNewsPageInfo(news_id);
    }

    //控件集中处理监听事件
    @Override
    public void onClick(View v) {        
        switch (v.getId()) {
            case R.id.newsinfo_retry_rl:
                reTry();
                break;
            case R.id.common_right_iv://分享
                Utils.share(this, url, title);
                break;
            case R.id.general_newsinfo_comment_btn:
                sendComment();
                break;
            default:
                break;
        }
    }
    
    private void sendComment(){
        // A user id of 0 or less opens login with request code 1, which matches no case in
        // onActivityResult, so returning from login does not send the comment.
        if (ShareData.getUserId() <= 0) {
            startActivityForResult(new Intent(GeneralNewsInfoActivity.this, LoginActivity.class), 1);
        } else {
            String content = etComment.getText().toString().trim();
            if (Utils.isNotEmpty(content)) {
                if (addCommentAction == null) {
                    addCommentAction = new AddCommentAction<BaseBusinessActivity>(this);
                }
                Bundle bundle = new Bundle();
                bundle.putLong("user_id", ShareData.getUserId());
                bundle.putLong("news_id", news_id);
                bundle.putLong("parent_comment_id", 0);
                bundle.putString("comment", content);
                addCommentAction.start(bundle, this);
                // Input stays disabled until the UPDATEUI_ADD_COMMENT reply re-enables and clears
                // it.
                setSendCommentEnable(false);
            } else {
                Utils.showToast(GeneralNewsInfoActivity.this, "您还没有添加评论内容");
            }
        }
    }

    private void setSendCommentEnable(boolean enable) {
        etComment.setEnabled(enable);
        tvComment.setEnabled(enable);
        if (enable) {
            etComment.setText("");
        }
    }

    /**
     * Methods here are called by the page's JavaScript through the name "jscallback", on a WebView
     * thread, not the main thread.
     */
    class Jscallback{
        
        /**
         * 相关链接
         */
        @JavascriptInterface
        public void clickLink(String url) {
            Intent intent = new Intent(GeneralNewsInfoActivity.this,WebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
        /**
         * 打开图集新闻
         */
        @JavascriptInterface
        public void clickOnAndroidOpenAtlas(long news_id) {
            Intent intentpic = new Intent(GeneralNewsInfoActivity.this,AtlasNewsInfoActivity.class);
            intentpic.putExtra("news_id", news_id);
            startActivity(intentpic);
        }
        /**
         * 打开图片
         */
        @JavascriptInterface
        public void clickOnAndroidOpenImage(String uri) {
            Intent intent = new Intent(GeneralNewsInfoActivity.this,ImageInfoActivity.class);
            intent.putExtra("image_uri", uri);
            startActivity(intent);
        }
        /**
         * 打开相关新闻
         */
        @JavascriptInterface
        public void clickOnAndroidOpenAbountNews(int newsType,String news_id) {
            // Long.parseLong throws NumberFormatException when the page passes a non-numeric id.
            long newsid = Long.parseLong(news_id);
            Utils.gotoNewsInfo(newsType, newsid, null,0, GeneralNewsInfoActivity.this);
        }
        /**
         * 投票前选项提交
         */
        @JavascriptInterface
        public void clickOnAndroidVote(String vote_id,String vote_item_id,String vote_ids,int is_multiple) {
            // The vote is sent only when online. vote_ids is passed on as a raw string in
            // "item_ids", and the reply is handled under UPDATEUI_VOTE.
            if (NetWorkUtil.isNetAvailable(GeneralNewsInfoActivity.this)) {
                System.out.println("--clickOnAndroidVote:" + vote_id + "--" + vote_item_id + "--" + vote_ids + "--" + is_multiple);
                long vid = Long.parseLong(vote_id);
                long vitem_id = Long.parseLong(vote_item_id);
                vote(vid, vitem_id, vote_ids, is_multiple);
            } else {
                Utils.showToast(GeneralNewsInfoActivity.this, "无网络连接");
            }
        }       
        /**
         * 投票后查询结果
         */
        @JavascriptInterface
        public void getVoteResult(String vote_id) {
            Utils.lhh_d("getVoteResult vote_id=" + vote_id);
            // Accepts one id or a comma-separated list; parts that fail to parse are skipped
            // silently.
            if (vote_id.indexOf(",") != -1) {
                String[] voteIdText = vote_id.split(",");
                for (String s : voteIdText) {
                    try {
                        long voteid = Long.parseLong(s);
                        voteIds.add(voteid);
                    } catch (Exception e) {

                    }
                }
            } else {
                try {
                    long voteid = Long.parseLong(vote_id);
                    voteIds.add(voteid);
                } catch (Exception e) {                 
                }
            }
            // Each id's cached result is removed before it is requested again, so the all-ids
            // check in the handler waits for fresh replies.
            if (voteIds.size() > 0) {
                for (long voteid: voteIds) {
                    ShareData.newsVoteStringResultMap.remove(voteid);
                    voteResult(voteid);
                }
            }
        }
        
        /**
         * 点击报名按钮
         */
        @JavascriptInterface
        public void clickProgram () {
            // Posted to the handler so the login check and the activity start run on the main
            // thread.
            handler.post(new Runnable() {
                
                @Override
                public void run() {
                    // A logged-out user goes to login, and a RESULT_OK there reloads the page so
                    // its program state can be fetched again.
                    if (ShareData.getUserId() == -1L) {
                        Intent intent = new Intent();
                        intent.setClass(GeneralNewsInfoActivity.this, LoginActivity.class);
                        startActivityForResult(intent, GeneralNewsInfoActivity.REQUEST_LOGIN);                    
                    } else {
                        // 已经登录
                        User_Dao user_Dao = new User_Dao(GeneralNewsInfoActivity.this);
                        UserBean userBean = user_Dao.getUser(ShareData.getUserId());
                        Bundle bundle = new Bundle();
                        bundle.putLong("news_id", news_id);
                        NewsPageBean newsPageInfo = ShareData.newsPageInfpMap.get(news_id);
                        bundle.putLong("programId", newsPageInfo.programId);
                        Intent intent = new Intent();
                        intent.setClass(GeneralNewsInfoActivity.this, EnrollAndPayActivity.class);
                        intent.putExtra("title", newsPageInfo.title);
                        intent.putExtra("unit_price", newsPageInfo.pay_money);
                        intent.putExtra("news_id", newsPageInfo.news_id);
                        intent.putExtra("programId", newsPageInfo.programId);
                        intent.putExtra("newsType", newsPageInfo.type);
                        intent.putExtra("user_id", userBean.id);
                        intent.putExtra("mobile", userBean.mobile);
                        intent.putExtra("content", newsPageInfo.content);
                        intent.putExtra("limit_number", newsPageInfo.limit_number);
                        intent.putExtra("start_time", newsPageInfo.start_time);
                        intent.putExtra("end_time", newsPageInfo.end_time);
                        intent.putExtra("is_pay", newsPageInfo.is_pay);
                        startActivityForResult(intent, REQUEST_ENROLL); 
                    }
                }
            });
        }
    }
    private void vote(long vote_id,long vote_item_id,String vote_item_ids,int is_multiple) {
        if (voteActionAction == null) {
            voteActionAction = new VoteActionAction<BaseBusinessActivity>(this);
        }
        Bundle bundle = new Bundle();
        bundle.putLong("user_id",ShareData.getUserId());
        bundle.putLong("news_id", news_id);
        bundle.putLong("vote_id", vote_id);
        // The field keeps the last vote id sent; the reply itself does not carry it back into this
        // method.
        this.vote_id = vote_id;
        bundle.putLong("vote_item_id", vote_item_id);
        bundle.putString("item_ids", vote_item_ids);
        bundle.putInt("is_multiple", is_multiple);
        voteActionAction.start(bundle, this);
        //启动超时UI控制
        Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_VOTE, bundle);
    }
    /**
     * Results arrive as UPDATEUI_VOTE_GET_NUM, one message per id, each with its own timeout.
     */
    private void voteResult(long vote_id) {
        if (voteGetNumAction == null) {
            voteGetNumAction = new VoteGetNumAction<BaseBusinessActivity>(this);
        }
        Bundle bundle = new Bundle();
        bundle.putLong("news_id", news_id);
        bundle.putLong("vote_id", vote_id);
        voteGetNumAction.start(bundle, this);
        //启动超时UI控制
        Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_VOTE_GET_NUM, bundle);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_LOGIN://登录返回
                if (resultCode == RESULT_OK) {
                    reTry();
                }
                break;
            case REQUEST_ENROLL://报名返回
                if (resultCode == RESULT_OK) {
                    Bundle bundle;
                    //通知服务器
                    bundle = new Bundle();
                    bundle.putLong("news_id", news_id);
                    // The programId is read again from the cached page info of this news; the
                    // server reply comes back as UPDATEUI_JOIN_PROGRAM and updates the page's
                    // button.
                    bundle.putLong("programId", ShareData.newsPageInfpMap.get(news_id).programId);
                    JoinProgramAction<BaseBusinessActivity> joinProgramAction = new JoinProgramAction<BaseBusinessActivity>(this);   
                    joinProgramAction.start(bundle, this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The page info is read but not used.
        NewsPageBean bean = ShareData.newsPageInfpMap.get(news_id);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        
        // The new intent's extras are not read, so the article shown stays the same.
        super.onNewIntent(intent);
        
        Utils.lhh_d("onNewIntent"); 
    }
}
