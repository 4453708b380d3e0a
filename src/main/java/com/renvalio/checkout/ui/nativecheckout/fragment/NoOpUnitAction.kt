/*
 * Shared do-nothing action for any parameter expecting a () -> Unit.
 */
package com.renvalio.checkout.ui.nativecheckout.fragment

/**
 * @suppress
 */
object NoOpUnitAction: () -> Unit {

    override fun invoke() = Unit
}
