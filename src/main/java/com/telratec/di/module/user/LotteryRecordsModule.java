/*
 * Dagger module for the lottery records screen. It keeps the view handed to its constructor and
 * provides that view and the lottery records model under the contract interfaces. Presenters built
 * by injection can then depend on the contract alone.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.LotteryRecordsContract;
import com.telratec.mvp.model.data.user.LotteryRecordsModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LotteryRecordsModule {
    private LotteryRecordsContract.View view;

    /**
     * 构建LotteryRecordsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LotteryRecordsModule(LotteryRecordsContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LotteryRecordsContract.View provideLotteryRecordsView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LotteryRecordsContract.Model provideLotteryRecordsModel(LotteryRecordsModel model) {
        // Hands back the model Dagger already constructed. The method only narrows how that object
        // is bound, to the contract's Model type.
        return model;
    }
}
