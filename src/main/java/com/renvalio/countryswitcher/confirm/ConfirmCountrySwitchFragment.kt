/*
 * Shows a confirm-or-cancel screen for a country switch and turns the ViewModel's one-shot events
 * into actions on the host activity. A ConfirmComponent is built from the fragment arguments and
 * the app component, and it injects the fields in onAttach before anything reads them. The
 * ViewBinder renders each UI state and reports button taps back through the Callback methods,
 * which forward them to the ViewModel. The ViewModel then emits events that restart the app, with
 * or without a deep link, or finish the activity.
 */
package com.renvalio.countryswitcher.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renvalio.countryswitcher.GetCanonicalName
import com.renvalio.countryswitcher.confirm.di.ConfirmComponent
import com.renvalio.countryswitcher.confirm.di.DaggerConfirmComponent
import com.renvalio.countryswitcher.confirm.model.Configuration
import com.renvalio.countryswitcher.confirm.model.Event
import com.renvalio.countryswitcher.databinding.FragmentConfirmCountrySwitchBinding
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.di.managedComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Asks whether to switch to the country named in its arguments (the `EXTRA_ARGS` of `dispatcher://confirm-country`):
 * confirming switches and restarts the app (on the deep link when there is one), cancelling closes the screen.
 */
class ConfirmCountrySwitchFragment : Fragment(), ViewBinder.Callback {

    /**
     * Built lazily on first access; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val component: ConfirmComponent by managedComponent {
        DaggerConfirmComponent.factory().create(
            requireArguments(),
            requireContext().applicationContext.getComponent<AppComponent>(),
        )
    }

    @Inject lateinit var restartDispatcher: Dispatcher.Restart
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var configuration: Configuration
    @Inject lateinit var getCanonicalName: GetCanonicalName

    /**
     * Resolved lazily through the injected factory, so it must not be read before onAttach has set
     * viewModelFactory.
     */
    private val viewModel by viewModels<ConfirmViewModel> { viewModelFactory }
    private var binding: FragmentConfirmCountrySwitchBinding? = null

    override fun onAttach(context: Context) {
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentConfirmCountrySwitchBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is non-null here because onCreateView has just set it; a recreated view gets
        // a fresh ViewBinder.
        val viewBinder = ViewBinder(binding!!, configuration, getCanonicalName, this).also { it.initialise() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED and start again on each
            // return, so no restart or finish happens while the screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { viewBinder.handleUiState(it) } }
                launch {
                    viewModel.eventFlow.collect { singleEvent ->
                        when (val event = singleEvent.getContentIfNotHandled()) {
                            Event.Restart -> restartDispatcher.restartApplication(requireActivity() as AppCompatActivity)
                            is Event.RestartFromDeepLink ->
                                restartDispatcher.restartApplication(requireActivity() as AppCompatActivity, event.deepLinkIntent)
                            Event.Finish -> requireActivity().finish()
                            Event.Started, null -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared to stop it holding the
        // destroyed layout.
        binding = null
    }

    override fun onConfirm() = viewModel.switchCountry()

    override fun onCancel() = viewModel.sendEvent(Event.Finish)
}
