/*
 * Fetches news items near a coordinate and publishes them to the static
 * NewsAroundActivity.aroundNewsBeans map. start() reads "latitude" and "longitude" from a Bundle
 * and queues a GetCloseInfoTask. That task's run() posts "GetCloseInfo" with both values and lets
 * AroundNewsBean.getAroundNewsBeanWithJson fill a map from NewsLatLngBean to lists of
 * AroundNewsBean. handleResult() swaps in the new map when one is present and sends
 * UPDATEUI_GET_CLOSEINFO with the success flag. A task that throws only reaches exCaught(), which
 * logs and sends nothing.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.NewsAroundActivity;

import java.util.ArrayList;
import java.util.HashMap;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.AroundNewsBean;
import logic.bean.NewsLatLngBean;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetCloseInfoAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {

    public GetCloseInfoAction(T baseActivity) {
        super(baseActivity);
    }

    @Override
    public boolean handleResult(ITaskResult message, TaskService taskService) {
        boolean isHandle = true;
        switch (message.getSerialNum()) {
            case GetCloseInfoResult.SerialNum:


                GetCloseInfoResult getCloseInfoResult = (GetCloseInfoResult) message;

                // An offline or failed result carries a null map, so earlier data is kept then.
                if (getCloseInfoResult.aroundNewsBeans != null) {
                    // The whole map is replaced, not merged, so a non-null empty map clears the
                    // earlier entries.
                    NewsAroundActivity.aroundNewsBeans = getCloseInfoResult.aroundNewsBeans;
                }

                Message msg = Message.obtain();
                Bundle bundle = new Bundle();
                // Only the success flag is passed to the UI, with no result code.
                bundle.putBoolean("ok", getCloseInfoResult.result);
                msg.setData(bundle);
                msg.what = DefaultConsts.UPDATEUI_GET_CLOSEINFO;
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
            case GetCloseInfoTask.SerialNum:
                // Logged only, so the UI gets no UPDATEUI_GET_CLOSEINFO message when the task
                // throws.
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
     * @param e Bundle holding the doubles "latitude" and "longitude"
     */
    @Override
    public <E> void start(E e) {
        // A null or non-Bundle argument queues nothing. Missing keys yield getDouble's default
        // 0.0, so a request for coordinate 0,0 is sent.
        if (e != null && e instanceof Bundle) {
            Bundle bundle = (Bundle) e;
            double lat = bundle.getDouble("latitude");
            double lng = bundle.getDouble("longitude");
            bActivity.mAService.requestService(new GetCloseInfoTask(lat, lng), true, getBindSerial());
        }

    }

    public static class GetCloseInfoResult extends AbstractAsyncUIData {
        public static final int SerialNum = 131091;
        public boolean result;
        /**
         * Stays null unless the parser sets it. handleResult relies on that null to keep the
         * current data.
         */
        public HashMap<NewsLatLngBean, ArrayList<AroundNewsBean>> aroundNewsBeans;

        @Override
        public int getSerialNum() {
            return SerialNum;
        }

        @Override
        public void dispose() {
            super.dispose();
        }

    }

    final class GetCloseInfoTask extends Task {

        public static final int SerialNum = -131091; //获取附近新闻信息

        double lat;
        double lng;

        public GetCloseInfoTask(double lat, double lng) {
            super(0);
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        public void initTask() {
            isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            GetCloseInfoResult result = new GetCloseInfoResult();
            // When offline, a result with result=false and a null map is committed, so the UI gets
            // ok=false and the shown map is unchanged.
            if (NetWorkUtil.isNetAvailable(bActivity)) {
                JSONObject params = new JSONObject();
                params.put("action", "GetCloseInfo");
                // JSONObject.put throws for NaN or infinite doubles, which would end the run in
                // exCaught.
                params.put("latitude", lat);
                params.put("longitude", lng);

                Utils.lhh_d("GetCloseInfoAction " + lat + "  " + lng);
                String response = JSON_Util.connServerForResult(params);
                AroundNewsBean.getAroundNewsBeanWithJson(response, result);

                Utils.lhh_d(response);

            }
            // Every run that returns normally commits its result, whether or not a request was
            // made.
            commitResult(result, ITaskRun.CommitAction.WAKE_UP);
        }

        @Override
        public int getSerialNum() {
            return SerialNum;
        }

    }
}
