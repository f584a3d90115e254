/*
 * Loads the newest vote articles, keeps them in a local table under the list key -3 and reports to
 * the activity. start reads an optional "bq" string from a Bundle and submits a
 * GetVoteNewsByTimeTask. Its run requests up to MAX_COUNT items with a GetvotenewsByTime action
 * and rewrites the stored rows only on success. It then always returns the rows read back from the
 * table. handleResult places that list in ShareData.newsMap under -3 and posts
 * UPDATEUI_GET_NEWS_VOTE_BY_TIME with ok, bq and result_code.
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
import logic.dao.extra.NewsBeanDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetVoteNewsByTimeAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {
    /**
     * This page size is sent as "size" with every vote request.
     */
    private static final int MAX_COUNT = 10;
    private NewsBeanDao newsBeanDao;

    public GetVoteNewsByTimeAction(T baseActivity) {
        super(baseActivity);
        newsBeanDao = new NewsBeanDao(baseActivity);
    }

    @Override
    public boolean handleResult(ITaskResult ite, TaskService ts) {
        boolean ret = true;
        switch (ite.getSerialNum()) {
            case GetVoteNewsByTimeResult.SerialNum: {
                GetVoteNewsByTimeResult msg = (GetVoteNewsByTimeResult) ite;
                // An offline run leaves newsBeans null and result false, so the shared map is not
                // touched, but the message below still tells the UI ok=false.
                if (msg.result && msg.newsBeans != null) {
                    // -3 is the same key the task writes to the table, which keeps the shared list
                    // and the stored rows in step.
                    ShareData.newsMap.put(-3L, msg.newsBeans);
                }
                android.os.Message m = android.os.Message.obtain();
                Bundle b = new Bundle();
                b.putBoolean("ok", msg.result);
                // bq travels back unchanged so the receiver can tell which request this answer
                // belongs to.
                b.putString("bq", msg.bq);
                b.putInt("result_code", msg.result_code);
                m.setData(b);
                m.what = DefaultConsts.UPDATEUI_GET_NEWS_VOTE_BY_TIME;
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
            case GetVoteNewsByTimeTask.SerialNum: {
                // Task failures are only logged, and no message reaches the UI for them.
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
            // A missing "bq" reads as null. The task then omits it from the request instead of
            // sending an empty value.
            String bq = bundle.getString("bq");
            ((BaseBusinessActivity) this.bActivity).mAService.requestService(new GetVoteNewsByTimeTask(bq), true, getBindSerial());
        }
    }

    public static class GetVoteNewsByTimeResult extends AbstractAsyncUIData {
        public static final int SerialNum = 0x20010;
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

    final class GetVoteNewsByTimeTask extends Task {
        public static final int SerialNum = -0x20010;
        String bq;

        public GetVoteNewsByTimeTask(String bq) {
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
            GetVoteNewsByTimeResult re = new GetVoteNewsByTimeResult();
            // bq is stored on the result before the network check, so it is present even when
            // nothing is fetched.
            re.bq = bq;
            if (NetWorkUtil.isNetAvailable(GetVoteNewsByTimeAction.this.bActivity)) {
                JSONObject jb = new JSONObject();
                jb.put("action", "GetvotenewsByTime");
                jb.put("newOrOld", 1);
                jb.put("size", MAX_COUNT);
                if (Utils.isNotEmpty(bq)) {
                    jb.put("bq", bq);
                }
                Utils.lhh_d("bq=" + bq + "  GetVoteNewsByTimeAction");
                String str = JSON_Util.connServerForResult(jb);
                NewsBean.getVoteNewsBeanListWithJson(str, re);
                // Stored rows are cleared only on a successful reply. An unsuccessful reply keeps
                // the previous list, while a successful reply with no items leaves the table
                // empty.
                if (re.result) {
                    newsBeanDao.deleteNewsBeans(-3L);
                    if (re.newsBeans.size() > 0) {
                        newsBeanDao.addNewsBean(re.newsBeans, -3L, (long) -1);
                    }
                }
                // The result always carries the table contents, not the raw reply. A failed
                // request therefore still delivers the last saved vote list, sorted by NewsBean's
                // natural order.
                re.newsBeans = newsBeanDao.getNewsBean(-3L);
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
