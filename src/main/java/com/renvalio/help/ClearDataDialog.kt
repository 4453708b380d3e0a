/*
 * Builds a cancelable two-button RenvaLioDialog from the texts the caller passes in. Callers first
 * call buildDialogFragment, then hand its result to showClearDataDialog together with the
 * HelpFragment to set as the dialog's target. A fixed tag keeps at most one such dialog attached
 * to a FragmentManager.
 */
package com.renvalio.help

import androidx.fragment.app.FragmentManager
import com.renvalio.logging.Logger
import com.renvalio.widget.RenvaLioDialog

private const val TAG_CLEAR_DATA_DIALOG = "TAG_CLEAR_DATA_DIALOG"

object ClearDataDialog {

    fun buildDialogFragment(
        title: String,
        message: String,
        primaryCta: String,
        secondryCta: String
    ): RenvaLioDialog {

        return RenvaLioDialog.newInstance(
            RenvaLioDialog.createArguments(
                title = title,
                body = message,
                primaryCta = primaryCta,
                secondaryCta = secondryCta,
                cancelable = true
            )
        )
    }

    fun showClearDataDialog(
        fragmentManager: FragmentManager,
        dialog: RenvaLioDialog,
        fragment: HelpFragment
    ) {

        // If a dialog with this tag is still attached from an earlier call, a repeat call only
        // logs, so a second tap does not stack a duplicate.
        if (fragmentManager.findFragmentByTag(TAG_CLEAR_DATA_DIALOG) == null) {
            dialog.setTargetFragment(fragment, 0)

            dialog.show(fragmentManager, TAG_CLEAR_DATA_DIALOG)
        } else {
            Logger.d("Dialog is already showing.")
        }
    }
}
