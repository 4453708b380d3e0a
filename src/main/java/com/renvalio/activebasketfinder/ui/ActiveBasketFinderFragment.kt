/*
 * Shows a bottom sheet that summarises an active basket and passes the user's choices as UI events
 * to a view model it shares with its parent fragment. newInstance copies fields of a
 * BasketFinderResult into the arguments Bundle through the delegated Bundle properties below.
 * onCreateView reads those values back into the views. If the fields are not yet injected, it
 * injects them through the parent's component, so the sheet must be a child of
 * ActiveBasketFinderIndicatorFragment or the cast throws. The view observes the shared result and
 * opens the menu at most once per result, then dismisses itself.
 */
package com.renvalio.activebasketfinder.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renvalio.activebasketfinder.R
import com.renvalio.activebasketfinder.databinding.FragmentActiveBasketFinderBinding
import com.renvalio.activebasketfinder.model.BasketFinderResult
import com.renvalio.activebasketfinder.ui.event.ActiveBasketFinderDismissedEvent
import com.renvalio.activebasketfinder.ui.event.ClearActiveBasketEvent
import com.renvalio.activebasketfinder.ui.event.GoToActiveBasketMenuScreenEvent
import com.renvalio.activebasketfinder.ui.navigator.MenuNavigator
import com.renvalio.activebasketfinder.viewmodel.ActiveBasketFinderViewModel
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.kotlin.bundleDouble
import com.renvalio.utilities.kotlin.bundleInt
import com.renvalio.utilities.kotlin.bundleString
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.viewmodel.ViewModelFactory
import com.renvalio.widget.SmoothBottomSheetDialogFragment
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * newInstance writes and onCreateView reads these same delegated properties, so each value is
 * stored and read under the same key.
 */
private var Bundle.restaurantLogoUrl by bundleString("ARG_RESTAURANT_LOGO_URL")
private var Bundle.restaurantName by bundleString("ARG_RESTAURANT_NAME")
private var Bundle.numberOfItems by bundleInt("ARG_NUMBER_OF_ITEMS")
private var Bundle.basketSubtotal by bundleDouble("ARG_BASKET_SUBTOTAL")

/**
 * Bottom sheet of the active basket: its restaurant, the number of items and the subtotal, with
 * "continue" (opens the restaurant's menu) and "clear". It is a child of
 * [ActiveBasketFinderIndicatorFragment], whose view model and component it shares.
 */
@ExperimentalCoroutinesApi
class ActiveBasketFinderFragment : SmoothBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var menuNavigator: MenuNavigator

    // The owner is the parent fragment, so this sheet gets the parent's view model instance rather
    // than its own. The factory lambda runs lazily on first access, which comes after the
    // injection in onCreateView.
    private val viewModel by viewModels<ActiveBasketFinderViewModel>({ requireParentFragment() }) { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection runs only once per fragment instance; a later onCreateView on the same
        // instance finds the fields already set.
        if (!::viewModelFactory.isInitialized) {
            (requireParentFragment() as ActiveBasketFinderIndicatorFragment).component.inject(this)
        }
        val binding = FragmentActiveBasketFinderBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.textviewActiveBasketFinderRestaurantName.text = args.restaurantName
        // The count is passed twice: once to pick the plural form and once as a format argument,
        // next to the formatted subtotal. For example, 3 items and 12.5 give the plural form for
        // 3, filled with 3 and the formatted 12.5.
        binding.textviewActiveBasketFinderOrderSummary.text = resources.getQuantityString(
            R.plurals.active_basket_finder_items_summary,
            args.numberOfItems,
            args.numberOfItems,
            moneyFormatter.formatMoney(args.basketSubtotal)
        )
        // newInstance stores an empty string for a null logo URL, so an empty value means there is
        // no logo and the layout's default image stays.
        if (args.restaurantLogoUrl.isNotEmpty()) {
            picasso.load(args.restaurantLogoUrl).into(binding.imageviewActiveBasketFinderRestaurantLogo)
        }

        // The result of "continue" carries the restaurant and the query that the menu opens with.
        viewModel.basketIndicatorResult.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success && result.value.navigateToMenuScreen.getContentIfNotHandled() == true) {
                menuNavigator.navigateToMenu(result.value)
                dismiss()
            }
        }
        binding.buttonActiveBasketFinderReturnToMenu.setOnClickListener {
            viewModel.dispatchUiEvent(GoToActiveBasketMenuScreenEvent)
        }
        // dismiss() does not go through onCancel, so this path sends only ClearActiveBasketEvent
        // and no dismissed event.
        binding.buttonActiveBasketFinderClearBasket.setOnClickListener {
            dismiss()
            viewModel.dispatchUiEvent(ClearActiveBasketEvent)
        }
        return binding.root
    }

    /**
     * Back or a tap outside the sheet: buttons dismiss without this.
     */
    override fun onCancel(dialog: DialogInterface) {
        // The event is sent before the base class handles the cancel.
        viewModel.dispatchUiEvent(ActiveBasketFinderDismissedEvent)
        super.onCancel(dialog)
    }

    companion object {
        /**
         * A null logo URL becomes an empty string; the other three values are copied unchanged.
         */
        fun newInstance(result: BasketFinderResult) = ActiveBasketFinderFragment().apply {
            arguments = Bundle().apply {
                restaurantLogoUrl = result.restaurant.logoUrl.orEmpty()
                restaurantName = result.restaurant.name
                numberOfItems = result.numberOfItems
                basketSubtotal = result.basketSubtotal
            }
        }
    }
}
