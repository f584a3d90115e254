/*
 * Contract for the pocket screens with four requests: all pockets, the user's pockets, one
 * pocket's detail, and a random pick. Each model method takes its own param object and returns an
 * Observable of BaseResult, and the view has a matching handle callback for each.
 */
package com.telratec.mvp.contract.user;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.PocketEntity;
import com.telratec.mvp.model.entity.user.param.PocketAllListParam;
import com.telratec.mvp.model.entity.user.param.PocketDetailParam;
import com.telratec.mvp.model.entity.user.param.PocketMyListParam;
import com.telratec.mvp.model.entity.user.param.PocketRandomOneParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PocketCoreContract {

    interface View extends IView {
        void handleAllList(List<PocketEntity> pocketEntities);

        void handleMyList(List<PocketEntity> pocketEntities);

        void handleDetail(PocketEntity pocketEntity);

        /**
         * randomOne hands the view the raw BaseResult, while the other three callbacks receive
         * unwrapped entities or lists.
         */
        void handleRandomOne(BaseResult baseResult);

    }

    interface Model extends IModel {
        Observable<BaseResult<List<PocketEntity>>> allList(PocketAllListParam param);

        Observable<BaseResult<List<PocketEntity>>> myList(PocketMyListParam param);

        Observable<BaseResult<PocketEntity>> detail(PocketDetailParam param);

        Observable<BaseResult> randomOne(PocketRandomOneParam param);

    }
}
