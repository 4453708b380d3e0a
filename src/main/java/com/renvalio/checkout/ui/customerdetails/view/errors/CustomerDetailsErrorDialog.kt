/*
 * Error dialog for the customer-details screen whose only added behaviour is reporting how it
 * closed. The primary button just dismisses, and every dismissal hands the callback the dialog's
 * tag and a bundle carrying the loading-initial-data flag taken from its arguments.
 */
package com.renvalio.checkout.ui.customerdetails.view.errors

import android.content.DialogInterface
import android.os.Bundle
import com.renvalio.widget.RenvaLioDialog

class CustomerDetailsErrorDialog : RenvaLioDialog() {
    companion object {
        const val BUNDLE_IS_LOADING_INITIAL_DATA = "BUNDLE_IS_LOADING_INITIAL_DATA"

        @JvmStatic
        fun newInstance(args: Bundle): CustomerDetailsErrorDialog {
            return CustomerDetailsErrorDialog().apply {
                arguments = args
            }
        }
    }

    override fun onPrimaryButtonClick() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        callback.onDialogDismissed(tag, buildResultBundle())
        super.onDismiss(dialog)
    }

    private fun buildResultBundle(): Bundle {
        return Bundle().apply {
            putBoolean(
                BUNDLE_IS_LOADING_INITIAL_DATA,
                arguments?.getBoolean(BUNDLE_IS_LOADING_INITIAL_DATA) ?: false
            )
        }
    }
}
