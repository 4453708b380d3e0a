/*
 * Shows the change password screen. In onAttach the account graph injects the password validator,
 * the country code, the keyboard helper, the tracker and the view model factory. onViewCreated
 * hands them, with the view, to ChangePasswordViewBinder. The view model comes from a provider
 * scoped to this fragment, so it outlives view recreation, and the binder gets viewLifecycleOwner
 * for its observers. Pausing hides the soft keyboard.
 */
package com.renvalio.account.changepassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.renvalio.account.BaseAccountFragment
import com.renvalio.account.R
import com.renvalio.account.changepassword.validation.PasswordValidator
import com.renvalio.account.changepassword.viewmodel.ChangePasswordViewModel
import com.renvalio.account.tracking.ChangePasswordTracker
import com.renvalio.configuration.CountryCode
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/** Changes the logged-in account's password: the current one, then the new one twice. */
class ChangePasswordFragment : BaseAccountFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var validator: PasswordValidator

    @Inject
    lateinit var keyboard: Keyboard

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var changePasswordTracker: ChangePasswordTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        accountFragmentComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.global_fragment_change_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The country code reaches the binder only as its toString text, while the validator is
        // passed as an object. This fragment is passed too, and as a BaseAccountFragment it
        // exposes goBack.
        ChangePasswordViewBinder(
            view,
            resources,
            countryCode.toString(),
            this,
            validator,
            viewLifecycleOwner,
            ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel::class.java),
            changePasswordTracker
        )
    }

    override fun onPause() {
        keyboard.hideSoftKeyboard(requireView())
        super.onPause()
    }
}
