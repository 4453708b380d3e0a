/*
 * Shows the end of a password reset and offers the next step. ResetPasswordSuccessViewBinder gets
 * whether someone is logged in, read from AuthStateProvider, and reports clicks to ViewListener.
 * Login opens the login screen after clearing the whole account navigation graph off the back
 * stack. Continue sends an OK result event through the activity's AccountViewModel.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordsuccess

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.ActivityResultEvent
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The password was changed: a logged-in person continues (the account screens close), anyone
 * else goes to the login.
 */
class ResetPasswordSuccessFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var authStateProvider: AuthStateProvider

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.global_fragment_account_reset_password_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The logged-in state is read once per view creation; the binder is not kept, and its only
        // link back is the listener.
        ResetPasswordSuccessViewBinder(view, ViewListener(), authStateProvider.isUserLoggedIn)
    }

    inner class ViewListener : ResetPasswordSuccessViewBinder.Callback {
        override fun setActionBar(toolbar: Toolbar) {
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        }

        override fun onLoginButtonClicked() {
            // Popping up to account_navigation inclusively means back from the login screen leaves
            // the graph instead of returning to the reset screens.
            findNavController().navigate(
                R.id.loginFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.account_navigation, true).build()
            )
        }

        override fun onContinueButtonClicked() {
            // Fetched from the activity scope at click time, so this is the shared
            // AccountViewModel instance and not a new one for this screen.
            ViewModelProvider(requireActivity(), viewModelFactory).get(AccountViewModel::class.java)
                .sendActivityResultEvent(ActivityResultEvent.OnActivityResultOk)
        }
    }
}
