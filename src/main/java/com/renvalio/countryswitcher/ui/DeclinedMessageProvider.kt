/*
 * Supplies the log text for a declined country change.
 */
package com.renvalio.countryswitcher.ui

internal object DeclinedMessageProvider : () -> String {
    override fun invoke(): String = "Country change declined"
}
