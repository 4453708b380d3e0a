/*
 * Host callbacks for panel height, title clicks, dismissal and order refresh.
 */
package com.renvalio.helpcentre.ui.orderdetails

interface PersonalisedHelpEventListener {
    fun onActionButtonLoaded(height: Int)

    fun onActionButtonTitleClicked()

    fun onRefreshOrder()

    fun onScreenDismissed()
}
