/*
 * Shows a country picker and switches the app's country after the user confirms. The binder
 * renders the view model's UI state and reports clicks through ViewListener to the view model. A
 * CountrySelected event opens a confirmation dialog whose arguments carry the chosen CountryCode.
 * The dialog's primary button comes back here to call switchCountry, and a Restart event then
 * restarts the activity through the dispatcher. Injection in onAttach must run before viewModel is
 * first read, because its factory lambda reads viewModelFactory.
 */
package com.renvalio.countryswitcher.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renvalio.configuration.CountryCode
import com.renvalio.countryswitcher.R
import com.renvalio.countryswitcher.databinding.FragmentCountrySwitchBinding
import com.renvalio.countryswitcher.di.CountrySwitchComponent
import com.renvalio.countryswitcher.di.DaggerCountrySwitchComponent
import com.renvalio.countryswitcher.ui.model.DisplayCountry
import com.renvalio.countryswitcher.ui.model.Event
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.di.managedComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.logging.logDebug
import com.renvalio.utilities.viewmodel.ViewModelFactory
import com.renvalio.widget.RenvaLioDialog
import com.renvalio.widget.RenvaLioDialogCallback
import javax.inject.Inject
import kotlinx.coroutines.launch

// The delegated function supplies the tag used for logging.
class CountrySwitchFragment : Fragment(), RenvaLioDialogCallback, () -> String by { "CountrySwitchFragment" } {

    // Built from the application's AppComponent, so this can only be read once the fragment has a
    // context.
    private val component: CountrySwitchComponent by managedComponent {
        DaggerCountrySwitchComponent.factory().create(requireContext().applicationContext.getComponent<AppComponent>())
    }

    // Binder clicks do not switch the country directly; they go to the view model, which answers
    // with a CountrySelected event.
    inner class ViewListener : CountrySwitchBinder.Callback {
        override fun onCountryClick(displayCountry: DisplayCountry) = viewModel.onCountrySelected(displayCountry)
    }

    @Inject lateinit var restartDispatcher: Dispatcher.Restart
    @Inject internal lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel by viewModels<CountrySwitchViewModel> { viewModelFactory }
    private lateinit var countrySwitchBinder: CountrySwitchBinder
    private var binding: FragmentCountrySwitchBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws a
    // NullPointerException.
    private val requireBinding: FragmentCountrySwitchBinding
        get() = binding!!

    override fun onAttach(context: Context) {
        // Fills the lateinit fields here, before any later lifecycle code reads viewModel or
        // restartDispatcher.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCountrySwitchBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    // The tag tells this screen's dialogs apart; unknown tags are only logged.
    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            TAG_CONFIRM_COUNTRY_SELECTED -> {
                val countryCode: CountryCode? =
                    payload!!.getSerializable(BUNDLE_COUNTRY) as? CountryCode
                // A payload without a CountryCode under BUNDLE_COUNTRY fails fast here, and a null
                // payload already throws at the !! above.
                countryCode ?: throw IllegalArgumentException("We should be getting back a payload with the country selected")
                viewModel.switchCountry(countryCode)
            }
            else -> logDebug { "Add more tags here if you need more dialogs for this screen." }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countrySwitchBinder = CountrySwitchBinder(requireBinding, ViewListener()).also { it.initialise() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // started again on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector has its own coroutine; in one coroutine the second collect would
                // wait until the first flow completed.
                launch {
                    viewModel.uiState.collect { countrySwitchBinder.handleUiState(it) }
                }
                launch {
                    viewModel.event.collect { event ->
                        when (event) {
                            is Event.CountrySelected -> showConfirmDialog(parentFragmentManager, event)
                            Event.Restart -> restartDispatcher.restartApplication(requireActivity() as AppCompatActivity)
                        }
                    }
                }
            }
        }
    }

    internal fun showConfirmDialog(fragmentManager: FragmentManager, event: Event.CountrySelected) {

        // Checks the tag first, so a repeated CountrySelected event, such as one seen again after
        // a restart of collection, does not stack a second dialog.
        if (fragmentManager.findFragmentByTag(TAG_CONFIRM_COUNTRY_SELECTED) == null) {
            val title = getString(R.string.dialog_confirm_country_title)
            // The description's format placeholder is filled with the localized name of the
            // selected country.
            val text = getString(R.string.dialog_confirm_country_desc).format(
                getString(event.displayCountry.canonicalCountryName)
            )
            // The country code goes into the dialog arguments under the same key that
            // onDialogPrimaryButtonClick reads.
            val arguments = RenvaLioDialog.createArguments(
                title = title,
                body = text,
                primaryCta = getString(R.string.dialog_confirm_country_button_yes),
                tertiaryCta = getString(R.string.dialog_confirm_country_no)
            ).also { args -> args.putSerializable(BUNDLE_COUNTRY, event.displayCountry.countryCode) }

            ConfirmCountryDialog.newInstance(arguments).also { dialog ->
                dialog.setTargetFragment(this, 0)
                dialog.show(parentFragmentManager, TAG_CONFIRM_COUNTRY_SELECTED)
            }
        } else {
            logDebug { "Dialog is already showing." }
        }
    }

    private companion object {
        /**
         * This tag names the dialog in the fragment manager and also routes its button callback in
         * onDialogPrimaryButtonClick.
         */
        private const val TAG_CONFIRM_COUNTRY_SELECTED = "TAG_CONFIRM_COUNTRY_SELECTED"
        private const val BUNDLE_COUNTRY = "BUNDLE_COUNTRY"
    }
}
