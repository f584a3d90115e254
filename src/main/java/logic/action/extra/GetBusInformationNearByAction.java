/*
 * Finds bus stops near a latitude and longitude using only the local BusStopDao, with no server
 * call, and hands them to MetroStationInfoActivity. start reads the coordinates from a Bundle and
 * queues the task. run queries a fixed box around the point, merges stops that share a name, and
 * commits the list. handleResult stores the list in the static
 * MetroStationInfoActivity.nearbyBusStops and posts UPDATEUI_GET_BUSINFORMATION_NEARBY. The DAO is
 * a static field that each new action closes and replaces.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.MetroStationInfoActivity;

import java.util.ArrayList;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.BusStopBean;
import logic.dao.extra.BusStopDao;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

public class GetBusInformationNearByAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {
    /**
     * Shared by all instances; the task reads it at run time, so it uses the DAO from the most
     * recent constructor.
     */
    private static BusStopDao busStopDao;
    public GetBusInformationNearByAction(T baseActivity) {
        super(baseActivity);
        if (busStopDao != null){
            busStopDao.closeDB();
        }
        busStopDao = new BusStopDao(baseActivity);
    }

    @Override
    public boolean handleResult(ITaskResult message, TaskService taskService) {
        boolean flag = true;
        switch (message.getSerialNum()) {
            case GetBusInformationNearbyResult.SerialNum:
                GetBusInformationNearbyResult result = (GetBusInformationNearbyResult) message;
                // Assigned even when the list is empty, so an area with no stops clears the
                // previous ones.
                MetroStationInfoActivity.nearbyBusStops = result.busStops;
                Message msg = Message.obtain();
                msg.what = DefaultConsts.UPDATEUI_GET_BUSINFORMATION_NEARBY;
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
            // Matches the task's serial number, -131076, the negative of the result's.
            case GetBusInformationNearbyResultTask.SerialNum:
                Utils.lhh_d(GetBusInformationNearByAction.this.getClass().getName() + "exceptionCaught");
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
        if (e != null){
            if (e instanceof  Bundle){
                Bundle bundle = (Bundle) e;
                // getDouble returns 0.0 for a missing key, so a Bundle without coordinates
                // searches around 0,0.
                double lat =  bundle.getDouble("latitude");
                double lng =  bundle.getDouble("longitude");
                ((BaseBusinessActivity) bActivity).mAService.requestService(new GetBusInformationNearbyResultTask(lat,lng), true, this.getBindSerial());
            }
        }
    }

    /**
     * Private, so only this action builds and reads it; busStops has package access.
     */
    private static class GetBusInformationNearbyResult extends AbstractAsyncUIData{
        public final static int SerialNum = 131076;
        ArrayList<BusStopBean> busStops;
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
     * 获取附近的公交站
     */
    final class GetBusInformationNearbyResultTask extends Task{
        public static final int SerialNum = 0 - GetBusInformationNearbyResult.SerialNum;
        public GetBusInformationNearbyResultTask(double la,double ln){
            super(0);
            this.lat = la;
            this.lng = ln;
        }
        double lat;
        double lng;
        @Override
        public void initTask() {
            isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            // The box spans lat ± 0.00391 and lng ± 0.006295; for lat 22.5, the query covers
            // 22.49609 to 22.50391.
            GetBusInformationNearbyResult result = new GetBusInformationNearbyResult();
            // Starts empty so the merge loop below can test each queried stop against the ones
            // already kept.
            result.busStops = new ArrayList<BusStopBean>();
            //获取一定经纬度范围内的公交站
            ArrayList<BusStopBean> busstops_temp = busStopDao.getBusStops(lat - 0.00391, lat + 0.00391, lng - 0.006295, lng + 0.006295);
            // Each queried stop either joins the list or replaces a kept stop with the same name,
            // so names end up unique, ordered by where each name first appears.
            for (BusStopBean bus_temp : busstops_temp){
                boolean hasthisstop = false;
                for (BusStopBean busstop_general : result.busStops){
                    //有相同的公交站
                    if (busstop_general.name.equals(bus_temp.name)){
                        hasthisstop = true;
                        //保留带有更多公交分条走向的
                        if (bus_temp.cached_lines.length() > busstop_general.cached_lines.length()){
                            // Setting at indexOf puts the new stop in the replaced stop's position
                            // in the list.
                            result.busStops.set(result.busStops.indexOf(busstop_general),bus_temp);
                        }
                        // Names in the list are already unique, so the first match is the only
                        // one.
                        break;
                    }
                }
                // No kept stop shares this name, so it is appended at the end.
                if (!hasthisstop)
                    result.busStops.add(bus_temp);
            }
            // Committed with the merged list, which is empty when no stop lies inside the box.
            commitResult(result,ITaskRun.CommitAction.WAKE_UP);
        }

        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }
}
