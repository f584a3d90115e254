/*
 * Downloads the module list for a given version code, hands it to DragItemDao in place of the
 * stored drag items, and tells the UI to refresh. start takes a Bundle carrying "version_code" and
 * queues a GetAllModulesTask. The task posts a "GetAllModules" request. When the response's
 * "result" equals RESULT_CODE_SUC, it decodes "modules" with Gson and passes the list to the DAO.
 * The committed result carries no data, so handleResult only posts UPDATEUI_GET_ALL_MODULES with
 * no payload.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvilio.android.cst.BaseBusinessActivity;

import java.util.List;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.DragItemInfo;
import logic.dao.extra.DragItemDao;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * @Descripton：获取所有的模块
 */
public class GetAllModulesAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {
    /**
     * Built from the same activity as the action, then written to from the task's run after a
     * successful response.
     */
    private DragItemDao dragItemDao;
    public GetAllModulesAction(T baseActivity) {
        super(baseActivity);
        dragItemDao = new DragItemDao(baseActivity);
    }

    @Override
    public boolean exCaught(ITaskResult iTaskResult, TaskService taskService) {
        // Returns true only for serial number 131129 and false for every other number.
        boolean flag = true;
        switch (iTaskResult.getSerialNum()) {
            case GetAllModulesResult.SerialNum:
                Utils.lhh_d(GetAllModulesAction.this.getClass().getName() + "exceptionCaught");
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    @Override
    public boolean handleResult(ITaskResult iTaskResult, TaskService taskService) {
        boolean flag = true;
        switch (iTaskResult.getSerialNum()) {
            case GetAllModulesResult.SerialNum:
                Message msg = Message.obtain();
                // No Bundle is attached, so the message carries only its what code.
                msg.what = DefaultConsts.UPDATEUI_GET_ALL_MODULES;
                ((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(msg);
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
        // A null argument, or anything other than a Bundle, queues no task, so no result and no UI
        // message follow.
        if (e != null){
            if (e instanceof  Bundle){
                // Bundle.getString returns null when the key is absent, and that null is passed to
                // the task unchanged.
                String version_code = ((Bundle) e).getString("version_code");
                ((BaseBusinessActivity) bActivity).mAService.requestService(new GetAllModulesTask(version_code), true, this.getBindSerial());
            }
        }
    }

    public  static class GetAllModulesResult extends AbstractAsyncUIData{
        /**
         * handleResult matches 131129; the task's serial number is its negative, -131129.
         */
        public final static int SerialNum = 131129;
        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }

    final class GetAllModulesTask extends Task{
        public static final int SerialNum = 0 - GetAllModulesResult.SerialNum;
        public GetAllModulesTask(String version_code){
            super(0);
            this.version_code = version_code;
        }
        /**
         * Set once in the constructor and sent as the request's "version_code".
         */
        String version_code;
        @Override
        public void initTask() {
            isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            GetAllModulesResult result = new GetAllModulesResult();
            if (NetWorkUtil.isNetAvailable(bActivity)) {
                JSONObject map = new JSONObject();
                map.put("action","GetAllModules");
                map.put("version_code",version_code);
                String str = JSON_Util.connServerForResult(map);
                System.out.println("GetAllModules --> " + str);
                JSONObject resultJson = new JSONObject(str);
                // getInt throws JSONException if "result" is missing or not numeric. That exits
                // run before commitResult, so no result reaches handleResult for this call.
                int res_code = resultJson.getInt("result");
                if (res_code == DefaultConsts.RESULT_CODE_SUC){
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type List<DragItemInfo>,
                    // which a plain class literal cannot express, so Gson builds DragItemInfo
                    // elements rather than untyped maps.
                    List<DragItemInfo> dragItemInfos = gson.fromJson(resultJson.getString("modules"), new TypeToken<List<DragItemInfo>>() {}.getType());
                    // Reached only on success; any other result code leaves the stored items
                    // untouched by this task.
                    dragItemDao.changeDragItems(dragItemInfos);
                }
            }
            // Also reached on the offline path, so the UI message is sent even when no request was
            // made.
            commitResult(result, ITaskRun.CommitAction.WAKE_UP);
        }

        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }
}
