/*
 * Fetches the buses coming to one stop from the server on a background task and passes the outcome
 * to the activity's UI handler. start() reads "ws_id" from a Bundle and queues a
 * GetBusStopComingTask. The task's run() posts "getbusstopcoming" with that stop id, parses
 * "result", "time" and the "map" array into BusLineBean entries, and commits a
 * GetBusStopComingResult. handleResult() caches a non-empty list in ShareData.busCommingMap under
 * the stop id and then sends UPDATEUI_GET_BUSSTOP_COMING with the time, stop id, success flag and
 * result code.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import java.util.ArrayList;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.BusLineBean;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetBusStopcomingAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {

    public GetBusStopcomingAction(T baseActivity) {
        super(baseActivity);
    }

    @Override
    public boolean handleResult(ITaskResult message, TaskService taskService) {
        boolean isHandle = true;
        // Any serial number other than this result's returns false, marking the message as not
        // handled here.
        switch (message.getSerialNum()) {
            case GetBusStopComingResult.SerialNum:


                GetBusStopComingResult getBusStopComingResult = (GetBusStopComingResult) message;

                // Only a successful, non-empty list replaces the cache entry. A failed or empty
                // fetch leaves the stop's earlier cached lines in place, but the UI is still
                // notified below.
                if (getBusStopComingResult.result && getBusStopComingResult.busLines != null
                        && getBusStopComingResult.busLines.size() > 0) {
                    ShareData.busCommingMap.put(getBusStopComingResult.stop_ws_id, getBusStopComingResult.busLines);
                }

                Message msg = Message.obtain();
                Bundle bundle = new Bundle();
                // time_chuo and result_code stay 0 when the network was down or parsing failed
                // before these fields were read.
                bundle.putLong("time", getBusStopComingResult.time_chuo);
                bundle.putInt("ws_id", getBusStopComingResult.stop_ws_id);
                bundle.putBoolean("ok", getBusStopComingResult.result);
                bundle.putInt("result_code", getBusStopComingResult.result_code);
                msg.setData(bundle);
                msg.what = DefaultConsts.UPDATEUI_GET_BUSSTOP_COMING;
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
            // A task that throws is only logged here, so unlike the normal result path no UI
            // message is sent.
            case GetBusStopComingTask.SerialNum:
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

    @Override
    public <E> void start(E e) {
        // A null or non-Bundle argument queues nothing. A Bundle without "ws_id" yields getInt's
        // default 0, so stop 0 is requested.
        if (e != null && e instanceof Bundle) {
            int stop_ws_id = ((Bundle) e).getInt("ws_id");
            bActivity.mAService.requestService(new GetBusStopComingTask(stop_ws_id), true, getBindSerial());
        }
    }

    private static class GetBusStopComingResult extends AbstractAsyncUIData {
        /**
         * handleResult and exCaught switch on these serial numbers: 131077 for this result and
         * -131077 for its task.
         */
        public static final int SerialNum = 131077;
        public boolean result;
        public int stop_ws_id;
        long time_chuo;
        /**
         * Starts empty rather than null, so an offline or failed fetch commits an empty list,
         * which handleResult does not cache.
         */
        ArrayList<BusLineBean> busLines = new ArrayList<BusLineBean>();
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

    final class GetBusStopComingTask extends Task {

        public static final int SerialNum = -131077;

        private int stop_ws_id;

        public GetBusStopComingTask(int stop_ws_id) {
            super(0);
            this.stop_ws_id = stop_ws_id;
        }

        @Override
        public void initTask() {
            isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            GetBusStopComingResult result = new GetBusStopComingResult();
            result.stop_ws_id = stop_ws_id;
            // Without a network the bare result is still committed, so the UI receives ok=false
            // with result_code 0 for this stop.
            if (NetWorkUtil.isNetAvailable(bActivity)) {
                JSONObject params = new JSONObject();
                params.put("action", "getbusstopcoming");
                params.put("stopwsid", stop_ws_id);
                Utils.lhh_d("GetBusStopcomingAction  stop_ws_id=" + stop_ws_id);
                String response = JSON_Util.connServerForResult(params);
                Utils.lhh_d(response);
                // Parse errors are caught and logged here instead of reaching exCaught, so
                // whatever was set before the failure is still committed. For example, if "result"
                // is the success code but "time" is missing, the UI gets ok=true with time 0 and
                // an empty list, and nothing is cached.
                try {
                    JSONObject json = new JSONObject(response);
                    result.result_code = json.getInt("result");
                    // Success means the code equals DefaultConsts.RESULT_CODE_SUC, and only then
                    // is the "map" array read.
                    result.result = result.result_code == DefaultConsts.RESULT_CODE_SUC;
                    result.time_chuo = json.getLong("time");
                    if (result.result) {
                        JSONArray jsonArray = json.getJSONArray("map");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = (JSONObject) jsonArray.opt(i);
                            BusLineBean busLineBean = new BusLineBean();
                            busLineBean.name = object.getString("L");
                            // An empty "T" marks the line with -123 for both arrival time and
                            // distance. A missing "T" makes getString throw, which the outer catch
                            // takes, ending the loop early.
                            if (TextUtils.isEmpty(object.getString("T")) && TextUtils.isEmpty(object.getString("T"))) {
                                busLineBean.arrive_time = -123;
                                busLineBean.arrive_metter = -123;
                            } else {
                                // Each number is parsed in its own try block. A non-integer value
                                // leaves that one field unchanged, and the other field is still
                                // parsed.
                                try {
                                    busLineBean.arrive_time = Integer
                                            .parseInt(object.getString("T")); //到达时间
                                } catch (Exception e) {

                                }
                                try {
                                    busLineBean.arrive_metter = Integer
                                            .parseInt(object.getString("M")); //到达距离
                                } catch (Exception e) {

                                }
                            }
                            Utils.lhh_d(busLineBean.number + "====" + busLineBean.arrive_metter + "=======" + busLineBean.arrive_time);
                            result.busLines.add(busLineBean);
                        }
                    }
                } catch (Exception e) {
                    Utils.lhh_d("Exception" + e);
                }

            }
            // Every run that returns normally commits a result, including offline runs and runs
            // with parse failures.
            commitResult(result, ITaskRun.CommitAction.WAKE_UP);
        }

        @Override
        public int getSerialNum() {
            return SerialNum;
        }

    }
}
