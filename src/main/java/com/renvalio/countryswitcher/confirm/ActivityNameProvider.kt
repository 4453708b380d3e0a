/*
 * Returns a fixed activity name; the confirm activity delegates invoke here.
 */
package com.renvalio.countryswitcher.confirm

internal object ActivityNameProvider : () -> String {

    override fun invoke(): String = "ConfirmCountrySwitchActivity"
}
