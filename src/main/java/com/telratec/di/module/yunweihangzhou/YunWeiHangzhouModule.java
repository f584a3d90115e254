/*
 * Dagger module whose provide methods are marked ActivityScope rather than FragmentScope; it
 * supplies a view given at construction and binds YunWeiHangZhouContract.Model to
 * YunWeiHangZhouModel.
 */
package com.telratec.di.module.yunweihangzhou;

import com.telratec.mvp.contract.yunweihangzhou.YunWeiHangZhouContract;
import com.telratec.mvp.model.data.yunweihangzhou.YunWeiHangZhouModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class YunWeiHangzhouModule {
    private YunWeiHangZhouContract.View view;

    public YunWeiHangzhouModule(YunWeiHangZhouContract.View view){
        this.view=view;
    }

    @ActivityScope
    @Provides
    YunWeiHangZhouContract.View provideYunWeiHangzhouView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    YunWeiHangZhouContract.Model provideYunWeiHangzhouModel(YunWeiHangZhouModel model){
        return model;
    }

}
