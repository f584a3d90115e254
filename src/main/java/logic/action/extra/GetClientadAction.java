/*
 * Downloads client advertisement data, stores it through two DAOs, and then tells the UI whether
 * the download worked. The constructor builds Client_Ad_Dao and Client_Ad_Item_Dao on the
 * activity, and start() queues a GetClientadTask. run() sends the time stored by Client_Ad_Dao
 * when it is non-zero, lets Client_Ad_Item_Bean.getNewsBeanListWithJson fill the result, and on
 * success saves the items and the ad record before committing. handleResult() then sends
 * UPDATEUI_GET_CLIENTAD with "ok" and "time", so the UI is notified only after storage has
 * finished.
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
import logic.bean.Client_Ad_Item_Bean;
import logic.dao.extra.Client_Ad_Dao;
import logic.dao.extra.Client_Ad_Item_Dao;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetClientadAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {
  private Client_Ad_Dao client_Ad_Dao;
  private Client_Ad_Item_Dao client_Ad_Item_Dao;

  public GetClientadAction(T baseActivity) {
    super(baseActivity);
    client_Ad_Item_Dao = new Client_Ad_Item_Dao(bActivity);
    client_Ad_Dao = new Client_Ad_Dao(bActivity);
  }

  @Override
  public boolean handleResult(ITaskResult message, TaskService taskService) {
    boolean isHandle = true;
    switch (message.getSerialNum()) {
      case GetClientadResult.SerialNum:
        GetClientadResult getClientadResult = (GetClientadResult) message;

        Bundle data = new Bundle();
        data.putBoolean("ok", getClientadResult.result);
        // The time is 0 when offline or when the parser did not set it.
        data.putLong("time", getClientadResult.time);

        Message msg = Message.obtain();
        msg.setData(data);
        msg.what = DefaultConsts.UPDATEUI_GET_CLIENTAD;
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
      case GetClientadTask.SerialNum:
        // Only logged, with no UI message. This path also covers exceptions thrown by the DAO
        // writes in run(), which skip commitResult.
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
    // The argument is ignored, and every call queues a new request with no throttling.
    bActivity.mAService.requestService(new GetClientadTask(), true, getBindSerial());
  }

  public static class GetClientadResult extends AbstractAsyncUIData {

    public static final int SerialNum = 131095;

    public long time;

    // =================Client_Ad_Item_Bean=========begin===================
    public ArrayList<Client_Ad_Item_Bean> ad_Item_Infos;
    // =================Client_Ad_Item_Bean==========end==================

    // =================Client_Ad_Bean=========begin===================
    public long id;
    public int ad_status;
    public long create_time;
    public long update_time;
    public String ad_note;
    public long show_time;
    // =================Client_Ad_Bean=========end==================

    public boolean result;

    @Override
    public int getSerialNum() {
      return SerialNum;
    }

    @Override
    public void dispose() {
      super.dispose();
    }

  }

  public final class GetClientadTask extends Task {

    public static final int SerialNum = -131095;

    /**
     * The constructor is private, so tasks are created only from within GetClientadAction, as
     * start() does.
     */
    private GetClientadTask() {
      super(0);
    }

    @Override
    public void initTask() {
      isBloker = true;
      super.initTask();
    }

    @Override
    public void run() throws Exception {
      GetClientadResult result = new GetClientadResult();
      if (NetWorkUtil.isNetAvailable(bActivity)) {
        JSONObject params = new JSONObject();
        params.put("action", "getclientad");
        long time = client_Ad_Dao.getTime();
        // A zero stored time sends no "time" key. Otherwise the time is sent as a string.
        if (time != 0) {
          params.put("time", String.valueOf(time));
        }
        Utils.lhh_d("time=" + time + " GetClientadAction");
        String jsonStr = JSON_Util.connServerForResult(params);
        Client_Ad_Item_Bean.getNewsBeanListWithJson(jsonStr, result);
        Utils.lhh_d("--getclientad:" + jsonStr);
        // Storage happens only on success: items first, then the ad record, both saved with
        // result.time.
        if (result.result) {
          client_Ad_Item_Dao.addClient_Ad_Items(result.ad_Item_Infos, result.time);
          client_Ad_Dao.addClient_Ad(result.time, result.id, result.ad_status,
              result.create_time, result.update_time, result.ad_note, result.show_time);
        }
      }

      // Committed whether or not the network was available. An offline run reports ok=false and
      // time 0.
      commitResult(result, ITaskRun.CommitAction.WAKE_UP);
    }

    @Override
    public int getSerialNum() {
      return SerialNum;
    }
  }

}
