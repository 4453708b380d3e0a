/*
 * Shows the account credit screen by injecting its collaborators from the account graph, inflating
 * its layout, and handing the view, those collaborators, a fragment-scoped view model and the
 * fragment itself to AccountCreditViewBinder. Injection runs in onAttach, so every lateinit field
 * is set before onViewCreated reads it. The binder is built again on each view creation, and the
 * fragment keeps no reference to it. On pause the fragment passes its view to the keyboard
 * helper's hideSoftKeyboard.
 */
package com.renvalio.account.accountcredit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.renvalio.account.BaseAccountFragment
import com.renvalio.account.R
import com.renvalio.account.accountcredit.viewmodel.AccountCreditViewModel
import com.renvalio.account.tracking.AccountCreditTracker
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.configuration.AppConfiguration
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/** The account's credit: its balance and history, and a voucher code to add to it. */
class AccountCreditFragment : BaseAccountFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var keyboard: Keyboard

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var accountCreditTracker: AccountCreditTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds a fresh account component and fills the fields above. Without this call the
        // fields stay unset, and onViewCreated throws when it reads them.
        accountFragmentComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.global_fragment_account_credit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AccountCreditViewBinder(
            view,
            resources,
            appConfiguration,
            moneyFormatter,
            viewLifecycleOwner,
            ViewModelProvider(this, viewModelFactory).get(AccountCreditViewModel::class.java),
            this,
            accountCreditTracker
        )
    }

    override fun onPause() {
        keyboard.hideSoftKeyboard(requireView())
        super.onPause()
    }
}
