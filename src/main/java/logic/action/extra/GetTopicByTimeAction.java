/*
 * Loads the newest topic articles, keeps them in a local table under the list key -2 and reports
 * to the activity. start takes an optional "bq" string from a Bundle and submits a
 * GetNewsTopicByTimeTask. Its run asks the server for up to MAX_COUNT items and replaces the
 * stored rows when the reply succeeds. It then reads the stored rows back, so the UI gets the last
 * saved list even if this request failed. handleResult puts that list into ShareData.newsMap under
 * -2 and posts UPDATEUI_GET_NEWS_TOPIC_BY_TIME with ok, bq and result_code.
 */
package logic.action.extra;

import android.os.Bundle;
import android.util.Log;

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
import logic.dao.extra.NewsBeanDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetTopicByTimeAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {
    /**
     * This page size is sent as "size" in every request.
     */
    private static final int MAX_COUNT = 10;
    private NewsBeanDao newsBeanDao;

    public GetTopicByTimeAction(T baseActivity) {
        super(baseActivity);
        newsBeanDao = new NewsBeanDao(baseActivity);
    }

    @Override
    public boolean handleResult(ITaskResult ite, TaskService ts) {
        boolean ret = true;
        switch (ite.getSerialNum()) {
            case GetNewsTopicByTimeResult.SerialNum: {
                GetNewsTopicByTimeResult msg = (GetNewsTopicByTimeResult) ite;

                // When the task ran offline, newsBeans stays null and result stays false, so the
                // shared map keeps whatever it held before.
                if (msg.result && msg.newsBeans != null) {
                    // Key -2 is the same key the task uses for the local table, so the shared map
                    // and the stored rows hold the same list.
                    ShareData.newsMap.put(-2L, msg.newsBeans);
                }

                android.os.Message m = android.os.Message.obtain();
                Bundle b = new Bundle();
                b.putBoolean("ok", msg.result);
                // bq is echoed back so the receiver can match the message to the request that
                // produced it.
                b.putString("bq", msg.bq);

                b.putInt("result_code", msg.result_code);
                m.setData(b);
                m.what = DefaultConsts.UPDATEUI_GET_NEWS_TOPIC_BY_TIME;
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

            case GetNewsTopicByTimeTask.SerialNum: {
                Utils.lhh_d(getClass().getName() + "exceptionCaught");

            }
            break;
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
            // getString returns null for a missing key. A null or empty bq is then left out of the
            // request.
            String bq = bundle.getString("bq");
            ((BaseBusinessActivity) this.bActivity).mAService.requestService(new GetNewsTopicByTimeTask(bq), true, getBindSerial());
        }
    }

    public static class GetNewsTopicByTimeResult extends AbstractAsyncUIData {
        public static final int SerialNum = 0x2000d;
        public boolean result;
        public int result_code;
        public ArrayList<NewsBean> newsBeans;
        public int remain;
        public String bq;

        @Override
        public int getSerialNum() {
            return SerialNum;
        }

        @Override
        public void dispose() {
            super.dispose();
        }

    }

    final class GetNewsTopicByTimeTask extends Task {
        public static final int SerialNum = -0x2000d;
        String bq;

        public GetNewsTopicByTimeTask(String bq) {
            super(0);
            this.bq = bq;
        }

        @Override
        public void initTask() {
            super.isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            GetNewsTopicByTimeResult re = new GetNewsTopicByTimeResult();
            // bq is copied before the network check, so an offline result still carries it.
            re.bq = bq;
            if (NetWorkUtil.isNetAvailable(GetTopicByTimeAction.this.bActivity)) {
                JSONObject jb = new JSONObject();
                jb.put("action", "GetTopicByTime");
                jb.put("newOrOld", 1);
                jb.put("size", MAX_COUNT);
                if (Utils.isNotEmpty(bq)) {
                    jb.put("bq", bq);
                }
                Utils.lhh_d("bq=" + bq + "  GetTopicByTimeAction");
                String str = JSON_Util.connServerForResult(jb);
                NewsBean.getTopicNewsBeanListWithJson(str, re);
                Log.d("MyLog", "getTopicNews: " + str);
                // Old rows are deleted only after a successful reply. A failed call keeps the
                // previous list, while a successful empty reply clears it.
                if (re.result) {
                    newsBeanDao.deleteNewsBeans(-2L);
                    if (re.newsBeans.size() > 0) {
                        newsBeanDao.addNewsBean(re.newsBeans, -2L, (long) -1);
                    }
                }
                // The list passed on is always read back from the table rather than taken from the
                // reply. On success it holds the rows just stored; on failure it holds the older
                // ones.
                re.newsBeans = newsBeanDao.getNewsBean(-2L);
                Collections.sort(re.newsBeans);

            }
            commitResult(re, ITaskRun.CommitAction.WAKE_UP);
        }


        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }
}
