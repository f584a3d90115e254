/*
 * Fetches the user's favorites from the server on a task-service worker, stores them through
 * FavoriteDao and then notifies the activity's UI handler. start queues a GetAllFavoriteTask under
 * this action's bind serial. The task builds a result and queries the server only when the network
 * is available. It commits that result whether or not a request was made. handleResult matches the
 * result's serial number and posts UPDATEUI_GET_ALL_FAVORITE with the success flag and code in a
 * Bundle. Each task's serial number is the negative of its result's.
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
import logic.bean.FavoriteBean;
import logic.dao.extra.FavoriteDao;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * @Descripton：获取所有的收藏
 */

public class GetAllFavoriteAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {
    /**
     * Created once per action from the activity, then used from the task's run to store fetched
     * favorites.
     */
    private FavoriteDao favoriteDao;
    public GetAllFavoriteAction(T baseActivity) {
        super(baseActivity);
        favoriteDao = new FavoriteDao(baseActivity);
    }


    @Override
    public boolean handleResult(ITaskResult message, TaskService service) {
        // Set to true when this action claims the result; any serial number other than the
        // favorites result returns false.
        boolean flag = true;
        switch (message.getSerialNum()) {
            case GetAllFavoriteResult.SerialNum:
                GetAllFavoriteResult result = (GetAllFavoriteResult) message;
                Message msg = Message.obtain();
                Bundle bundle = new Bundle();
                // When no request was made, the result keeps Java defaults, so "ok" is false and
                // "result_code" is 0.
                bundle.putBoolean("ok",result.result);
                bundle.putInt("result_code",result.resultCode);
                msg.setData(bundle);
                msg.what = DefaultConsts.UPDATEUI_GET_ALL_FAVORITE;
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
            // Matches the task's serial number, -131108, which is the negative of the result's
            // 131072 + 36.
            case GetAllFavoriteTask.SerialNum:
                Utils.lhh_d(GetAllFavoriteAction.this.getClass().getName() + "exceptionCaught");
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
        ((BaseBusinessActivity) bActivity).mAService.requestService(new GetAllFavoriteTask(), true, this.getBindSerial());
    }




    public static class GetAllFavoriteResult extends AbstractAsyncUIData{
        /**
         * 131072 + 36 = 131108. handleResult switches on this value, and GetAllFavoriteTask takes
         * its negative as its own serial.
         */
        public static final int SerialNum = 131072 + 36;
        public ArrayList<FavoriteBean> favoriteBeans;
        public boolean result;
        public int resultCode;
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
     * 获取所有的收藏
     */
    final class GetAllFavoriteTask extends Task {
        /**
         * Negating the result's serial keeps the two numbers distinct but tied to each other:
         * -131108 here.
         */
        public static final int SerialNum = 0 - GetAllFavoriteResult.SerialNum;
        public GetAllFavoriteTask() {
            super(0);
        }
        @Override
        public void initTask() {
            isBloker = true;
            super.initTask();
        }
        @Override
        public void run() throws Exception {
            GetAllFavoriteResult result = new GetAllFavoriteResult();
            // Offline, no request is made and the result is committed with result false, so the UI
            // still gets its update message.
            if (NetWorkUtil.isNetAvailable(bActivity)) {
                JSONObject map = new JSONObject();
                map.put("action", "getallfavorite");
                Utils.lhh_d("GetAllFavoriteAction");
                String str = JSON_Util.connServerForResult(map);
                Utils.lhh_d(str);
                // Receives both the raw response and the result object; the lines below rely on
                // result.result and result.favoriteBeans after this call.
                FavoriteBean.getNewsBeanListWithJson(str, result);
                //获取成功就将这些数据放到数据库里
                if (result.result){
                    // Only a successful fetch reaches updateFavorites; a failed one leaves the
                    // database untouched by this task.
                    favoriteDao.updateFavorites(result.favoriteBeans);
                }
            }
            // Runs on both the online and the offline path and carries
            // GetAllFavoriteResult.SerialNum, the case handleResult matches.
            commitResult(result, ITaskRun.CommitAction.WAKE_UP);
        }
        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }
}
