/*
 * Shows an account-read error dialog for a fragment. invoke forwards to an extension that builds a
 * dialog from the fragment's context with the read-error message, then hands it with the given
 * FragmentManager to showAccountInfoErrorDialog.
 */
package com.renvalio.account.accountinfo

import androidx.fragment.app.FragmentManager
import com.renvalio.account.BaseAccountFragment
import com.renvalio.account.R
import com.renvalio.account.buildDialogFragment
import com.renvalio.account.showAccountInfoErrorDialog

internal object ShowAccountErrorDialogFunction : Function2<BaseAccountFragment, FragmentManager, Unit> {

    fun BaseAccountFragment.showAccountReadError(fragmentManager: FragmentManager) {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        val fragment = buildDialogFragment(requireContext(), R.string.account_read_error_message)
        showAccountInfoErrorDialog(fragmentManager, fragment, this)
    }

    override fun invoke(fragment: BaseAccountFragment, manager: FragmentManager) {
        fragment.showAccountReadError(manager)
    }

}
