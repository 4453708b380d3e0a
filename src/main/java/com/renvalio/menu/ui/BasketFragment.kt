/*
 * Runs the basket screen on a MenuViewModel kept in the activity's ViewModelStore. Display basket
 * data from that view model goes to three binders, which call back through the BasketView and
 * BasketInvalidItemsView methods to toggle views and fill the list. Taps and switch changes become
 * UI events dispatched to the view model. Navigation events coming back are peeked, consumed only
 * when handled, and turned into checkout navigation or dialogs, whose button callbacks go to
 * BasketDialogCallbackDelegate. Injection happens in onAttach, the binding in onCreateView, the
 * adapter, listeners and observers in onViewCreated, and the adapter and binding are cleared in
 * onDestroyView.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.material.snackbar.Snackbar
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.menu.R
import com.renvalio.menu.databinding.FragmentGlobalBasketBinding
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayBasket
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.ui.adapter.BasketAdapter
import com.renvalio.menu.ui.adapter.BasketAdapterDataType
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemBinder
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryBinder
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellBinder
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellItemBinder
import com.renvalio.menu.ui.adapter.viewbinder.CrossSellBinder
import com.renvalio.menu.ui.delegate.BasketDialogCallbackDelegate
import com.renvalio.menu.ui.event.AllergensSelectedEvent
import com.renvalio.menu.ui.event.EditBrandedCrossSellItemInBasketEvent
import com.renvalio.menu.ui.event.EditCrossSellItemInBasketEvent
import com.renvalio.menu.ui.event.EditItemInBasketEvent
import com.renvalio.menu.ui.event.ExpandItemInBasketEvent
import com.renvalio.menu.ui.event.GoToAllergenReminderScreenEvent
import com.renvalio.menu.ui.event.GoToAllergenScreenEvent
import com.renvalio.menu.ui.event.GoToCheckoutScreenEvent
import com.renvalio.menu.ui.event.GoToMcDonaldsAllergenScreenEvent
import com.renvalio.menu.ui.event.GoToMcDonaldsReminderScreenEvent
import com.renvalio.menu.ui.event.GoToPaymentEvent
import com.renvalio.menu.ui.event.SwitchServiceTypeEvent
import com.renvalio.menu.ui.viewbinder.BasketInvalidItemsView
import com.renvalio.menu.ui.viewbinder.BasketInvalidItemsViewBinder
import com.renvalio.menu.ui.viewbinder.BasketProgressViewBinder
import com.renvalio.menu.ui.viewbinder.BasketView
import com.renvalio.menu.ui.viewbinder.BasketViewBinder
import com.renvalio.menu.ui.viewbinder.ServiceTypeSwitchBinder
import com.renvalio.menu.ui.util.DialogBuilder
import com.renvalio.menu.ui.widget.OnSwitchListener
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.utilities.viewmodel.GenericSavedStateViewModelFactory
import com.renvalio.widget.RenvaLioDialogCallback
import javax.inject.Inject

/**
 * The basket: its lines (tap to edit, expand for details), cross-sells, the summary with fees and
 * total, the delivery / collection switch and the button to checkout.
 */
class BasketFragment : Fragment(), BasketView, BasketInvalidItemsView, RenvaLioDialogCallback {

    @Inject
    lateinit var checkoutDispatcher: Dispatcher.Checkout

    @Inject
    lateinit var serpDispatcher: Dispatcher.Serp

    @Inject
    lateinit var homeDispatcher: Dispatcher.Home

    @Inject
    internal lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    internal lateinit var serviceTypeSwitchBinder: ServiceTypeSwitchBinder

    @Inject
    internal lateinit var basketSummaryBinder: BasketSummaryBinder

    @Inject
    internal lateinit var basketItemBinder: BasketItemBinder

    @Inject
    lateinit var crossSellBinder: CrossSellBinder

    @Inject
    lateinit var brandedCrossSellBinder: BrandedCrossSellBinder

    @Inject
    lateinit var brandedCrossSellItemBinder: BrandedCrossSellItemBinder

    @Inject
    lateinit var basketViewBinder: BasketViewBinder

    @Inject
    lateinit var basketProgressViewBinder: BasketProgressViewBinder

    @Inject
    lateinit var basketInvalidItemsViewBinder: BasketInvalidItemsViewBinder

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var countryCode: CountryCode

    /**
     * Kept in the activity's store, so other fragments of the activity share the same instance.
     * Both lambdas run on first access, after onAttach has injected the factory. Casting the
     * activity to SavedStateRegistryOwner throws if the host is not one.
     */
    private val menuViewModel by createViewModelLazy(
        MenuViewModel::class,
        { requireActivity().viewModelStore },
    ) {
        GenericSavedStateViewModelFactory(activity as SavedStateRegistryOwner) { menuViewModelFactory }
    }

    /**
     * Lazy because it needs a context and parentFragmentManager, which exist only once the
     * fragment is attached.
     */
    private val dialogBuilder by lazy { DialogBuilder(requireContext(), parentFragmentManager) }
    /**
     * Created on the first dialog callback. The actions it receives open the dialer with the
     * number filled in, open the allergen URL in a viewer, or pop every back stack entry to return
     * to the landing page.
     */
    private val dialogCallbackDelegate by lazy {
        BasketDialogCallbackDelegate(menuViewModel, parentFragmentManager, eventLogger, object : BasketDialogCallbackDelegate.DialogActions {
            override fun dialPhoneNumber(restaurantPhoneNumber: String) =
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$restaurantPhoneNumber")))

            override fun showAllergensInfo(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

            override fun showLandingPage() {
                parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        })
    }

    private var binding: FragmentGlobalBasketBinding? = null
    private val requireBinding get() = binding!!
    private var basketAdapter: BasketAdapter? = null
    /**
     * Set when the fragment was opened with reorder progress. It is passed to every
     * basketViewBinder.bind call afterwards.
     */
    private var hideReorderLoadState = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MenuActivity).menuComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGlobalBasketBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Evaluated at click time rather than captured, so each click uses the latest menu data.
        // It gives an empty string before that data arrives.
        val restaurantId = { menuViewModel.getDisplayMenuData().value?.restaurantId.orEmpty() }
        // Each listener turns a row, cross-sell or carousel action into a UI event. An expand on
        // an item with no basket product ids sends nothing.
        basketAdapter = BasketAdapter(
            basketItemBinder = basketItemBinder,
            crossSellBinder = crossSellBinder,
            brandedCrossSellBinder = brandedCrossSellBinder,
            basketSummaryBinder = basketSummaryBinder,
            brandedCrossSellItemBinder = brandedCrossSellItemBinder,
            eventTracker = eventTracker,
            expandItemListener = { item -> item.basketProductIds.firstOrNull()?.let { menuViewModel.dispatchUiEvent(ExpandItemInBasketEvent(it)) } },
            clickListener = { item -> editItem(restaurantId(), item) },
            crossSellClickListener = { item ->
                menuViewModel.dispatchUiEvent(
                    EditCrossSellItemInBasketEvent(restaurantId(), item.productId, item.parentItemId, item.variationType, item.conversationId)
                )
            },
            brandedCrossSellBoundListener = { },
            brandedCrossSellClickListener = { carousel ->
                val item = carousel.domainCrossSellItem
                menuViewModel.dispatchUiEvent(
                    EditBrandedCrossSellItemInBasketEvent(
                        restaurantId(), item.productId, item.parentItemId, item.variationType, item.conversationId, carousel.position
                    )
                )
            }
        )
        requireBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        requireBinding.recyclerView.adapter = basketAdapter
        requireBinding.recyclerView.addItemDecoration(BasketDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        requireBinding.basketToolbar.setNavigationOnClickListener { (activity as MenuActivity).onBackPressed() }
        // Checkout only sends GoToPaymentEvent. Any move to the checkout screen comes back later
        // as a navigation event.
        requireBinding.checkoutButton.setOnClickListener { menuViewModel.dispatchUiEvent(GoToPaymentEvent) }
        // Does nothing until menu data has loaded, because the event needs the restaurant's phone
        // number and allergen URL.
        requireBinding.allergenContainer.allergyInformation.setOnClickListener {
            menuViewModel.getDisplayMenuData().value?.let { menuViewModel.dispatchUiEvent(AllergensSelectedEvent(it.restaurantPhoneNumber, it.allergenUrl)) }
        }
        requireBinding.layoutBasketEmptyState.emptyOrderBackToMenuButton.setOnClickListener {
            (activity as MenuActivity).onBackPressed()
        }
        requireBinding.serviceTypeSwitch.setOnSwitchListener(object : OnSwitchListener {
            override fun onSwitch(toType: ServiceType) {
                menuViewModel.dispatchUiEvent(SwitchServiceTypeEvent(toType))
            }
        })
        // requireArguments throws if no arguments are set, but newInstance always sets them.
        if (requireArguments().getBoolean(ARG_SHOW_REORDER_PROGRESS)) {
            basketViewBinder.bindReorderState(this)
            hideReorderLoadState = true
        }

        menuViewModel.getDisplayBasketData().observe(viewLifecycleOwner) { displayBasket -> showBasket(displayBasket) }
        // The event is peeked, not consumed, and each branch consumes it only when it acts. An
        // event of another type, or an allergen reminder arriving before menu data exists, stays
        // unhandled for a later delivery or another observer.
        menuViewModel.getNavigationEvent().observe(viewLifecycleOwner) { event ->
            if (event.hasBeenHandled) return@observe
            val navigationEvent = event.peekContent()
            when (navigationEvent) {
                is GoToCheckoutScreenEvent -> {
                    event.getContentIfNotHandled()
                    checkoutDispatcher.goToCheckoutScreenFromGlobalBasket(requireActivity(), navigationEvent.dispatcherData)
                }
                is GoToAllergenReminderScreenEvent -> menuViewModel.getDisplayMenuData().value?.let {
                    event.getContentIfNotHandled()
                    dialogBuilder.showAllergenReminderDialog(crashLogger, it.restaurantPhoneNumber, it.allergenUrl, navigationEvent.type, this)
                }
                is GoToMcDonaldsReminderScreenEvent -> {
                    event.getContentIfNotHandled()
                    dialogBuilder.showMcDonaldsReminderDialog(crashLogger, this)
                }
                is GoToAllergenScreenEvent -> {
                    event.getContentIfNotHandled()
                    dialogBuilder.showAllergenDialog(crashLogger, navigationEvent, this)
                }
                is GoToMcDonaldsAllergenScreenEvent -> {
                    event.getContentIfNotHandled()
                    dialogBuilder.showMcDonaldsAllergenDialog(crashLogger, navigationEvent.allergenUrl, this, countryCode)
                }
                else -> Unit
            }
        }
    }

    //region dialogs: the allergy information and the allergen and restaurant reminders before checkout answer through the delegate
    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogPrimaryButtonClick(fragmentTag, payload)

    override fun onDialogSecondaryButtonClick(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogSecondaryButtonClick(fragmentTag, payload)

    override fun onDialogTertiaryButtonClick(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogTertiaryButtonClick(fragmentTag, payload)

    override fun onDialogDescriptionLinkClicked(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogDescriptionLinkClicked(fragmentTag, payload)

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogDismissed(fragmentTag, payload)
    //endregion

    override fun onDestroyView() {
        // Both are cleared before the superclass call, once the view is gone.
        basketAdapter = null
        binding = null
        super.onDestroyView()
    }

    private fun showBasket(displayBasket: DisplayBasket) {
        // Every basket emission goes to three binders in turn: the basket view, the service type
        // switch and the invalid-items check, which may show a snackbar.
        basketViewBinder.bind(this, requireContext(), displayBasket, hideReorderLoadState)
        serviceTypeSwitchBinder.bind(requireContext(), requireBinding.serviceTypeSwitch, displayBasket)
        basketInvalidItemsViewBinder.bind(this, displayBasket)
    }

    /**
     * Opening the item editor sends the product id, its basket product ids and its category id to
     * the view model.
     */
    private fun editItem(restaurantId: String, item: DisplayBasketItem) {
        menuViewModel.dispatchUiEvent(
            EditItemInBasketEvent(restaurantId, item.productId, item.basketProductIds, item.categoryId)
        )
    }

    //region BasketView
    override fun showBasketItemsList(basketItems: List<BasketAdapterDataType>) {
        // The items are set even when the list is hidden, so it already holds the latest rows when
        // shown again.
        requireBinding.recyclerView.isVisible = true
        basketAdapter?.setBasketItems(basketItems)
    }

    override fun hideBasketItemsList(basketItems: List<BasketAdapterDataType>) {
        requireBinding.recyclerView.isVisible = false
        basketAdapter?.setBasketItems(basketItems)
    }

    override fun showEmptyState() {
        requireBinding.layoutBasketEmptyState.root.isVisible = true
    }

    override fun hideEmptyState() {
        requireBinding.layoutBasketEmptyState.root.isVisible = false
    }

    override fun showCheckoutButton() {
        requireBinding.checkoutButtonContainer.isVisible = true
    }

    override fun hideCheckoutButton() {
        requireBinding.checkoutButtonContainer.isVisible = false
    }

    override fun showReorderLoadState() {
        requireBinding.reorderInProgressState.root.isVisible = true
    }

    override fun hideReorderLoadState() {
        requireBinding.reorderInProgressState.root.isVisible = false
    }

    override fun showToolbarSubtitle(formattedString: SpannableStringBuilder) {
        requireBinding.basketToolbar.subtitle = formattedString
    }

    override fun hideToolbarSubtitle() {
        requireBinding.basketToolbar.subtitle = null
    }

    /**
     * The button stays visible and is only disabled. showCompleteCheckoutButton enables it again.
     */
    override fun showIncompleteCheckoutButton() {
        requireBinding.checkoutButton.isEnabled = false
    }

    override fun showCompleteCheckoutButton() {
        requireBinding.checkoutButton.isEnabled = true
    }
    //endregion

    override fun showInvalidItems(invalidItems: List<String>, serviceType: ServiceType) {
        // The invalid item names are joined with commas into one message shown as a long snackbar.
        Snackbar.make(
            requireBinding.basketCoordinator,
            getString(R.string.menu_items_removed, invalidItems.joinToString(", ")),
            Snackbar.LENGTH_LONG
        ).show()
    }

    companion object {
        private const val ARG_SHOW_REORDER_PROGRESS = "ARG_SHOW_REORDER_PROGRESS"

        /**
         * Defaults to no reorder progress. The flag is always written, so requireArguments in
         * onViewCreated finds a bundle.
         */
        fun newInstance(showReorderProgress: Boolean = false): BasketFragment =
            BasketFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_SHOW_REORDER_PROGRESS, showReorderProgress) }
            }
    }
}
