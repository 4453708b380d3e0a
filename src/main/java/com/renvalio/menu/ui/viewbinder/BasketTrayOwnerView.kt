/*
 * Lets the tray binder show or hide the whole tray in its host.
 */
package com.renvalio.menu.ui.viewbinder

interface BasketTrayOwnerView {

    fun hideBasketTray()

    fun showBasketTray()
}
