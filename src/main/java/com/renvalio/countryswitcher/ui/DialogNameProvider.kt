/*
 * Supplies the name ConfirmCountryDialog returns when invoked.
 */
package com.renvalio.countryswitcher.ui

internal object DialogNameProvider : () -> String {
    override fun invoke(): String = "ConfirmCountryDialog"
}
