/*
 * Shows the account details screen. onAttach injects the three field validators, the feature flag
 * manager, the keyboard helper, the tracker and the view model factory from the account graph.
 * onViewCreated then passes them, with the view, the resources, this fragment and a view model
 * scoped to it, to AccountInfoViewBinder. The fragment keeps no reference to the binder or the
 * view model itself. Injection has to come before view creation because every injected field is
 * lateinit.
 */
package com.renvalio.account.accountinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.renvalio.account.BaseAccountFragment
import com.renvalio.account.R
import com.renvalio.account.accountinfo.validation.EmailValidator
import com.renvalio.account.accountinfo.validation.NameValidator
import com.renvalio.account.accountinfo.validation.PhoneNumberValidator
import com.renvalio.account.accountinfo.viewmodel.AccountInfoViewModel
import com.renvalio.account.tracking.AccountInfoTracker
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/** The account's details (name, email, phone, newsletter), read from and saved to the backend. */
class AccountInfoFragment : BaseAccountFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var keyboard: Keyboard

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var nameValidator: NameValidator

    @Inject
    lateinit var emailValidator: EmailValidator

    @Inject
    lateinit var phoneNumberValidator: PhoneNumberValidator

    @Inject
    lateinit var accountInfoTracker: AccountInfoTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        accountFragmentComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.global_fragment_account_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider keyed to this fragment returns the same AccountInfoViewModel when the
        // view is recreated. Passing viewLifecycleOwner lets the binder's observers stop along
        // with each view.
        AccountInfoViewBinder(
            view,
            resources,
            emailValidator,
            nameValidator,
            phoneNumberValidator,
            featureFlagManager,
            this,
            viewLifecycleOwner,
            ViewModelProvider(this, viewModelFactory).get(AccountInfoViewModel::class.java),
            accountInfoTracker
        )
    }

    override fun onPause() {
        // This runs before super.onPause, while the view still exists, so requireView returns it
        // rather than throwing.
        keyboard.hideSoftKeyboard(requireView())
        super.onPause()
    }
}
