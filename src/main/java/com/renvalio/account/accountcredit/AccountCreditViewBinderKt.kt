/*
 * Supplies the default UI actions that AccountCreditViewBinder's constructor uses for snackbars
 * and error dialogs. They are exposed as function-typed values, so the binder calls them without
 * depending on Snackbar or the dialog helpers directly, and a test can pass other functions
 * instead.
 */
@file:JvmName("AccountCreditViewBinderKt")

package com.renvalio.account.accountcredit

import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.renvalio.account.BaseAccountFragment
import com.renvalio.account.R
import com.renvalio.account.buildDialogFragment
import com.renvalio.account.showAccountInfoErrorDialog

private object ShowSnackbar : ((AccountCreditViewBinder, View, Int, Boolean) -> Unit) {
    private fun retryOnClick(viewbinder: AccountCreditViewBinder, @Suppress("UNUSED_PARAMETER") view: View) =
        viewbinder.applyPaycode()

    private fun showSnackbar(viewbinder: AccountCreditViewBinder, view: View, message: Int, retry: Boolean) =
        with(Snackbar.make(view, message, Snackbar.LENGTH_LONG)) {
            if (retry) {
                setAction(R.string.retry) { retryOnClick(viewbinder, it) }
            }
            show()
        }

    override fun invoke(viewbinder: AccountCreditViewBinder, view: View, message: Int, retry: Boolean) =
        showSnackbar(viewbinder, view, message, retry)
}

private object ShowErrorDialog : ((BaseAccountFragment, FragmentManager, Int) -> Unit) {
    /**
     * requireContext throws IllegalStateException if the fragment is not attached when the dialog
     * is requested.
     */
    private fun showErrorDialog(fragment: BaseAccountFragment, fragmentManager: FragmentManager, message: Int) =
        fragment.requireContext().let { context ->
            showAccountInfoErrorDialog(
                fragmentManager,
                buildDialogFragment(
                    context,
                    message
                ),
                fragment
            )
        }

    override fun invoke(fragment: BaseAccountFragment, fragmentManager: FragmentManager, message: Int) =
        showErrorDialog(fragment, fragmentManager, message)
}

/**
 * Default for the binder's showSnackbar parameter.
 */
internal val snackbarAction: (AccountCreditViewBinder, View, Int, Boolean) -> Unit = ShowSnackbar

/**
 * Default for the binder's showDialog parameter.
 */
internal val errorDialogAction: (BaseAccountFragment, FragmentManager, Int) -> Unit = ShowErrorDialog
