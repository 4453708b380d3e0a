/*
 * Shows the screen's error dialog for an InfoError, picking title and body text by error kind and
 * using a fragment tag so at most one such dialog is shown at a time.
 */
package com.renvalio.restaurantinfo.ui

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.renvalio.restaurantinfo.R
import com.renvalio.restaurantinfo.repository.InfoError
import com.renvalio.widget.RenvaLioDialog

class DialogBuilder(private val context: Context, private val fragmentManager: FragmentManager?) {

    fun showErrorDialog(infoError: InfoError) {
        // Without a fragment manager the call does nothing.
        val manager = fragmentManager ?: return
        // A fragment already under this tag, such as a dialog restored after recreation, means no
        // second dialog is stacked on top.
        if (manager.findFragmentByTag(TAG_ERROR_DIALOG) == null) {
            // HTTP and FSA errors share the generic texts. With no else branch, any new InfoError
            // kind must be added to both whens for this to compile.
            val title = when (infoError) {
                is InfoError.HttpError,
                InfoError.FsaError -> context.getString(R.string.generic_error_dialog_title)
                InfoError.ConnectionError -> context.getString(R.string.connection_error_dialog_title)
            }
            val description = when (infoError) {
                is InfoError.HttpError,
                InfoError.FsaError -> context.getString(R.string.generic_error_dialog_body)
                InfoError.ConnectionError -> context.getString(R.string.connection_error_dialog_body)
            }
            RenvaLioDialog.newInstance(
                    RenvaLioDialog.createArguments(title, description, context.getString(R.string.generic_error_dialog_action))
            ).show(manager, TAG_ERROR_DIALOG)
        }
    }

    companion object {
        const val TAG_ERROR_DIALOG = "error_dialog"
    }
}
