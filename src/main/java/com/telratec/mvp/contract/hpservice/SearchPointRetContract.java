/*
 * Pairs a getRetClassify query, taking a page and a title, with a View handler for the resulting
 * SearchPointRetEntity list. The Model returns the list as an RxJava Observable of BaseResult.
 */
package com.telratec.mvp.contract.hpservice;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hpservice.SearchPointRetEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchPointRetContract {

        interface Model extends IModel {
                Observable<BaseResult<List<SearchPointRetEntity>>> getRetClassify(int page, String title);

        }

        interface View extends IView {
                void  handleGetRetClassify(List<SearchPointRetEntity> searchPointRetEntityList);

        }
}
