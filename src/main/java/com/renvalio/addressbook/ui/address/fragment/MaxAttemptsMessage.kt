/*
 * Supplies the debug text logged when geocoding attempts are exceeded.
 */
package com.renvalio.addressbook.ui.address.fragment

internal object MaxAttemptsMessage : () -> String {
    override operator fun invoke() = "Max geolocation attempts exceeded. Saving address as last resort"
}
