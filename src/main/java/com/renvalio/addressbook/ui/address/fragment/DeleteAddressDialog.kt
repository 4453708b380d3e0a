/*
 * Confirmation dialog for deleting an address. The primary button hands the address from the
 * fragment arguments back through callback under the dialog's tag and closes. The tertiary button
 * only logs and closes. Delegating () -> String to a lambda makes invoking the dialog return
 * "DeleteAddressDialog".
 */
package com.renvalio.addressbook.ui.address.fragment

import android.os.Bundle
import com.renvalio.logging.logDebug
import com.renvalio.widget.RenvaLioDialog

class DeleteAddressDialog : RenvaLioDialog(), (() -> String) by { "DeleteAddressDialog" } {

    override fun onPrimaryButtonClick() {
        // The address is copied into a fresh Bundle under the same key. If the arguments or the
        // key are missing, null is put instead.
        callback.onDialogPrimaryButtonClick(
                tag,
                Bundle().apply { putParcelable(BUNDLE_ADDRESS, arguments?.getParcelable(BUNDLE_ADDRESS)) }
        )
        dismiss()
    }

    override fun onTertiaryButtonClick() {
        logDebug { "User said he doesn't want to delete the address" }
        dismiss()
    }

    companion object {
        const val BUNDLE_ADDRESS = "BUNDLE_ADDRESS"

        @JvmStatic
        fun newInstance(args: Bundle): DeleteAddressDialog {
            val fragment = DeleteAddressDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
