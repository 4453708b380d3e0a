/*
 * Bottom-sheet consent dialog that builds its own Dagger component when attached. It shows the
 * cookies text with a tappable policy link and passes both button taps to the activity-scoped
 * CookiesDialogViewModel. It dismisses itself when that view model's flow emits, and the show
 * overload defers to the constructor's manager when one was given.
 */
package com.renvalio.notificationprefs.ui

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvalio.di.AppComponent
import com.renvalio.notificationprefs.R
import com.renvalio.notificationprefs.databinding.FragmentCookiesBinding
import com.renvalio.notificationprefs.di.DaggerNotificationPreferencesComponent
import com.renvalio.utilities.DeepLinkHost
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The data-consent dialog: the person accepts all cookies or the required ones only. It cannot be
 * cancelled; a choice dismisses it. Its view model is the activity's, so the screen that shows it
 * (home, settings) hears of the choice too.
 *
 * @param hostFragmentManager the manager the dialog is meant for; [show] adds no second dialog
 * while one is already there.
 */
class CookiesDialogFragment(
    private val hostFragmentManager: FragmentManager? = null
) : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var deepLinkHost: DeepLinkHost

    private val viewModel: CookiesDialogViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection has to come first because the lazy activityViewModels delegate needs
        // viewModelFactory when it is first read; requireActivity works here because the host is
        // already set when onAttach runs.
        DaggerNotificationPreferencesComponent.builder()
            .appComponent(AppComponent.instance)
            .activity(requireActivity())
            .build()
            .inject(this)
        super.onAttach(context)
        // Back presses and taps outside the sheet do not close it; within this class, only the
        // view model's dismiss flow does.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCookiesBinding.inflate(inflater, container, false)
        // The policy link string is formatted with the deep link host, added after the body text
        // and parsed as HTML; LinkMovementMethod makes the resulting link respond to taps.
        val policyLink = getString(R.string.notification_preferences_cookies_policy_link, deepLinkHost.get())
        binding.body.text = HtmlCompat.fromHtml(
            "${getString(R.string.notification_preferences_cookies_body)} $policyLink",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.body.movementMethod = LinkMovementMethod.getInstance()
        binding.acceptAllCookies.setOnClickListener { viewModel.handleAcceptAllClick() }
        binding.acceptRequiredCookies.setOnClickListener { viewModel.handleAcceptRequiredClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting on the view lifecycle stops when the view is destroyed; any emitted value
        // dismisses the dialog, and the state-loss variant avoids an exception if state has
        // already been saved.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dismissDialogWithCookiesMode.collect { dismissAllowingStateLoss() }
        }
    }

    fun show(manager: FragmentManager) {
        val target = hostFragmentManager ?: manager
        if (target.findFragmentByTag(TAG) == null) {
            show(target, TAG)
        }
    }

    companion object {
        const val TAG = "CookiesDialogFragment"
    }
}
