/*
 * Presenter binding the TabEncounterHangzhou contract's Model and View types, with no members of
 * its own.
 */
package com.telratec.mvp.presenter.main

import com.telratec.mvp.contract.main.TabEncounterHangzhouContract
import com.dravator.xinhuasdk.mvp.BasePresenter

class TabEncounterHangzhouPresenter: BasePresenter<TabEncounterHangzhouContract.Model, TabEncounterHangzhouContract.View>() {
}
