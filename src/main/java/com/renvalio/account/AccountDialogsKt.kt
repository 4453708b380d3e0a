/*
 * Builds a one-button, non-cancelable error dialog and shows it under a fixed tag. Showing is
 * skipped when the FragmentManager already holds a fragment with that tag.
 */
package com.renvalio.account

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.renvalio.logging.Logger
import com.renvalio.widget.RenvaLioDialog

const val TAG_ACCOUNT_ERROR_DIALOG = "TAG_ACCOUNT_ERROR_DIALOG"

internal fun buildDialogFragment(context: Context, @StringRes message: Int): RenvaLioDialog {
    val bundle = RenvaLioDialog.createArguments(
        title = context.getString(R.string.account_read_error_title),
        body = context.getString(message),
        primaryCta = context.getString(R.string.OK),
        cancelable = false)

    return RenvaLioDialog.newInstance(bundle)
}

fun showAccountInfoErrorDialog(fragmentManager: FragmentManager, dialog: RenvaLioDialog, fragment: BaseAccountFragment) {
    // The lookup by tag keeps a second error dialog from stacking on one already added.
    if (fragmentManager.findFragmentByTag(TAG_ACCOUNT_ERROR_DIALOG) == null) {
        // Links the dialog to the calling fragment as its target, with request code 0.
        dialog.setTargetFragment(fragment, /* requestCode = */ 0)
        dialog.show(fragmentManager, TAG_ACCOUNT_ERROR_DIALOG)
    } else {
        Logger.d("Dialog is already showing.")
    }
}
