package com.renvalio.reorder.uiaction

import androidx.annotation.StringRes
import com.renvalio.reorder.model.ReorderNavigation

/**
 * What the reorder screen can show and where it can go; ReorderBinder drives it.
 */
interface ReorderUiActionView {
    fun showLoading()
    fun hideLoading()
    fun showToast(@StringRes message: Int)
    fun goToBasket(navigation: ReorderNavigation.Forward)
    fun goToOrderDetails(navigation: ReorderNavigation.Backward.KnownParams)
    fun finish()
}
