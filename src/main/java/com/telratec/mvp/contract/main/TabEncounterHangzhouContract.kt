/*
 * Groups a Model interface extending IModel and a View interface extending IView, neither of which
 * adds members.
 */
package com.telratec.mvp.contract.main

import com.dravator.xinhuasdk.mvp.IModel
import com.dravator.xinhuasdk.mvp.IView

interface TabEncounterHangzhouContract {

    interface Model:IModel

    interface View : IView {

    }

}
