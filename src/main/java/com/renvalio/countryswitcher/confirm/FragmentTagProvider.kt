/*
 * Yields a fixed string passed when the confirm fragment is shown.
 */
package com.renvalio.countryswitcher.confirm

internal object FragmentTagProvider : () -> String {

    override fun invoke(): String = "confirmCountrySwitchFragment"
}
