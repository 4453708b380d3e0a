/*
 * Drives the gift card redemption screen. Dependencies are injected from the host activity's
 * component, and onViewCreated then wires a view binder to the inflated layout. User input and
 * button clicks go through ViewListener to the fragment's view model as RedemptionAction values.
 * Validation and error states come back on uiStateData, and a successful redemption arrives on
 * navigationData and is forwarded to the shared activity view model. The activity view model can
 * also push a code into the input through redemptionData.
 */
package com.renvalio.giftcards.ui.fragment.redemption

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.renvalio.app.giftcards.R
import com.renvalio.giftcards.ui.acivity.GiftCardsActivity
import com.renvalio.giftcards.ui.acivity.GiftCardsActivityViewModel
import com.renvalio.giftcards.ui.acivity.NavigationEvent
import com.renvalio.giftcards.ui.common.RedemptionAction
import com.renvalio.giftcards.ui.common.RedemptionFragmentArgument
import com.renvalio.giftcards.ui.common.RedemptionUiState
import com.renvalio.giftcards.ui.common.SuccessFragmentArgument
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

class GiftCardsRedemptionFragment : Fragment() {

  @Inject
  internal lateinit var viewModelFactory: ViewModelFactory

  /**
   * The factory lambda reads viewModelFactory only on first access, so injection in onAttach must
   * happen before anything touches viewModel.
   */
  private val viewModelLazy = viewModels<GiftCardsRedemptionFragmentViewModel> { viewModelFactory }
  /**
   * The activity-scoped instance is shared with the host activity and any other fragment that asks
   * for it.
   */
  private val activityViewModelLazy = activityViewModels<GiftCardsActivityViewModel>()

  private val viewModel get() = viewModelLazy.value
  private val activityViewModel get() = activityViewModelLazy.value

  private lateinit var viewBinder: GiftCardsRedemptionViewBinder

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so the lateinit factory is set before any later
    // lifecycle step can reach it.
    injectDependencies(context)
    super.onAttach(context)
  }

  /**
   * The host must be a GiftCardsActivity, otherwise the cast throws ClassCastException.
   */
  private fun injectDependencies(context: Context) {
    (context as GiftCardsActivity).giftCardsComponent.injectGiftCardsRedemptionFragment(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_gift_cards_redemption, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // viewBinder is created before the observers are registered, because every handler below
    // dereferences it.
    viewBinder = GiftCardsRedemptionViewBinder(GiftCardsRedemptionViewHolder(view), ViewListener())
    viewBinder.bind()

    // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
    // registered again with each new view.
    viewModel.uiStateData
      .observe(viewLifecycleOwner, Observer { handleUiState(it) })

    viewModel.navigationData
      .observe(viewLifecycleOwner, Observer { handleNavigationEvent(it) })

    activityViewModel.redemptionData
      .observe(viewLifecycleOwner, Observer { handleRedemptionEvent(it) })
  }

  private fun handleRedemptionEvent(singleLiveEvent: SingleLiveEvent<RedemptionFragmentArgument>) {
    // The block runs only when getContentIfNotHandled returns a non-null value.
    singleLiveEvent.getContentIfNotHandled()?.let {
      //Use the code to populate the input.
      viewBinder.resetInputText(it)
      // After the input is refilled, it is marked invalid until the user edits it.
      viewBinder.onValidationResult(false)
    }
  }

  private fun showError() {
    viewBinder.errorMessage()
  }

  private fun handleNavigationEvent(singleLiveEvent: SingleLiveEvent<SuccessFragmentArgument>) {
    //Go to the success screen
    singleLiveEvent.getContentIfNotHandled()?.let { activityViewModel.sendNavigationEvent(NavigationEvent.GoToSuccessScreen(it)) }
  }

  private fun handleUiState(state: RedemptionUiState) = when (state) {
    is RedemptionUiState.ValidationResult -> viewBinder.onValidationResult(state.isValid)
    is RedemptionUiState.ApplyingResultError -> showError()
  }

  inner class ViewListener : GiftCardsRedemptionViewBinder.Callback {
    override fun onGoToHelpCentreButtonClick() =
      activityViewModel.sendNavigationEvent(NavigationEvent.GoToHelpCentre(requireContext()))

    override fun onApplyButtonClick(code: String) =
      viewModel.executeAction(RedemptionAction.ApplyCode(code))

    override fun onUserInput(text: String) {
      //Only consider changes from the user when in foreground.
      if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
        viewModel.executeAction(RedemptionAction.ValidateUserInput(text))
    }
  }
}
