/*
 * Shows one button per social login provider that SocialLoginViewModel reports as available, and
 * routes the outcome of a login. Dependencies come from the host AccountActivity's component in
 * onAttach, the view model is created in onCreate, and the observers are wired once the view
 * exists. A click asks the view model to connect to that provider through this fragment. The
 * provider's answer comes back through onActivityResult into the view model. Its result event
 * either hands a success to the activity-scoped AccountViewModel or shows a network error toast.
 */
package com.renvalio.authorization.ui.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.featureflags.AccountNewLoginFeature
import com.renvalio.authorization.ui.social.delegates.SocialLoginResult
import com.renvalio.authorization.ui.social.delegates.SocialLoginType
import com.renvalio.authorization.ui.social.vm.SocialLoginViewModel
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

private val TAG = SocialButtonsFragment::class.java.simpleName

/**
 * The "continue with" buttons of the providers offered in this country, on the login and
 * registration screens. A provider's token is handed to the activity's [AccountViewModel], which
 * logs in with it.
 */
class SocialButtonsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var newLoginFeature: AccountNewLoginFeature

    private lateinit var viewModel: SocialLoginViewModel

    /**
     * Injection runs before super.onAttach so the fields are set before later lifecycle steps use
     * them; the cast throws if the host is not an AccountActivity.
     */
    override fun onAttach(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so each fragment instance gets its own SocialLoginViewModel
        // from the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SocialLoginViewModel::class.java)
    }

    /**
     * The flag is read on every view creation, and both layouts must contain buttonFacebook and
     * buttonGoogle for the lookups below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            if (newLoginFeature.isFeatureEnabled()) R.layout.global_social_buttons else R.layout.legacy_social_buttons,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buttons = mapOf(
            SocialLoginType.FACEBOOK to view.findViewById<View>(R.id.buttonFacebook),
            SocialLoginType.GOOGLE to view.findViewById<View>(R.id.buttonGoogle)
        )
        // Buttons stay hidden until the first delegates map arrives.
        buttons.values.forEach { it.visibility = View.GONE }
        viewModel.socialLoginDelegatesData.observe(viewLifecycleOwner) { delegates ->
            buttons.forEach { (type, button) ->
                val delegate = delegates[type]
                button.visibility = if (delegate == null) View.GONE else View.VISIBLE
                // The listener captures this emission's delegate; the next emission replaces the
                // listener, and with a null delegate a click does nothing.
                button.setOnClickListener { delegate?.let { viewModel.connectToSocialLoginProvider(this, it) } }
            }
            // An empty map hides the whole fragment view; for example, a map with only GOOGLE
            // shows the view and just the Google button.
            view.visibility = if (delegates.isEmpty()) View.GONE else View.VISIBLE
        }
        // The success case uses the activity-scoped AccountViewModel, shared with the activity,
        // not one tied to this fragment; a null content falls to the else branch and does nothing.
        viewModel.socialLoginResultEvent.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is SocialLoginResult.Success ->
                    ViewModelProvider(requireActivity(), viewModelFactory).get(AccountViewModel::class.java).onSocialLogin(result)
                is SocialLoginResult.Error ->
                    Toast.makeText(requireContext(), R.string.auth_toast_network_error, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the view model can finish the provider sign-in that a button click started
        // through this fragment.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
