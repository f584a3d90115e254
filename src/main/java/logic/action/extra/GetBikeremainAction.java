/*
 * Asks the server for live remaining-bike counts for every station id stored locally. A good
 * answer is published to ShareData.bikeSportBeansMap before the UI is told. A single BikeSportDao
 * is kept in a static field: each new action closes the previous DAO and opens its own, and the
 * task reads the field when it runs. handleResult also resets canStart and stamps
 * lastUpdataBikeRemainTime, two public statics that change on every result.
 */
package logic.action.extra;

import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import java.util.HashMap;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.BikeSportBean;
import logic.dao.extra.BikeSportDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * @Descripton：实时返回的单车的剩余数
 */

public class GetBikeremainAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {
    /**
     * Static, so all instances share it, and a queued task uses whichever DAO the latest
     * constructor created.
     */
    private static BikeSportDao bikeSportDao;
    public static long lastUpdataBikeRemainTime = 0;
    public static boolean canStart = true;
    public GetBikeremainAction(T baseActivity) {
        super(baseActivity);
        // Closing before replacing keeps at most one DAO from this class open at a time.
        if (bikeSportDao != null){
            bikeSportDao.closeDB();
        }
        bikeSportDao = new BikeSportDao(baseActivity);
    }


    @Override
    public boolean handleResult(ITaskResult message, TaskService service) {
        boolean flag = true;
        switch (message.getSerialNum()) {
            case GetBikeremainResult.SerialNum:
                // Reset on every result, whether the fetch succeeded or not.
                canStart = true;
                // Milliseconds since the epoch, taken from System.currentTimeMillis.
                lastUpdataBikeRemainTime = System.currentTimeMillis();
                GetBikeremainResult result = (GetBikeremainResult) message;
                //获取成功就将这些数据放到共享数据里
                if (result.result && result.bikeSportBeans != null && result.bikeSportBeans.size() > 0) {
                    // The field is assigned, not copied, so it now holds the result's own HashMap.
                    ShareData.bikeSportBeansMap = result.bikeSportBeans;
                }
                Message msg = Message.obtain();
                msg.what = DefaultConsts.UPDATEUI_GET_GETBIKEREMAIN;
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
            // Matches the task's serial number, -131078.
            case GetBikeremainTask.SerialNum:
                Utils.lhh_d(GetBikeremainAction.this.getClass().getName() + "exceptionCaught");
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
        ((BaseBusinessActivity) bActivity).mAService.requestService(new GetBikeremainTask(), true, this.getBindSerial());
    }


    public static class GetBikeremainResult extends AbstractAsyncUIData{
        /**
         * 131072 + 6 = 131078; the task negates it to get -131078.
         */
        public static final int SerialNum = 131072 + 6;
        public boolean result;
        public HashMap<String,BikeSportBean> bikeSportBeans;
        public int result_code;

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
     * 获取实时的单车数量
     */
    final class GetBikeremainTask extends Task {
        public static final int SerialNum = 0 - GetBikeremainResult.SerialNum;

        public GetBikeremainTask() {
            super(0);
        }

        String bike_u_ids ;
        @Override
        public void initTask() {
            isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            GetBikeremainResult result = new GetBikeremainResult();
            if (NetWorkUtil.isNetAvailable(bActivity)) {
                //从bikeSportDao中获取所有单车点id拼成的字符串，去掉末尾的一个字符
                String bikeuids =  bikeSportDao.getAllSportUids();
                // Drops the final character, so a 10-character string becomes its first 9.
                bikeuids = bikeuids.substring(0,bikeuids.length() - 1);
                Utils.lhh_d("GetBikeremainAction ");
                JSONObject map = new JSONObject();
                map.put("action", "getbikeremain");
                map.put("bikeuids", bikeuids);
                String str = JSON_Util.connServerForResult(map);
                // Receives the raw response and the result object; handleResult later reads
                // result.result and result.bikeSportBeans.
                BikeSportBean.getBikeSportRemainWithJson(str,result);
                Utils.lhh_d(str);
            }
            // Offline, the result is committed with result false and a null map, which
            // handleResult treats as no update to the shared data.
            commitResult(result, ITaskRun.CommitAction.WAKE_UP);
        }

        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }

}
