/*
 * Shows the gift card success screen. Once the view exists, it builds a binder over a view holder
 * and observes the success data held by the activity view model. Each success event that yields
 * content is bound, which fills in the amount and wires the two buttons. Button clicks return
 * through ViewListener and are sent as navigation events on that shared activity view model.
 * Injection runs in onAttach, so the formatter is ready before any view work starts.
 */
package com.renvalio.giftcards.ui.fragment.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.renvalio.app.giftcards.R
import com.renvalio.giftcards.ui.acivity.GiftCardsActivity
import com.renvalio.giftcards.ui.acivity.GiftCardsActivityViewModel
import com.renvalio.giftcards.ui.acivity.NavigationEvent
import com.renvalio.giftcards.ui.common.RedemptionFragmentArgument
import com.renvalio.giftcards.ui.common.SuccessFragmentArgument
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

class GiftCardsSuccessFragment : Fragment() {
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<GiftCardsSuccessFragmentViewModel> { viewModelFactory }
    /**
     * Scoped to the host activity, so it outlives this fragment and carries both incoming success
     * data and outgoing navigation events.
     */
    private val activityViewModel by activityViewModels<GiftCardsActivityViewModel>()

    @Inject
    internal lateinit var moneyFormatter: MoneyFormatter

    private lateinit var viewBinder: GiftCardsSuccessViewBinder

    inner class ViewListener : GiftCardsSuccessViewBinder.Callback {

        override fun onOrderFoodClick() {
            activityViewModel.sendNavigationEvent(NavigationEvent.GoToHomeScreen(requireContext()))
        }

        override fun onRedeemAnotherCardClick() {
            // fromSuccess = true tells the redemption screen it was opened from this screen.
            activityViewModel.sendNavigationEvent(
                NavigationEvent.GoToRedemptionScreen(
                    RedemptionFragmentArgument(fromSuccess = true)
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_gift_cards_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinder = GiftCardsSuccessViewBinder(
            GiftCardsSuccessViewHolder(view),
            ViewListener(),
            moneyFormatter
        )

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // viewBinder is never called for a dead view.
        activityViewModel.successData.observe(viewLifecycleOwner) {
            bindSuccessArgument(it)
        }
    }

    private fun bindSuccessArgument(arg: SingleLiveEvent<SuccessFragmentArgument>?) {
        // Binding happens only when the event yields content; a null event or a null result leaves
        // the view untouched.
        arg?.getContentIfNotHandled()?.let {
            viewBinder.bind(it)
        }
    }

    /**
     * The hard cast means hosting this fragment in any activity other than GiftCardsActivity
     * throws ClassCastException.
     */
    private fun injectDependencies(context: Context) {
        (context as GiftCardsActivity).giftCardsComponent.injectGiftCardsSuccessFragment(this)
    }
}
