/*
 * Pairs a paged findService query, driven by a FindServiceParam, with a View handler for the
 * FindServiceEntity list it yields.
 */
package com.telratec.mvp.contract.hpservice;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hpservice.FindServiceEntity;
import com.telratec.mvp.model.entity.hpservice.param.FindServiceParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FindWcContract {
    interface View extends IView{

        void handleFindService(List<FindServiceEntity> findServiceEntities);
    }

    interface Model extends IModel{
        /**
         * page travels as its own argument, not inside the FindServiceParam.
         */
        Observable<BaseResult<List<FindServiceEntity>>> findService(FindServiceParam findServiceEntity, int page);
    }
}
