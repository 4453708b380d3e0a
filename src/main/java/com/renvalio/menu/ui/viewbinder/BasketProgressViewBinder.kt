package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.ui.event.BasketSync
import javax.inject.Inject

/**
 * The basket screen's progress overlay while a basket change is sent.
 */
interface BasketProgressView {
    fun showProgress()
    fun hideProgress()
}

/**
 * Shows the progress overlay from the moment a basket change starts until it completes or fails.
 */
class BasketProgressViewBinder @Inject constructor() {

    fun bind(view: BasketProgressView, basketSync: BasketSync) {
        if (basketSync is BasketSync.SyncStarted) view.showProgress() else view.hideProgress()
    }
}
