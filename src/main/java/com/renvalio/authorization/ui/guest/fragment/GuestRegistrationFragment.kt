/*
 * Runs the guest sign-up form. GuestRegistrationFragmentViewModel holds the state and performs the
 * sign-up, and GuestRegistrationFragmentViewBinder draws it and reports input through
 * ViewListener. Invalid fields found by the binder are passed on to the view model. The view model
 * answers with ui state, one-shot errors and a one-shot success. Only the OkAndFinish success ends
 * the flow, by sending an OK result through the activity's AccountViewModel. Switching to login or
 * to the full sign-up replaces this screen rather than stacking on top of it.
 */
package com.renvalio.authorization.ui.guest.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.ActivityResultEvent
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.guest.fragment.model.GuestSuccess
import com.renvalio.utilities.DeepLinkHost
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Guest sign-up (name and email, no password) before checkout: the backend makes a guest
 * account and hands back a one-time code, with which the guest is logged in.
 */
class GuestRegistrationFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var deepLinkHost: DeepLinkHost

    private lateinit var viewModel: GuestRegistrationFragmentViewModel

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GuestRegistrationFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_guest_registration, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(view.findViewById(R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        val binder = GuestRegistrationFragmentViewBinder(view, ViewListener(), deepLinkHost)
        viewModel.uiStateData.observe(viewLifecycleOwner) { binder.handleUiState(it) }
        // Each error is shown once; a recreated view receives null and shows nothing.
        viewModel.errorEvent.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let { binder.handleError(it) } }
        viewModel.successEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == GuestSuccess.OkAndFinish) {
                ViewModelProvider(requireActivity(), viewModelFactory).get(AccountViewModel::class.java)
                    .sendActivityResultEvent(ActivityResultEvent.OnActivityResultOk)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including returns from other screens.
        viewModel.onResume()
    }

    /**
     * Pops createGuestAccountFragment inclusively before opening destination (a navigation id), so
     * back from the opened screen skips the guest form.
     */
    private fun openInsteadOfThis(destination: Int) {
        findNavController().navigate(
            destination,
            null,
            NavOptions.Builder().setPopUpTo(R.id.createGuestAccountFragment, true).build()
        )
    }

    inner class ViewListener : GuestRegistrationFragmentViewBinder.Callback {
        override fun onLoginClicked() = openInsteadOfThis(R.id.loginFragment)

        override fun onSignUpClicked() = openInsteadOfThis(R.id.createAccountFragment)

        override fun onInvalidFistName() = viewModel.onInvalidFirstName()

        override fun onInvalidLastName() = viewModel.onInvalidLastName()

        override fun onFirstNameTextChanged() = viewModel.onFirstNameChange()

        override fun onInvalidEmail() = viewModel.onInvalidEmail()

        /**
         * The binder passes the collected form data; the view model makes the guest account.
         */
        override fun onCreateGuestAccount(data: DisplayCreateGuestAccount) = viewModel.proceedCreateGuestAccount(data)
    }
}
