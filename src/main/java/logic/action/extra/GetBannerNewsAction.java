/*
 * Loads banner news for a tag. The task asks the server, stores a successful response through
 * BannerNewsBeanDao, then reloads that tag's banners from the DAO so the result reflects what is
 * stored. start reads "tag" and "page_index" from a Bundle and queues the task under this action's
 * bind serial. Tag and page index travel in the result, so handleResult can say which request it
 * answers. handleResult caches a non-empty list in ShareData.bannerNewsMap under the tag and posts
 * UPDATEUI_GET_BANNER_NEWS with "ok", "page_index" and "tag".
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import java.util.ArrayList;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.BannerNewsBean;
import logic.dao.extra.BannerNewsBeanDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetBannerNewsAction<T extends BaseBusinessActivity> extends AsyncUIAction<T>{
    /**
     * One DAO per action; the task's run both writes to it and reads from it.
     */
    private BannerNewsBeanDao bannerNewsBeanDao;
    public GetBannerNewsAction(T baseActivity) {
        super(baseActivity);
        bannerNewsBeanDao = new BannerNewsBeanDao(baseActivity);
    }

    @Override
    public boolean handleResult(ITaskResult message, TaskService taskService) {
        boolean flag = true;
        switch (message.getSerialNum()) {
            case GetBannerNewsResult.SerialNum:
                GetBannerNewsResult result = (GetBannerNewsResult) message;
                // A null or empty list leaves any earlier cached list for that tag in place, but
                // the UI message below is still sent.
                if (result.bannerNewsBeans != null && result.bannerNewsBeans.size() > 0){
                    ShareData.bannerNewsMap.put(result.tag_id,result.bannerNewsBeans);
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("ok",result.result);
                // pageIndex is echoed from the request; it is not part of the server call.
                bundle.putInt("page_index",result.pageIndex);
                bundle.putLong("tag",result.tag_id);
                Message msg = Message.obtain();
                msg.setData(bundle);
                msg.what = DefaultConsts.UPDATEUI_GET_BANNER_NEWS;
                ((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(msg);
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    @Override
    public boolean exCaught(ITaskResult iTaskResult, TaskService taskService) {
        boolean flag = true;
        switch (iTaskResult.getSerialNum()) {
            // Matches the task's serial number, -131084, the negative of the result's.
            case GetBannerNewsTask.SerialNum:
                Utils.lhh_d(GetBannerNewsAction.this.getClass().getName() + "exceptionCaught");
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    @Override
    public void create() {

    }

    @Override
    public <E> void start(E e) {
        if (e != null){
            if (e instanceof  Bundle){
                Bundle bundle = (Bundle) e;
                // Both keys default to 0 when absent: getLong through the explicit default, getInt
                // through Bundle's own default.
                long tag = bundle.getLong("tag",0);
                int pageIndex = bundle.getInt("page_index");
                ((BaseBusinessActivity) bActivity).mAService.requestService(new GetBannerNewsTask(tag,pageIndex), true, this.getBindSerial());
            }
        }
    }

    public  static class GetBannerNewsResult extends AbstractAsyncUIData{
        /**
         * handleResult matches 131084; GetBannerNewsTask uses -131084.
         */
        public final static int SerialNum = 131084;
        public boolean result;
        public long tag_id ;
        public int pageIndex ;
        public ArrayList<BannerNewsBean> bannerNewsBeans;

        @Override
        public int getSerialNum() {
            return SerialNum;
        }
        @Override
        public void dispose() {
            super.dispose();
        }
    }

    /**
     * 获取新闻页面北广新闻
     */
    final class GetBannerNewsTask extends Task{
        public static final int SerialNum = 0 - GetBannerNewsResult.SerialNum;
        public GetBannerNewsTask(long tag ,int pageIndex){
            super(0);
            this.tag = tag;
            this.pageIndex = pageIndex;
        }
        long tag;
        int pageIndex;
        @Override
        public void initTask() {
            isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            GetBannerNewsResult result = new GetBannerNewsResult();
            // Copied before the request so handleResult can report the tag and page whatever the
            // server returns.
            result.tag_id = tag;
            result.pageIndex = pageIndex;
            if (NetWorkUtil.isNetAvailable(bActivity)) {
                JSONObject map = new JSONObject();
                map.put("action", "GetBannerNews");
                // The tag goes out as "tag_id"; pageIndex is only passed to Utils.lhh_d and never
                // sent.
                map.put("tag_id", tag);
                map.put("bq","");
                Utils.lhh_d("getbanner  " + "bq=" + " pageIndex=" + pageIndex);
                String str = JSON_Util.connServerForResult(map);
                Utils.lhh_d(str);
                // Receives the raw response and the result object; the lines below read
                // result.result and result.bannerNewsBeans after this call.
                BannerNewsBean.getBannerNewsBeanWithJson(str, result);
                //获取成功就将这些数据放到数据库里
                if (result.result) {
                    // Writes under this tag only after a successful fetch; a failure leaves the
                    // stored banners as they were.
                    bannerNewsBeanDao.addNewsBean(result.bannerNewsBeans,tag);
                }
                //不管如何，需要从数据库获得数据
                result.bannerNewsBeans = bannerNewsBeanDao.getNewsBean(tag);

                // Because of the reload above, a failed fetch still delivers whatever the DAO
                // already holds for this tag.
                commitResult(result, ITaskRun.CommitAction.WAKE_UP);
            }
        }
        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }
}
