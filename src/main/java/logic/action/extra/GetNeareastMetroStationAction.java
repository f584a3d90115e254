/*
 * Finds the metro station nearest to a position, using stations stored locally, and tells the UI
 * only when that station changes. start reads "latitude" and "longitude" and submits a
 * GetNeareastMetroStationTask. Its run loads all stations from MetroStationDao and picks the one
 * at the smallest straight-line distance. handleResult compares the pick with the static
 * MetroStationMainActivity.nearestMetroStation. Only when the id differs does it replace that
 * field and post UPDATEUI_GET_NEAREAST_METROSTATION. No network call is made.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.MetroStationMainActivity;

import java.util.ArrayList;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.MetroStationBean;
import logic.dao.extra.MetroStationDao;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

public class GetNeareastMetroStationAction<T extends BaseBusinessActivity>
		extends AsyncUIAction<T> {	
	/**
	 * Static, so one DAO is shared by all instances of this action; each new instance closes the
	 * previous one and opens its own.
	 */
	private static MetroStationDao metroStationDao;

	public GetNeareastMetroStationAction(T baseActivity) {
		super(baseActivity);
		
		// Since run reads this static field, a task from an older instance that runs after this
		// point uses the new DAO.
		if(metroStationDao!=null)
		{
			metroStationDao.closeDB();
		}
		metroStationDao=new MetroStationDao(baseActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean isHandled = true;
		switch (message.getSerialNum()) {
		case GetNeareastMetroStationResult.SerialNum:
			GetNeareastMetroStationResult r = (GetNeareastMetroStationResult) message;

			// 最近站点未变化时不通知界面
			if(MetroStationMainActivity.nearestMetroStation!=null && MetroStationMainActivity.nearestMetroStation.id==r.metroStation.id)
				break;
			
			// Reached only when there was no previous station or the id differs; the static field
			// is updated before the message goes out, so the handler sees the new station.
			MetroStationMainActivity.nearestMetroStation=r.metroStation;
						
			// The message carries no data; the receiver reads
			// MetroStationMainActivity.nearestMetroStation.
			Message msg = Message.obtain();
			msg.what=DefaultConsts.UPDATEUI_GET_NEAREAST_METROSTATION;
			((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(msg);
			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService service) {
		boolean isHandled = true;
		switch (taskResult.getSerialNum()) {
		case GetNeareastMetroStationTask.SerialNum:
			Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	@Override
	public void create() {
		
	}

		@Override
	public <E> void start(E e) {
		if(e!=null && e instanceof Bundle){
			Bundle bundle = (Bundle) e;
			// Missing keys read as 0.0.
			double lat= bundle.getDouble("latitude");
			double lng= bundle.getDouble("longitude");
			((BaseBusinessActivity)bActivity).mAService.requestService(new GetNeareastMetroStationTask(lat,lng), true, getBindSerial());
		}
	}

	final class GetNeareastMetroStationTask extends Task {

		public static final int SerialNum = -GetNeareastMetroStationResult.SerialNum;
		double lat,lng;

		public GetNeareastMetroStationTask(double lat,double lng) {
			super(0);
			this.lat=lat;
			this.lng=lng;
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			GetNeareastMetroStationResult r = new GetNeareastMetroStationResult();
		
				// The list must hold at least one station, since index 0 seeds the search.
				ArrayList<MetroStationBean> metroStationAll=metroStationDao.getAllMetroStation();
				MetroStationBean metroStationNew=metroStationAll.get(0);

				// 找出与当前位置直线距离最近的站点
				float dis=AMapUtils.calculateLineDistance(new LatLng(lat, lng), new LatLng(metroStationNew.lat, metroStationNew.lng));
				// The loop revisits index 0, which cannot replace itself because the test is
				// strict; on ties the earlier station wins. Example: distances 300, 120, 120 pick
				// the second station.
				for(MetroStationBean ms:metroStationAll)
				{
					float disNew=AMapUtils.calculateLineDistance(new LatLng(lat, lng), new LatLng(ms.lat, ms.lng));
					if(disNew<dis)
					{
						dis=disNew;
						metroStationNew=ms;
					}
				}
				r.metroStation=metroStationNew;
		
			// Committed once the scan finishes; there is no availability check on this path.
			commitResult(r, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

	}

	private static class GetNeareastMetroStationResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131075;
		/**
		 * Set by run and read in handleResult.
		 */
		MetroStationBean metroStation;
		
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
