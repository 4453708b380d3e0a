/*
 * Receives the new state after a user tap switches a ToggleView.
 */
package com.renvalio.checkout.ui.nativecheckout.widgets

interface OnSwitchListener {

    fun onSwitch(toState: ToggleViewEnabledState)
}
