/*
 * Refreshes parking data from the server at most once per fifteen minutes and publishes it to
 * ShareData.parkingBeanMap. start() checks the static canStart flag and lastUpdataBikeRemainTime,
 * then queues a GetCgTCWDataTask. That task posts "GetCgTCWData" and lets
 * ParkingBean.getParkingRemainWithJson fill the result. handleResult() re-arms the gate, records
 * the time, replaces the shared map when it is non-empty, and sends UPDATEUI_GET_CGTCW_DATA with
 * the success flag and code. Both gate fields are static, so the throttle is shared by every
 * instance of this action.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import java.util.HashMap;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.ParkingBean;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetCgTCWDataAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {

    public GetCgTCWDataAction(T baseActivity) {
        super(baseActivity);
    }

    @Override
    public boolean handleResult(ITaskResult message, TaskService taskService) {
        boolean isHandle = true;
        switch (message.getSerialNum()) {
            case GetCgTCWDataResult.SerialNum:
                // A delivered result or a caught task exception re-arms canStart. Until then start()
                // sends nothing.
                canStart = true;
                // The time is recorded on every delivered result, successful or not, so a failed
                // fetch also waits fifteen minutes before the next request.
                lastUpdataBikeRemainTime = System.currentTimeMillis();
                GetCgTCWDataResult getCgTCWDataResult = (GetCgTCWDataResult) message;

                // The shared map is replaced as a whole and only by a successful non-empty map. An
                // offline result has a null map and leaves the old data.
                if (getCgTCWDataResult.result && getCgTCWDataResult.parkingMap != null && getCgTCWDataResult.parkingMap.size() > 0) {
                    ShareData.parkingBeanMap = getCgTCWDataResult.parkingMap;
                }

                Message msg = Message.obtain();
                msg.what = DefaultConsts.UPDATEUI_GET_CGTCW_DATA;
                Bundle bundle = new Bundle();
                bundle.putBoolean("ok", getCgTCWDataResult.result);
                bundle.putInt("result_code", getCgTCWDataResult.result_code);
                msg.setData(bundle);
                bActivity.getUIHandler().sendMessage(msg);
                break;
            default:
                isHandle = false;
                break;
        }
        return isHandle;
    }

    @Override
    public boolean exCaught(ITaskResult taskResult, TaskService taskService) {
        boolean isHandle = true;
        switch (taskResult.getSerialNum()) {
            case GetCgTCWDataTask.SerialNum:
                // The timestamp is not updated on this path, so after a thrown task start() can
                // retry as soon as fifteen minutes have passed since the last delivered result.
                canStart = true;
                Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
                break;
            default:
                isHandle = false;
                break;
        }
        return isHandle;
    }

    @Override
    public void create() {

    }

    /**
     * Starting at 0 lets the first start() pass the time check, since the current time in
     * milliseconds far exceeds 900000.
     */
    public static long lastUpdataBikeRemainTime = 0;
    public static boolean canStart = true;

    @Override
    public <E> void start(E e) {
        // (3600 * 1000) / 4 = 900000 ms, which is fifteen minutes. For example, a call 600000 ms
        // after the last update fails the check, because 600000 > 900000 is false, and nothing is
        // sent.
        if (canStart && ((System.currentTimeMillis() - lastUpdataBikeRemainTime) > (3600 * 1000) / 4)) {
            bActivity.mAService.requestService(new GetCgTCWDataTask(), true, getBindSerial());
            // Clearing the flag after queuing makes repeated calls send nothing while a request is
            // in flight.
            canStart = false;
        }
    }

    final class GetCgTCWDataTask extends Task {
        public static final int SerialNum = -131079;

        public GetCgTCWDataTask() {
            super(0);
        }

        @Override
        public void initTask() {
            isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            GetCgTCWDataResult result = new GetCgTCWDataResult();
            // When offline, a result with result=false and a null map is committed, which still
            // re-arms canStart and records the time.
            if (NetWorkUtil.isNetAvailable(bActivity)) {
                Utils.lhh_d("GetCgTCWData ");
                JSONObject json = new JSONObject();
                json.put("action", "GetCgTCWData");
                String response = JSON_Util.connServerForResult(json);
                ParkingBean.getParkingRemainWithJson(response, result);
                Utils.lhh_d(response);
            }
            commitResult(result, ITaskRun.CommitAction.WAKE_UP);
        }

        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }

    public static class GetCgTCWDataResult extends AbstractAsyncUIData {
        public static final int SerialNum = 131079;
        public boolean result;
        public HashMap<String, ParkingBean> parkingMap;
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
}
