package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.savedstate.SavedStateRegistryOwner
import com.renvalio.analytics.EventLogger
import com.renvalio.menu.analytics.getAgeVerificationBackToOrderButtonClickedEvent
import com.renvalio.menu.analytics.getAgeVerificationContinueButtonClickedEvent
import com.renvalio.menu.analytics.getAgeVerificationPromptDisplayedEvent
import com.renvalio.menu.databinding.FragmentMenuAgeVerificationBinding
import com.renvalio.menu.ui.event.ProceedFromAgeVerificationPromptToPaymentEvent
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.utilities.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

/**
 * Shown before checkout when the basket holds alcohol: the customer confirms being 18 or over to go
 * on to payment, or goes back to the basket.
 */
class MenuAgeVerificationFragment : Fragment() {

    @Inject
    internal lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    private val menuViewModel by createViewModelLazy(
        MenuViewModel::class,
        { requireActivity().viewModelStore },
    ) {
        GenericSavedStateViewModelFactory(activity as SavedStateRegistryOwner) { menuViewModelFactory }
    }

    override fun onAttach(context: Context) {
        (requireActivity() as MenuActivity).menuComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMenuAgeVerificationBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener { goBack() }
        binding.backToBasketButton.setOnClickListener { goBack() }
        binding.continueButton.setOnClickListener {
            eventLogger.logEvent(getAgeVerificationContinueButtonClickedEvent())
            // The basket is back before it hears the event: its checkout may start the login's own transaction.
            val viewModel = menuViewModel
            parentFragmentManager.popBackStackImmediate()
            viewModel.dispatchUiEvent(ProceedFromAgeVerificationPromptToPaymentEvent)
        }
        if (savedInstanceState == null) eventLogger.logEvent(getAgeVerificationPromptDisplayedEvent())
        return binding.root
    }

    private fun goBack() {
        eventLogger.logEvent(getAgeVerificationBackToOrderButtonClickedEvent())
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val TAG = "MenuAgeVerificationFragment"

        fun newInstance() = MenuAgeVerificationFragment()
    }
}
