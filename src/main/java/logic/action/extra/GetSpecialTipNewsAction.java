/*
 * Fetches the article list of one special topic from the server and hands it to the activity's UI
 * handler. start reads news_id and user_id from a Bundle and submits a GetSpecialTipNewsTask,
 * whose run posts a getnewsinfo request, parses the reply into a GetSpecialTipNewsResult, sorts
 * the list and commits it. handleResult caches a non-empty list in ShareData.specialTipNewsMap
 * under news_id and then posts an UPDATEUI_GET_SPECIAL_TIP_NEWS message. Task and result serial
 * numbers are negatives of each other, so exCaught matches the task's number while handleResult
 * matches the result's.
 */
package logic.action.extra;

import android.os.Bundle;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import java.util.ArrayList;
import java.util.Collections;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.NewsBean;
import logic.bean.SepcialNewsBean;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetSpecialTipNewsAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {


    public GetSpecialTipNewsAction(T baseActivity) {
        super(baseActivity);
    }

    @Override
    public boolean handleResult(ITaskResult ite, TaskService ts) {
        boolean ret = true;
        switch (ite.getSerialNum()) {
            case GetSpecialTipNewsResult.SerialNum: {
                GetSpecialTipNewsResult msg = (GetSpecialTipNewsResult) ite;
                // The cache is written only for a successful reply with at least one article. An
                // empty or failed reply leaves any earlier entry for this news_id in place, yet
                // the UI message below is still sent.
                if (msg.result && msg.newsBeans != null && msg.newsBeans.size() > 0) {
                    SepcialNewsBean sepcialNewsBean = new SepcialNewsBean();
                    sepcialNewsBean.img_b = msg.img_b;
                    sepcialNewsBean.title = msg.titile;
                    sepcialNewsBean.newsBeans = msg.newsBeans;
                    ShareData.specialTipNewsMap.put(msg.news_id, sepcialNewsBean);
                }
                android.os.Message m = android.os.Message.obtain();
                Bundle b = new Bundle();
                // Without network the task commits a result that has only news_id set, so ok is
                // false and the title and image strings are null.
                b.putBoolean("ok", msg.result);
                b.putLong("news_id", msg.news_id);
                b.putString("img_b", msg.img_b);
                b.putString("news_title", msg.titile);
                b.putInt("result_code", msg.resultCode);
                m.setData(b);
                m.what = DefaultConsts.UPDATEUI_GET_SPECIAL_TIP_NEWS;
                bActivity.getUIHandler().sendMessage(m);


            }
            break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public boolean exCaught(ITaskResult ite, TaskService ts) {
        boolean ret = true;
        switch (ite.getSerialNum()) {

            case GetSpecialTipNewsTask.SerialNum: {
                // Task failures are only logged, and no UI message is sent for them.
                Utils.lhh_d(getClass().getName() + "exceptionCaught");

            }
            break;
            // Any other serial number returns false, so the result is not treated as handled here.
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public void create() {


    }

    @Override
    public <E> void start(E e) {
        if (e != null && e instanceof Bundle) {
            Bundle bundle = (Bundle) e;
            // Bundle.getLong yields 0 for a missing key, so an absent news_id or user_id is sent
            // to the server as 0.
            long news_id = bundle.getLong("news_id");
            long user_id = bundle.getLong("user_id");
            GetSpecialTipNewsTask task = new GetSpecialTipNewsTask(news_id, user_id);
            ((BaseBusinessActivity) this.bActivity).mAService.requestService(task, true, getBindSerial());
        }
    }

    public static class GetSpecialTipNewsResult extends AbstractAsyncUIData {
        public static final int SerialNum = 0x20015;
        public boolean result;
        public int resultCode;
        public ArrayList<NewsBean> newsBeans;
        public String titile;
        public String img_b;
        public long news_id;

        @Override
        public int getSerialNum() {
            return SerialNum;
        }

        @Override
        public void dispose() {
            super.dispose();
        }

    }

    final class GetSpecialTipNewsTask extends Task {
        public static final int SerialNum = -0x20015;
        long news_id;
        long user_id;

        public GetSpecialTipNewsTask(long news_id, long user_id) {
            super(0);
            this.news_id = news_id;
            this.user_id = user_id;
        }

        @Override
        public void initTask() {
            super.isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            GetSpecialTipNewsResult re = new GetSpecialTipNewsResult();
            // news_id is set before the network check, so even an offline result names its topic;
            // handleResult uses it as the cache key and echoes it to the UI.
            re.news_id = news_id;
            if (NetWorkUtil.isNetAvailable(GetSpecialTipNewsAction.this.bActivity)) {
                JSONObject jb = new JSONObject();
                jb.put("action", "getnewsinfo");
                jb.put("news_id", news_id);
                jb.put("user_id", user_id);
                jb.put("news_type", 1);
                Utils.lhh_d("  GetSpecialTipNewsAction");
                String str = JSON_Util.connServerForResult(jb);

                // The parser fills result, resultCode, newsBeans, titile and img_b on re in place.
                NewsBean.getSpecialTopicNewsBeanListWithJson(str, re);
                Utils.lhh_d(str);

                // Sorting uses NewsBean's natural order and is skipped when the reply failed or
                // the list is null.
                if (re.result && re.newsBeans != null) {
                    Collections.sort(re.newsBeans);
                }
            }
            // The result is committed on both the online and offline paths.
            commitResult(re, ITaskRun.CommitAction.WAKE_UP);
        }

        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }
}
