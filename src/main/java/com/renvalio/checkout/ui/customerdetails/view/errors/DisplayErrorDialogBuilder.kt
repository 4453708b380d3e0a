/*
 * Packs a title, body and button label into RenvaLioDialog arguments and shows a
 * CustomerDetailsErrorDialog under the tag enum's name. Showing is skipped while a fragment with
 * that tag exists, so repeated errors of one kind produce a single dialog.
 */
package com.renvalio.checkout.ui.customerdetails.view.errors

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renvalio.widget.RenvaLioDialog

class DisplayErrorDialogBuilder(
    private var fragmentManager: FragmentManager,
    private val targetFragment: Fragment?
) {
    internal fun getDefaultErrorDialogArguments(dialogTitle: String, dialogBody: String, dialogPrimaryCta: String): Bundle {
        return RenvaLioDialog.createArguments(
            dialogTitle,
            dialogBody,
            dialogPrimaryCta
        )
    }

    internal fun showErrorDialog(
        displayErrorDialogTags: DisplayErrorDialogTags,
        arguments: Bundle
    ) {
        val fm = fragmentManager

        // The lookup uses the same name string that is later passed to show, so the check and the
        // tag must stay identical.
        if (fm.findFragmentByTag(displayErrorDialogTags.name) == null) {
            val dialog = CustomerDetailsErrorDialog.newInstance(arguments)

            dialog.setTargetFragment(
                targetFragment,
                0
            )
            dialog.show(fm, displayErrorDialogTags.name)
        }
    }
}
