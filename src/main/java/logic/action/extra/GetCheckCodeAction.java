/*
 * Asks the server for a check code for a phone number and reports the server's result code to the
 * UI. start() reads "phone" from a Bundle and queues a GetCheckCodeTask. That task's run() posts
 * "getcheckcode" with the phone and reads the "result" int. handleResult() sends
 * UPDATEUI_GET_CHECK_CODE with that code and the phone. exCaught() builds a result carrying only
 * the phone and passes it through handleResult(), so the UI also hears back when the task throws.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetCheckCodeAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {

  public GetCheckCodeAction(T baseActivity) {
    super(baseActivity);
  }

  @Override
  public boolean handleResult(ITaskResult message, TaskService taskService) {
    boolean isHandle = true;
    switch (message.getSerialNum()) {
      case GetCheckCodeResult.SerialNum:

        GetCheckCodeResult getCgTCWDataResult = (GetCheckCodeResult) message;

        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        // The int result code is stored under "ok". It is 0 when the network was unavailable or the
        // request failed.
        bundle.putInt("ok", getCgTCWDataResult.resultCode);
        bundle.putString("phone", getCgTCWDataResult.phoneNum);
        msg.setData(bundle);
        msg.what = DefaultConsts.UPDATEUI_GET_CHECK_CODE;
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
      case GetCheckCodeTask.SerialNum:
        Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
        GetCheckCodeResult failedResult = new GetCheckCodeResult();
        // The failed task is the object passed in, so its phone field supplies the number, and
        // resultCode keeps its default 0.
        failedResult.phoneNum = ((GetCheckCodeTask) taskResult).phone;
        handleResult(failedResult, taskService);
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
    // A null or non-Bundle argument queues nothing. A Bundle without "phone" passes null on to the
    // task.
    if (e != null && e instanceof Bundle) {
      String phone = ((Bundle) e).getString("phone");
      bActivity.mAService.requestService(new GetCheckCodeTask(phone), true, getBindSerial());
    }
  }

  final class GetCheckCodeTask extends Task {
    public static final int SerialNum = -131099;

    String phone;

    public GetCheckCodeTask(String phone) {
      super(0);
      this.phone = phone;
    }

    @Override
    public void initTask() {
      isBloker = true;
      super.initTask();
    }

    @Override
    public void run() throws Exception {
      GetCheckCodeResult getCheckCodeResult = new GetCheckCodeResult();
      // The phone is set before the network check, so even an offline result tells the UI which
      // number it concerns.
      getCheckCodeResult.phoneNum = phone;
      if (NetWorkUtil.isNetAvailable(bActivity)) {
        JSONObject json = new JSONObject();
        json.put("action", "getcheckcode");
        json.put("phone", phone);
        String response = JSON_Util.connServerForResult(json);
        Utils.lhh_d("GetCheckCodeAction-->phone:" + phone + "," + response);
        // An unparsable response throws out of run(); exCaught then reports result code 0.
        JSONObject job = new JSONObject(response);
        // A response without "result" makes getInt throw, which also ends in exCaught and a code
        // of 0.
        getCheckCodeResult.resultCode = job.getInt("result");
        Utils.lhh_d(response);
      }
      commitResult(getCheckCodeResult, ITaskRun.CommitAction.WAKE_UP);
    }

    @Override
    public int getSerialNum() {
      return SerialNum;
    }
  }

  public static class GetCheckCodeResult extends AbstractAsyncUIData {
    public static final int SerialNum = 131099;
    public int resultCode;
    public String phoneNum;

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
