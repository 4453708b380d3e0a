/*
 * Shows the screen confirming that a password-reset email was sent. Dependencies are injected in
 * onAttach, the view model is created in onCreate, and onViewCreated reads the email from the
 * arguments through the validator. It then hands that email, and whether an email app is
 * installed, to a view binder. The binder reports clicks back through the inner listener, which
 * logs a tracking event through the view model before opening an email app chooser or popping the
 * back stack.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.interactor.ResetPasswordEmailSentBundleValidator
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.viewmodel.ResetPasswordEmailSentViewModel
import com.renvalio.authorization.ui.tracking.ForgotPasswordTrackingEvent
import com.renvalio.authorization.ui.utils.PackageManagerUtils
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/** Private to this file, so it does not clash with other TAGs of the package. */
private val TAG = ResetPasswordEmailSentFragment::class.java.simpleName

/**
 * Tells that the reset email was sent to the address in "INTENT_EXTRA_EMAIL" and offers to open
 * an email app; "not your account" goes back to the email form.
 */
class ResetPasswordEmailSentFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var resetPasswordEmailSentBundleValidator: ResetPasswordEmailSentBundleValidator

    @Inject
    lateinit var packageManagerUtils: PackageManagerUtils

    private lateinit var viewModel: ResetPasswordEmailSentViewModel

    /**
     * Throws ClassCastException if the fragment is attached to any activity other than
     * AccountActivity, because the injection component is taken from it.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before onCreate
        // reads viewModelFactory.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment stays alive.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResetPasswordEmailSentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.global_fragment_account_reset_password_email_sent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments lack a non-blank email, so the screen fails at view creation
        // rather than showing an empty address.
        val email = resetPasswordEmailSentBundleValidator.validateBundleAndReturn(arguments)
        // The binder wires all of its listeners in its constructor, so no reference to it is kept
        // here.
        ResetPasswordEmailSentViewBinder(view, ViewListener(), email, packageManagerUtils.hasEmailAppInstalled())
    }

    inner class ViewListener : ResetPasswordEmailSentViewBinder.Callback {
        override fun onOpenEmailAppsClicked() {
            viewModel.logEvent(ForgotPasswordTrackingEvent.OpenEmailClicked)
            // If the helper returns null, nothing is started and the click only logs the event.
            packageManagerUtils.getEmailAppsIntentChooser(getString(R.string.auth_continue))?.let { startActivity(it) }
        }

        override fun onNotYourAccountClicked() {
            viewModel.logEvent(ForgotPasswordTrackingEvent.WrongAccountClicked)
            findNavController().popBackStack()
        }

        override fun setActionBar(toolbar: Toolbar) {
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        }
    }
}
