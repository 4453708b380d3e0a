/*
 * Shows a long Snackbar anchored to the given view with a string-resource message. When hasRetry
 * is true it adds a Retry action whose click calls retryUpdateUser on the view binder with the
 * clicked view.
 */
package com.renvalio.account.accountinfo

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.renvalio.account.R

internal object ShowRetrySnackbarFunction : Function4<AccountInfoViewBinder, View, Int, Boolean, Unit> {

    private fun AccountInfoViewBinder.onRetryClicked(view: View) {
        retryUpdateUser(view)
    }

    private fun showSnackbar(viewBinder: AccountInfoViewBinder, viewRoot: View, message: Int, hasRetry: Boolean) {
        Snackbar.make(viewRoot, message, Snackbar.LENGTH_LONG).apply {
            // When hasRetry is false no action button is added and the snackbar is informational
            // only.
            if (hasRetry) {
                setAction(R.string.retry) { viewBinder.onRetryClicked(it) }
            }
            show()
        }
    }

    override fun invoke(viewBinder: AccountInfoViewBinder, view: View, message: Int, hasRetry: Boolean) {
        showSnackbar(viewBinder, view, message, hasRetry)
    }

}
