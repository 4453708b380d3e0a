/*
 * Display contract driven by ButtonsBinder: one formatted price setter plus four button states.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

interface ButtonsView {
    fun setPrice(formattedPrice: String)

    fun showReadyToOrderState()

    fun showUnableToOrderState()

    fun showEditButNoChangeState()

    fun showEditUpdateState()
}
