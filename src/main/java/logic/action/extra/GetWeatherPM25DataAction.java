/*
 * Supplies weather and PM2.5 data to the activity: from a locally saved server reply when it is
 * recent, and from the server otherwise. start reads a "refreash" flag from a Bundle and submits a
 * GetWeatherPM25DataTask. run judges freshness from Weather_Dao's last update time and may commit
 * the saved data first. It then fetches, stores the raw reply on success and commits again.
 * handleResult puts successful data into ShareData.weatherAndPM25 and posts
 * UPDATEUI_GET_WEATHER_PM25_DATA with ok and result_code for each committed result.
 */
package logic.action.extra;

import android.os.Bundle;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.WeatherAndPM25;
import logic.dao.extra.Weather_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetWeatherPM25DataAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {
    /**
     * 15 * 60 * 1000 = 900000 ms, so saved data older than 15 minutes counts as stale.
     */
    private static final long NEED_TO_REFRESH_TIME = 15 * 60 * 1000;
    private Weather_Dao weather_Dao;

    public GetWeatherPM25DataAction(T baseActivity) {
        super(baseActivity);
        weather_Dao = new Weather_Dao(baseActivity);
    }

    @Override
    public boolean handleResult(ITaskResult ite, TaskService ts) {
        boolean ret = true;
        switch (ite.getSerialNum()) {
            case GetWeatherPM25DataResult.SerialNum: {
                GetWeatherPM25DataResult msg = (GetWeatherPM25DataResult) ite;
                if (msg.result) {
                    // A failed result leaves the previous shared data in place, but the UI message
                    // is still sent.
                    ShareData.weatherAndPM25 = msg.weatherAndPM25;
                }

                android.os.Message m = android.os.Message.obtain();
                Bundle b = new Bundle();
                b.putBoolean("ok", msg.result);
                b.putInt("result_code", msg.result_code);
                m.setData(b);
                m.what = DefaultConsts.UPDATEUI_GET_WEATHER_PM25_DATA;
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
            case GetWeatherPM25DataTask.SerialNum: {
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
            // The key is spelled "refreash". A missing key reads as false, so the age of the saved
            // data decides.
            boolean refresh = bundle.getBoolean("refreash");
            GetWeatherPM25DataTask task = new GetWeatherPM25DataTask(refresh);
            ((BaseBusinessActivity) this.bActivity).mAService.requestService(task, true, getBindSerial());
        }
    }

    public static class GetWeatherPM25DataResult extends AbstractAsyncUIData {
        public static final int SerialNum = 0x20034;
        public boolean result;
        public int result_code;
        public WeatherAndPM25 weatherAndPM25;

        @Override
        public int getSerialNum() {
            return SerialNum;
        }

        @Override
        public void dispose() {
            super.dispose();
        }

    }

    final class GetWeatherPM25DataTask extends Task {
        public static final int SerialNum = -0x20034;
        boolean refresh;

        public GetWeatherPM25DataTask(boolean refresh) {
            super(0);
            this.refresh = refresh;
        }

        @Override
        public void initTask() {
            super.isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            GetWeatherPM25DataResult re = new GetWeatherPM25DataResult();
            boolean needToRefresh;
            // A forced refresh skips both the age check and the early commit of saved data.
            if (refresh) {
                needToRefresh = true;
            } else {
                long time = weather_Dao.getLastUpdateTime();
                // A time of zero means nothing is saved. Example: data saved 20 minutes ago gives
                // 1200000 > 900000, so it is refreshed; data saved 5 minutes ago gives 300000, so
                // the saved copy is used alone.
                if ((time == 0) || (System.currentTimeMillis() - time > NEED_TO_REFRESH_TIME)) {
                    needToRefresh = true;
                } else {
                    needToRefresh = false;
                }
                // stale cached data is delivered first, then refreshed from the server
                if (time != 0 && needToRefresh) {
                    String result = weather_Dao.getWeatherContent();
                    WeatherAndPM25.getWeatherAndPm25WithJson(result, re);
                    // This early commit lets the UI show the stale data at once while the server
                    // call runs, so handleResult runs twice for one start.
                    commitResult(re, ITaskRun.CommitAction.WAKE_UP);
                }
            }
            if (needToRefresh) {
                // Offline with stale data, re is still the object filled from the saved copy and
                // is committed a second time. Offline on a forced refresh, re is empty and result
                // is false.
                if (NetWorkUtil.isNetAvailable(GetWeatherPM25DataAction.this.bActivity)) {
                    JSONObject jb = new JSONObject();
                    jb.put("action", "GetWeatherPM25Data");
                    Utils.lhh_d("  GetWeatherPM25DataAction");
                    String str = JSON_Util.connServerForResult(jb);

                    // A new result object keeps the server reply from overwriting the object
                    // already committed above.
                    re = new GetWeatherPM25DataResult();
                    WeatherAndPM25.getWeatherAndPm25WithJson(str, re);
                    Utils.lhh_d("str=" + str);
                    if (re.result) {
                        // Only a successful reply replaces the saved copy, so a failed fetch keeps
                        // the old one for later runs.
                        weather_Dao.repalceWeather(str);
                    }

                }
            } else {
                // Recent saved data is parsed without any network request.
                String result = weather_Dao.getWeatherContent();
                WeatherAndPM25.getWeatherAndPm25WithJson(result, re);
            }
            commitResult(re, ITaskRun.CommitAction.WAKE_UP);
        }

        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }
}
