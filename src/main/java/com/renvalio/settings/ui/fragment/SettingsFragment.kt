/*
 * Shows the global settings screen and turns the user's taps into navigation. When the view is
 * created, it wires a SettingsBinder to the binding and observes three LiveData streams from
 * SettingsFragmentViewModel. The settings list and version code go to the binder for display, and
 * direction events come back here. A tap goes from the binder through ViewListener to the view
 * model, which maps the item to a Direction and posts it. handleDirection then tracks the event
 * where needed and either navigates inside the nav graph or starts another screen through an
 * injected dispatcher.
 */
package com.renvalio.settings.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.notificationprefs.ui.CookiesDialogFragment
import com.renvalio.settings.R
import com.renvalio.settings.databinding.FragmentGlobalSettingsBinding
import com.renvalio.settings.tracking.SettingsTrackingEvent
import com.renvalio.settings.ui.activity.SettingsActivity
import com.renvalio.settings.ui.exhaustive
import com.renvalio.settings.ui.fragment.model.Direction
import com.renvalio.settings.ui.fragment.model.DisplaySetting
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

class SettingsFragment : Fragment() {

    /**
     * Injection in onAttach sets this field. The viewModels delegate below reads it lazily, so the
     * first access to viewModel must come after onAttach.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: SettingsFragmentViewModel by viewModels { viewModelFactory }

    @Inject
    internal lateinit var addressBookDispatcher: Dispatcher.AddressBook

    @Inject
    internal lateinit var notificationPreferencesDispatcher: Dispatcher.NotificationPreferences

    @Inject
    internal lateinit var legalDispatcher: Dispatcher.Legal

    private var _binding: FragmentGlobalSettingsBinding? = null
    /**
     * This is non-null only between onCreateView and onDestroyView, and reading it outside that
     * window throws a NullPointerException.
     */
    private val requireBinding: FragmentGlobalSettingsBinding get() = _binding!!

    private lateinit var settingsBinder: SettingsBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGlobalSettingsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree while the fragment itself may stay alive on the back stack; the
        // observers below follow viewLifecycleOwner, so they stop before this reference is
        // cleared.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new binder is built on each view creation because it holds the current binding instead
        // of a stale one.
        settingsBinder = SettingsBinder(requireBinding, ViewListener())

        viewModel.displaySettingsData.observe(
            viewLifecycleOwner,
            Observer { settingsBinder.handleSettings(it) }
        )
        viewModel.displayVersionCodeData.observe(
            viewLifecycleOwner,
            Observer { settingsBinder.handleVersionCode(it) }
        )
        // Binding to the view lifecycle means that after the view is recreated, only the new
        // observer receives direction events.
        viewModel.directionEvent.observe(viewLifecycleOwner, Observer { handleDirection(it) })
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach and before onViewCreated reads viewModel; the cast throws
        // ClassCastException if any other activity hosts the fragment.
        injectDependencies(context)
        super.onAttach(context)
    }

    private fun injectDependencies(context: Context) {
        (context as SettingsActivity).settingsComponent.inject(this)
    }

    private fun handleDirection(event: SingleLiveEvent<Direction>) {
        // When this returns null, the whole when below is skipped and nothing happens.
        val destination = event.getContentIfNotHandled()
        destination?.let {
            // Only the three in-graph navigations and Legal send a tracking event, and each sends
            // it before moving. The address book, notification preferences and cookies dialog open
            // without one.
            when (destination) {
                is Direction.GoToAccountInfo -> {
                    viewModel.track(SettingsTrackingEvent.AccountInfo)
                    runCatchingResult {
                        findNavController().navigate(R.id.action_settingsFragment_to_accountInfoFragment)
                    }
                }
                is Direction.GoToAccountCredit -> {
                    viewModel.track(SettingsTrackingEvent.AccountCredit)
                    runCatchingResult {
                        findNavController().navigate(R.id.action_settingsFragment_to_accountCreditFragment)
                    }
                }
                is Direction.GoToDeliveryAddresses -> startActivity(
                    addressBookDispatcher.createAddressBookIntent(
                        requireActivity(),
                        destination.returnAddressOnClick,
                        destination.requiresGeocodableAddress,
                        destination.initialAddress
                    )
                )
                is Direction.GoToNotificationPreferences -> startActivity(
                    notificationPreferencesDispatcher.createNotificationPreferencesScreenIntent(requireActivity())
                )
                is Direction.GoToChangePassword -> {
                    viewModel.track(SettingsTrackingEvent.ChangePassword)
                    runCatchingResult {
                        findNavController().navigate(R.id.action_settingsFragment_to_changePasswordFragment)
                    }
                }
                is Direction.GoToLegal -> {
                    // The tracking call's result is handed to also and ignored, so the legal
                    // screen simply opens after tracking.
                    viewModel.track(SettingsTrackingEvent.Legal).also {
                        legalDispatcher.goToLegalScreen(requireActivity())
                    }
                }
                is Direction.ShowCookiesConsent -> CookiesDialogFragment(parentFragmentManager).show(
                    parentFragmentManager
                )
            }.exhaustive
        }
    }

    /**
     * It is an inner class so it can reach the fragment's viewModel, and it is handed to
     * SettingsBinder as its Callback.
     */
    inner class ViewListener : SettingsBinder.Callback {

        override fun onClickItem(item: DisplaySetting.Item) {
            viewModel.handleItemClicked(item)
        }
    }
}

// Runs the block and swallows any failure, e.g. a navigation to an unknown destination.
private fun runCatchingResult(block: () -> Unit) {
    try {
        block()
        // The values from success() and error() are discarded, so the caller only knows the block
        // ran or that its failure was dropped.
        Unit.success()
    } catch (exception: Throwable) {
        exception.error()
    }
}
