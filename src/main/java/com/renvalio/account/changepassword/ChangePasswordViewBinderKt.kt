/*
 * Shared UI feedback for the change-password screen: a long toast for a string resource, and a
 * long snackbar that can offer a retry action.
 */
package com.renvalio.account.changepassword

import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.renvalio.account.R

internal val showToast: (View, Int) -> Unit = { view, messageId ->
    Toast.makeText(view.context, messageId, Toast.LENGTH_LONG).show()
}

internal val showSnackbar: (ChangePasswordViewBinder, View, Int, Boolean) -> Unit = { viewBinder, view, messageId, hasRetry ->
    val snackbar = Snackbar.make(view, messageId, Snackbar.LENGTH_LONG)
    if (hasRetry) {
        // Retry calls the binder's click handler again, passing null.
        snackbar.setAction(R.string.retry) { viewBinder.onChangePasswordClicked(null) }
    }
    snackbar.show()
}
