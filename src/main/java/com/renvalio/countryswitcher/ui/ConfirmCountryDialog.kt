/*
 * Confirmation dialog for a country change: the primary button returns the chosen country to the
 * host callback, and the tertiary button only logs and closes.
 */
package com.renvalio.countryswitcher.ui

import android.os.Bundle
import com.renvalio.logging.logDebug
import com.renvalio.widget.RenvaLioDialog

class ConfirmCountryDialog: RenvaLioDialog(), () -> String{

    private val tagProvider: () -> String = DialogNameProvider

    override fun onPrimaryButtonClick() {
        callback.onDialogPrimaryButtonClick(tag, Bundle().apply {
            // Copies the country passed in through the newInstance arguments back out under the
            // same key, or null when it is absent.
            putSerializable(BUNDLE_COUNTRY, arguments?.getSerializable(BUNDLE_COUNTRY))
        })
        dismiss()
    }

    override fun onTertiaryButtonClick() {
        logDebug(DeclinedMessageProvider)
        dismiss()
    }

    override fun invoke(): String = tagProvider()

    companion object {

        const val BUNDLE_COUNTRY = "BUNDLE_COUNTRY"

        const val TAG_CONFIRM_COUNTRY_SELECTED = "TAG_CONFIRM_COUNTRY_SELECTED"

        @JvmStatic
        fun newInstance(args: Bundle) = ConfirmCountryDialog().apply {
            arguments = args
        }

    }

}
