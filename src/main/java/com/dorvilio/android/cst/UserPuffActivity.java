/*
 * Shows the logged-in user's PuffBean entries in a pull-to-refresh list, loads older entries when
 * the list is scrolled to the bottom, and lets a long press delete an entry after a confirmation
 * dialog. With no user id it opens LoginActivity first and loads only after a RESULT_OK reply;
 * otherwise it finishes. initData looks for entries in the shared ShareData.userPuffMap, then in
 * User_Puff_Dao, then fetches them over the network. The network actions report back through
 * mHandler, handed out by getUIHandler. Each successful reply rereads the list from userPuffMap
 * and passes it to UserPuffAdapter.
 */
package com.dorvilio.android.cst;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.PullToRefresh;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import logic.action.extra.DeleteUserPuffAction;
import logic.action.extra.GetOldPuffByUserAction;
import logic.action.extra.GetPuffByUserAction;
import logic.action.extra.GetPullAllAction;
import logic.bean.PuffBean;
import logic.bean.TipOffBean;
import logic.dao.extra.TipOff_Dao;
import logic.dao.extra.User_Puff_Dao;
import logic.imgae.cache.NewsCache;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;

public class UserPuffActivity extends BaseBusinessActivity implements View.OnClickListener,PullToRefresh.UpdateHandle,AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener{
    /**
     * Request code matched in onActivityResult to tell the login reply apart.
     */
    private static final int REQUEST_LOGIN = 100;
    /**
     * Message code handled by mHandler to hide the footer. endGetOld posts it after a delay.
     */
    private static final int HIDE_FOOT_VIEW_DELAY=999;
    private ImageView ivBack;
    private PullToRefresh refresh;
    private ListView lvUserPull;
    /**
     * Wrapper around the inflated footer, so the whole footer can be hidden with GONE while it
     * stays attached to the ListView.
     */
    private FrameLayout footView;
    private ProgressBar mFootProgressBar;
    private TextView mFootTextView;
    private TextView tvDefault;
    private UserPuffAdapter puffAdapter;
    private TextView tvTitle;
    User_Puff_Dao user_Puff_Dao;
    private GetPuffByUserAction<BaseBusinessActivity> getPuffByUserAction;
    private GetOldPuffByUserAction<BaseBusinessActivity> getOldPuffByUserAction;
    private GetPullAllAction<BaseBusinessActivity> getPullAllAction;
    private DeleteUserPuffAction<BaseBusinessActivity> deleteUserPuffAction;
    TipOff_Dao tipOff_Dao;
    ArrayList<TipOffBean> tipOffBeans;
    /**
     * Paging guard. The scroll listener clears it when it starts an older-page request, and
     * endGetOld sets it again, so at most one such request runs at a time.
     */
    private boolean canGetOld=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_tipoff);
        setupView();
        addListener();
        // An id of -1 means nobody is logged in. Loading is then deferred until onActivityResult
        // gets the login result.
        if(ShareData.getUserId()==-1){//未登陆
            Intent intent=new Intent(this,LoginActivity.class);
            startActivityForResult(intent,REQUEST_LOGIN);
        }else{
            initData();
        }
    }

    private void setupView() {
        ivBack = (ImageView) findViewById(R.id.common_back);
        tvTitle = (TextView) findViewById(R.id.common_title_tv);
        tvTitle.setText("我的爆料");
        tvDefault = (TextView) findViewById(R.id.user_tipoff_default_tv);

        refresh = (PullToRefresh) findViewById(R.id.user_pull_pr);
        refresh.setUpdateHandle(this);
        lvUserPull = (ListView) findViewById(R.id.user_pull_lv);
        footView=new FrameLayout(this);
        // ListView children need AbsListView.LayoutParams. The height is 60dp converted to pixels.
        AbsListView.LayoutParams footLayoutParams=new AbsListView.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, ScreenUtil.dip2px(60));
        footView.setLayoutParams(footLayoutParams);
        View foot = LayoutInflater.from(this).inflate(R.layout.news_list_foot_view,null);
        footView.addView(foot);
        mFootProgressBar = (ProgressBar) foot.findViewById(R.id.news_list_foot_pb);
        mFootTextView = (TextView) foot.findViewById(R.id.news_list_foot_tv);
        // The footer is added before setAdapter, which older ListView versions require.
        lvUserPull.addFooterView(footView);
        footView.setVisibility(View.GONE);

        puffAdapter = new UserPuffAdapter();
        lvUserPull.setAdapter(puffAdapter);

    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        lvUserPull.setOnItemLongClickListener(this);
        lvUserPull.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Fires only when scrolling stops with the last row showing. getCount includes the
                // footer, so with 10 entries the count is 11 and position 10, the footer, must be
                // visible.
                if(scrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lvUserPull.getLastVisiblePosition()==lvUserPull.getCount()-1){//滚到最下
                    if(lvUserPull.getCount()>0&&canGetOld){
                        getOldData();
                        canGetOld=false;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i2, int i3) {

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Returning true consumes the long press, so no normal item click follows it.
        showDelete(((PuffBean) adapterView.getItemAtPosition(position)).id);
        return true;
    }
    private void initData() {
        if(user_Puff_Dao==null) user_Puff_Dao=new User_Puff_Dao(this);
        if(tipOff_Dao==null) tipOff_Dao=new TipOff_Dao(this);        //内存中有数据直接显示
        // Entries are cached per user id, so switching accounts never shows another user's list.
        ArrayList<PuffBean> userPuffs = ShareData.userPuffMap.get(ShareData.getUserId());
        if(userPuffs != null && userPuffs.size()>0){
            puffAdapter.setUserPuffs(userPuffs);
        }else{//取数据库看有没有
            userPuffs = user_Puff_Dao.getUserPuffs(ShareData.getUserId());
            if(userPuffs != null && userPuffs.size()>0){
                // The rows read from the database are put into the shared map, because the handler
                // cases reread the list from there.
                ShareData.userPuffMap.put(ShareData.getUserId(), userPuffs);
                puffAdapter.setUserPuffs(userPuffs);
            }else{//网络取
                // Opens the pull header so the user sees a fetch in progress while the network
                // request runs.
                refresh.scrollToOpen();
                getData();
            }
        }
        //取爆料json数据
        tipOffBeans=tipOff_Dao.getTipoffBean();
        if(tipOffBeans==null || tipOffBeans.size()<1){
            if(getPullAllAction == null)
                getPullAllAction = new GetPullAllAction<BaseBusinessActivity>(this);
            getPullAllAction.start(null, this);
        }
    }


    /**
     * Requests entries using the adapter's first item time as the cursor. That time is 0 when the
     * list is empty.
     */
    private void getData() {
        if(getPuffByUserAction == null)
            getPuffByUserAction = new GetPuffByUserAction<BaseBusinessActivity>(this);
        Bundle params = new Bundle();
        params.putLong("user_id", ShareData.getUserId());
        params.putLong("lastGetTime", puffAdapter.getFirstTime());
        getPuffByUserAction.start(params, this);
        // Registers a UI timeout under the same message code; the handler cancels it with
        // Utils.CancelUITimeOut when the reply arrives.
        Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_PUFF, params);
    }
    /**
     * Same as getData, but the cursor is the time of the last item in the adapter.
     */
    private void getOldData() {
        if(getOldPuffByUserAction == null)
            getOldPuffByUserAction = new GetOldPuffByUserAction<BaseBusinessActivity>(this);
        Bundle params = new Bundle();
        params.putLong("user_id", ShareData.getUserId());
        params.putLong("lastGetTime", puffAdapter.getLastTime());
        getOldPuffByUserAction.start(params, this);
        Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_OLD_PUFF, params);
    }
    /**
     * Runs on every older-page reply, success or failure. It stops the spinner, shows the failure
     * text when needed, hides the footer one second later and allows paging again.
     */
    public void endGetOld(boolean result){
        mFootProgressBar.setVisibility(View.GONE);
        if(!result)
            mFootTextView.setText("加载失败");
        mHandler.sendEmptyMessageDelayed(HIDE_FOOT_VIEW_DELAY, 1000);  //延迟1秒将脚布局隐藏
        canGetOld=true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.common_back:
                this.finish();
                break;
        }
    }

    /**
     * Leaving the login screen without RESULT_OK closes this activity, because the list cannot be
     * shown without a user.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case REQUEST_LOGIN:
                if(resultCode==RESULT_OK){
                    initData();
                }else {
                    finish();
                }
                break;
        }
    }
    /**
     * Receives the replies of the actions started here. Each reply case checks that the bundle's
     * user_id matches the current user, so replies meant for an earlier login are dropped.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HIDE_FOOT_VIEW_DELAY:
                    footView.setVisibility(View.GONE);
                    break;
                case DefaultConsts.UPDATEUI_GET_PUFF://取用户爆料返回
                    // activityStatusOK is inherited from BaseBusinessActivity. When it is false,
                    // the reply is ignored and no views are touched.
                    if(!activityStatusOK) break;
                    Bundle bodyGetPuffByUser = msg.getData();
                    if(bodyGetPuffByUser.getLong("user_id") != ShareData.getUserId()) break;
                    Utils.CancelUITimeOut();
                    // The pull header is closed whether the fetch succeeded or failed.
                    endUpdate();
                    if(bodyGetPuffByUser.getBoolean("ok")){
                        // The data is taken from the shared map, not from the message bundle.
                        ArrayList<PuffBean> userPull = ShareData.userPuffMap.get(ShareData.getUserId());
                        puffAdapter.setUserPuffs(userPull);
                    }else{
                        //其他错误
                        if(Utils.updataUIWhenNotConnectedOrTimeOut(UserPuffActivity.this, bodyGetPuffByUser)){
                            //网络错误be
                        }else{
                            Utils.showToast(UserPuffActivity.this, "网络不给力");
                        }
                    }
                    break;
                case DefaultConsts.UPDATEUI_GET_OLD_PUFF://取更早的用户爆料返回
                    if(!activityStatusOK) break;
                    Bundle bodyGetOldPuffByUser = msg.getData();
                    if(bodyGetOldPuffByUser.getLong("user_id") != ShareData.getUserId()) break;
                    Utils.CancelUITimeOut();
                    // endGetOld runs before the ok check, so paging is re-enabled even after a
                    // failed request.
                    endGetOld(bodyGetOldPuffByUser.getBoolean("ok"));
                    if(bodyGetOldPuffByUser.getBoolean("ok")){
                        ArrayList<PuffBean> userPull = ShareData.userPuffMap.get(ShareData.getUserId());
                        puffAdapter.setUserPuffs(userPull);
                    }else{
                        //其他错误
                        if(Utils.updataUIWhenNotConnectedOrTimeOut(UserPuffActivity.this, bodyGetOldPuffByUser)){
                            //网络错误be
                        }else{
                            Utils.showToast(UserPuffActivity.this, "网络不给力");
                        }
                    }
                    break;
                case DefaultConsts.UPDATEUI_DELETE_PUFF://删除爆料返回
                    Bundle bodyDeleteUserPuff = msg.getData();
                    if(bodyDeleteUserPuff.getLong("user_id") != ShareData.getUserId()) break;
                    Utils.CancelUITimeOut();
                    if(bodyDeleteUserPuff.getBoolean("ok")){
                        // After a delete, the list is reread from the shared map and the adapter
                        // is refreshed with it.
                        ArrayList<PuffBean> userPull = ShareData.userPuffMap.get(ShareData.getUserId());
                        puffAdapter.setUserPuffs(userPull);
                        Utils.showToast(UserPuffActivity.this, "删除成功");
                    }else{
                        //其他错误
                        if(Utils.updataUIWhenNotConnectedOrTimeOut(UserPuffActivity.this, bodyDeleteUserPuff)){
                            //网络错误be
                        }else{
                            Utils.showToast(UserPuffActivity.this, "删除失败，请稍候重试");
                        }
                    }
                    break;
            }
        };
    };

    @Override
    public Handler getUIHandler() {
        return mHandler;
    }

    @Override
    public void onUpdate() {
        getData();
    }
    private void endUpdate(){
        refresh.endUpdate();
    }

    @Override
    public void setmDate() {

    }

    /**
     * Holds the list by reference: setUserPuffs stores the given list without copying it, so the
     * adapter shows that same list.
     */
    private class UserPuffAdapter extends BaseAdapter implements View.OnClickListener{
        private ArrayList<PuffBean> userPuffs;

        public void setUserPuffs(ArrayList<PuffBean> puffs) {
            userPuffs = puffs;
            // The empty-state text is visible only when the list is null or empty.
            tvDefault.setVisibility((userPuffs!=null&&userPuffs.size()>0)?View.GONE:View.VISIBLE);
            if(userPuffs==null || userPuffs.size()==0){
                // The HTML underlines the link word, then one character is appended after it.
                tvDefault.setText(Html.fromHtml("还没有爆料信息，去<u>爆料<u/>"));
                tvDefault.append("吧");
                // ClickableSpan only receives touches when the TextView uses LinkMovementMethod.
                tvDefault.setMovementMethod(LinkMovementMethod.getInstance());
                CharSequence text = tvDefault.getText();
                if (text instanceof Spannable) {
                    int end = text.length();
                    SpannableStringBuilder style = new SpannableStringBuilder(text);
                    // Clears the underline and any other spans copied from the HTML, so only the
                    // clickable span set below remains.
                    style.clearSpans();//should clear old spans
                    style.setSpan(new ClickableSpan(){
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(UserPuffActivity.this,TipofftipoffActivity.class);
                            startActivity(intent);
                        }
                    }, end-3, end-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvDefault.setText(style);
                }

            }
            notifyDataSetChanged();
        }
        /**
         * Time of the first entry, or 0 when there is none. getData uses it as its cursor.
         */
        public long getFirstTime(){
            return (userPuffs!=null&&userPuffs.size()>0)?userPuffs.get(0).time:0;
        }

        /**
         * Time of the last entry, or 0 when there is none. getOldData uses it as its cursor.
         */
        public long getLastTime(){
            return (userPuffs!=null&&userPuffs.size()>0)?userPuffs.get(userPuffs.size()-1).time:0;
        }
        @Override
        public int getCount() {
            return userPuffs!=null?userPuffs.size():0;
        }

        @Override
        public Object getItem(int i) {
            // There is no null check here; getCount returns 0 for a null list, so the ListView
            // never asks for an item then.
            return userPuffs.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // DateFormat.format(Object) takes a Number as epoch milliseconds, so the long time
            // field formats directly.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            if (view == null){
                // A recycled row is reused as is, and its child views are looked up again on every
                // call.
                view = LayoutInflater.from(UserPuffActivity.this).inflate(R.layout.my_broke_list_item, null);
            }

            TextView tvDate=(TextView) view.findViewById(R.id.my_broke_list_item_date);
            TextView tvContent=(TextView) view.findViewById(R.id.my_broke_list_item_content);
            LinearLayout llImages=(LinearLayout) view.findViewById(R.id.my_broke_list_item_images);

            PuffBean bean=(PuffBean)getItem(i);
            tvDate.setText(sdf.format(bean.time));

            // \Q\n\E matches the two characters backslash and n. Each such pair becomes a real
            // CRLF line break, so "a\nb" shows as two lines.
            String str = bean.puff_content.replaceAll("\\Q\\n\\E", "\r\n");
            tvContent.setText(str);

            // A recycled row may still hold thumbnails from another entry, so they are removed
            // before the new ones are added.
            llImages.removeAllViews();
            try {
                // pics must be a JSON array of strings. If parsing fails, the row keeps only the
                // thumbnails added before the error.
                JSONArray jsonPics=new JSONArray(bean.pics);
                for (int index = 0; index < jsonPics.length(); index++) {
                    final String pic = jsonPics.getString(index);
                    ImageView ivImage = new ImageView(UserPuffActivity.this);
                    // 50dp square thumbnails with a 10dp gap on the right.
                    LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(
                            ScreenUtil.dip2px(50),
                            ScreenUtil.dip2px(50));
                    ivParams.rightMargin=ScreenUtil.dip2px(10);
                    ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ivImage.setLayoutParams(ivParams);
                    ivImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(UserPuffActivity.this,ImageInfoActivity.class);
                            // Tapping a thumbnail opens ImageInfoActivity with the picture string
                            // passed as "image_uri".
                            intent.putExtra("image_uri",pic);
                            startActivity(intent);
                        }
                    });
                    llImages.addView(ivImage);
                    // The thumbnail starts empty and is filled asynchronously by refreshHeadView.
                    refreshHeadView(pic, ivImage);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d("MyLog","pics: "+bean.pics);
            return view;
        }

        @Override
        public void onClick(View view) {

        }

        class ViewHolder{
            TextView tvTitle;
            TextView tvTime;
            TextView tvType;
        }
    }

    /**
     * Asks for confirmation, then starts DeleteUserPuffAction with the user and entry ids. The
     * result arrives in mHandler's UPDATEUI_DELETE_PUFF case.
     */
    private void showDelete(long id) {
        // A final copy, so the anonymous dialog listener can capture the id.
        final long puff_id=id;
        new AlertDialog.Builder(this)
                .setTitle("删除爆料")
                .setMessage("是否删除该爆料？"+id)
                .setPositiveButton("删除",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //启动删除动作
                                if(deleteUserPuffAction == null)
                                    deleteUserPuffAction = new DeleteUserPuffAction<BaseBusinessActivity>(UserPuffActivity.this);
                                Bundle params = new Bundle();
                                params.putLong("user_id", ShareData.getUserId());
                                params.putLong("puff_id", puff_id);
                                deleteUserPuffAction.start(params, UserPuffActivity.this);
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads only when the list is empty, for example when returning from the screen opened
        // by the empty-state link.
        if(puffAdapter.getCount()==0){
            initData();
        }
    }
    public void refreshHeadView(final String imgUri, final ImageView view) {
        if (imgUri.endsWith(".jpg")||imgUri.endsWith(".png")||imgUri.endsWith(".gif") || imgUri.startsWith("http://"))
        {
            //用tag标记当前图片地址，防止复用时显示错图
            view.setTag(imgUri);

            // new Handler() binds to the looper of the calling thread, here the UI thread, so the
            // bitmap is set on that thread.
            NewsCache.getPhotoByImgUri(imgUri, true, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Compares references with the exact String stored as the tag. If the view has
                    // since been tagged with another picture, the late bitmap is discarded.
                    if (msg.obj != null && view.getTag() == imgUri ){
                        view.setImageBitmap((Bitmap) msg.obj);
                    }
                }
            });
        }
    }
}
