/*
 * Fetches a user's list of MyOrderHangzhouNumberParam items as an RxJava Observable and hands the
 * whole BaseResult to the View.
 */
package com.telratec.mvp.contract.hangzhou;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.MyOrderHangzhouNumberParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyOrderHangzhouNumberContract {
        interface View extends IView {
                void handleMineOrderData(BaseResult<List<MyOrderHangzhouNumberParam>> baseResult);
                /**
                 * Takes only a message String, giving the View a path apart from
                 * handleMineOrderData that carries no list.
                 */
                void showNoData(String message);
        }

        interface Model extends IModel {
                Observable<BaseResult<List<MyOrderHangzhouNumberParam>>> getMineOrderData(String userId);
        }

}
