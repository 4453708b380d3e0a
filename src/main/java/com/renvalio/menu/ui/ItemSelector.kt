/*
 * Drives the item sheet from two view models. Its own fragment-scoped ItemSelectorViewModel holds
 * the selection state and produces list data, button data, snackbars, scroll requests and basket
 * actions. The activity-scoped MenuViewModel supplies the item to show and receives the resulting
 * basket changes. Taps in the adapter and buttons become UI events on the selector view model, and
 * its basket actions are turned into menu events here. The sheet closes on a completed basket sync
 * only once it has sent a change itself. The scroll helper exists only after the sheet has been
 * shown at its anchor.
 */
package com.renvalio.menu.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.material.R as MaterialR
import com.renvalio.analytics.EventLogger
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.databinding.LayoutItemSelectorBinding
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorOffers
import com.renvalio.menu.ui.adapter.ItemSelectorAdapter
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ButtonsBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ButtonsOwnerView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ItemSelectorBinder
import com.renvalio.menu.ui.event.AddToBasketEvent
import com.renvalio.menu.ui.event.BasketActionEvent
import com.renvalio.menu.ui.event.BasketEvent
import com.renvalio.menu.ui.event.BasketSync
import com.renvalio.menu.ui.event.ComplexItemMissingItemReminderEvent
import com.renvalio.menu.ui.event.DismissBasketEvent
import com.renvalio.menu.ui.event.GoToItemSelectorScreenEvent
import com.renvalio.menu.ui.event.IncompleteBasketEvent
import com.renvalio.menu.ui.event.IncompleteBasketMissingItemReminderEvent
import com.renvalio.menu.ui.event.ItemAddedEvent
import com.renvalio.menu.ui.event.ItemRemovedEvent
import com.renvalio.menu.ui.event.ItemSelectorOpenEvent
import com.renvalio.menu.ui.event.ItemUpdatedEvent
import com.renvalio.menu.ui.event.MaxQuantityGroupReachedEvent
import com.renvalio.menu.ui.event.MaxQuantityItemReachedEvent
import com.renvalio.menu.ui.event.QuantityChangedEvent
import com.renvalio.menu.ui.event.QuantityDecreaseEvent
import com.renvalio.menu.ui.event.RemoveFromBasketEvent
import com.renvalio.menu.ui.event.RemovedEvent
import com.renvalio.menu.ui.event.SelectionEvent
import com.renvalio.menu.ui.event.SelectionIsOfflineEvent
import com.renvalio.menu.ui.event.SnackBarEvents
import com.renvalio.menu.ui.event.UpdateBasketEvent
import com.renvalio.menu.ui.util.TimerWrapper
import com.renvalio.menu.ui.widget.ComplexItemProgressScroller
import com.renvalio.menu.ui.widget.StickyHeaderItemDecoration
import com.renvalio.menu.viewmodel.ItemSelectorViewModel
import com.renvalio.menu.viewmodel.ItemSelectorViewModelFactory
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.viewmodel.GenericSavedStateViewModelFactory
import com.renvalio.widget.AnchorBottomSheetBehavior
import com.renvalio.widget.SmoothBottomSheetDialogFragment
import com.renvalio.widget.StyledSnackBar
import javax.inject.Inject

/**
 * Bottom sheet for one menu item: its variations, options and deal choices, the quantity, and the
 * button that adds it to the basket or updates the basket line it was opened from. The item comes
 * from the menu view model (set just before GoToItemSelectorScreenEvent); basket changes go back
 * to it as ItemAdded/ItemUpdated/ItemRemoved events and the sheet closes once the basket is synced.
 */
class ItemSelector : SmoothBottomSheetDialogFragment(), ButtonsOwnerView {

    @Inject
    internal lateinit var viewModelFactory: ItemSelectorViewModelFactory

    @Inject
    internal lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var itemSelectorBinder: ItemSelectorBinder

    @Inject
    lateinit var buttonsBinder: ButtonsBinder

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var timerWrapper: TimerWrapper

    override var contentResourceId: Int = R.id.itemsRecyclerView

    override val customBackgroundColorId: Int = R.color.white

    /**
     * This view model is scoped to the fragment, unlike menuViewModel, so the selection state ends
     * when the sheet does.
     */
    private val itemSelectorViewModel by viewModels<ItemSelectorViewModel> {
        GenericSavedStateViewModelFactory(this) { viewModelFactory }
    }

    // Shared with the menu screen, which set the item to show and applies the basket changes.
    private val menuViewModel by createViewModelLazy(
        MenuViewModel::class,
        { requireActivity().viewModelStore },
    ) {
        // The host is cast to SavedStateRegistryOwner. The lambda runs lazily, after onCreate has
        // injected menuViewModelFactory.
        GenericSavedStateViewModelFactory(activity as SavedStateRegistryOwner) { menuViewModelFactory }
    }

    /** Not kept across recreation: the selector dismisses itself after a restore. */
    private var basketActionOriginTracking: BasketActionOriginTracking = BasketActionOriginTracking.Other

    private var binding: LayoutItemSelectorBinding? = null
    private var adapter: ItemSelectorAdapter? = null
    private var buttons: ItemSelectorButtons? = null
    private var progressScroller: ComplexItemProgressScroller? = null
    private var isEditMode = false

    /** Set once a basket change is sent, so a sync result left from earlier does not close the sheet. */
    private var basketChangeSent = false

    /**
     * The flag is read from the arguments on every access. requireArguments throws if the sheet
     * was not created through newInstance.
     */
    private val isComplexItem get() = requireArguments().getBoolean(ARG_IS_COMPLEX_ITEM)

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as MenuActivity).menuComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Injection runs before super.onCreate. A sheet that is being restored is dismissed rather
        // than rebuilt.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutItemSelectorBinding.inflate(inflater, container, false)
        this.binding = binding
        // Every adapter callback becomes a UI event on the selector view model, except the
        // max-quantity one, which shows its snackbar directly.
        val adapter = ItemSelectorAdapter(
            resources = resources,
            imageLoader = imageLoader,
            itemSelectorBinder = itemSelectorBinder,
            quantityChangeListener = { itemSelectorViewModel.dispatchUiEvent(QuantityChangedEvent(it)) },
            quantityMaxReachedListener = { showSnackBar(MaxQuantityItemReachedEvent) },
            itemMissingReminderListener = { itemSelectorViewModel.dispatchUiEvent(ComplexItemMissingItemReminderEvent) },
            itemRemovedListener = { itemSelectorViewModel.dispatchUiEvent(RemovedEvent) },
            deleteClickListener = { itemSelectorViewModel.dispatchUiEvent(QuantityDecreaseEvent(it)) },
            clickListener = { itemSelectorViewModel.dispatchUiEvent(SelectionEvent(it)) }
        )
        this.adapter = adapter
        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsRecyclerView.adapter = adapter
        // The decoration is given the adapter so it can draw the list's sticky headers from the
        // adapter's data.
        binding.itemsRecyclerView.addItemDecoration(StickyHeaderItemDecoration(adapter))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are built in code rather than inflated with the layout, and onShow attaches
        // them to the sheet. Both of their callbacks go to the selector view model.
        val buttons = ItemSelectorButtons(
            context = requireContext(),
            isComplexItem = isComplexItem,
            clickListener = { itemSelectorViewModel.dispatchUiEvent(BasketEvent) },
            itemRemovedListener = { itemSelectorViewModel.dispatchUiEvent(RemovedEvent) }
        )
        this.buttons = buttons
        buttons.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        // getContentIfNotHandled ensures a published item is shown only once, even if the observer
        // is attached again later.
        menuViewModel.getDisplayItemSelectorItemData().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showItem(it) }
        }
        itemSelectorViewModel.displayItemSelectorData.observe(viewLifecycleOwner) { adapter?.setData(it) }
        itemSelectorViewModel.displayItemSelectorButtonData.observe(viewLifecycleOwner) {
            // The binder gets the buttons to fill and this fragment as their owner view.
            buttonsBinder.bind(it, buttons, this)
        }
        itemSelectorViewModel.basketActionEventData.observe(viewLifecycleOwner) { handleBasketAction(it) }
        itemSelectorViewModel.snackBarEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showSnackBar(it) }
        }
        // progressScroller stays null until onShowAsAnchor builds it. Scroll requests that arrive
        // before then, or for a sheet never shown at its anchor, are dropped.
        itemSelectorViewModel.progressScrollEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { (position, dataSet) ->
                progressScroller?.scrollToNextSectionInDataSet(position, dataSet)
            }
        }
        // The sync is observed for the whole life of the view, but handleBasketSync ignores it
        // until this sheet has sent a change.
        menuViewModel.getBasketSync().observe(viewLifecycleOwner) { handleBasketSync(it) }
    }

    /**
     * The buttons sit over the bottom of the sheet's window, outside the scrolling list.
     */
    override fun onShow() {
        super.onShow()
        // Checking the parent keeps a repeated onShow from adding the buttons a second time.
        buttons?.let { if (it.parent == null) addView(it) }
    }

    /**
     * Only a sheet taller than the screen's anchor point scrolls on to the next group after a
     * choice.
     */
    override fun onShowAsAnchor() {
        super.onShowAsAnchor()
        // If any piece is missing (the view is gone, there is no sheet frame, or the behaviour is
        // not an AnchorBottomSheetBehavior), the method returns early and leaves progressScroller
        // null, so no automatic scrolling happens.
        val binding = binding ?: return
        val frame = dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet) ?: return
        val behaviour = (frame.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AnchorBottomSheetBehavior<*>
            ?: return
        progressScroller = ComplexItemProgressScroller(
            binding.itemsRecyclerView,
            binding.itemsCoordinator,
            behaviour,
            requireContext()
        )
    }

    /**
     * progressScroller is cleared along with the other references so it can't keep hold of the
     * destroyed list.
     */
    override fun onDestroyView() {
        binding = null
        adapter = null
        buttons = null
        progressScroller = null
        super.onDestroyView()
    }

    override fun setEditMode() {
        isEditMode = true
    }

    private fun showItem(item: DisplayItemSelectorItem) {
        val arguments = requireArguments()
        toolbarTitle = item.name
        // The offer flags come from the launch arguments, not from the item. In the open event
        // below, isEditing is true only when the item already has basket product ids.
        itemSelectorViewModel.showItem(
            item,
            DisplayItemSelectorOffers(
                hasBogofOffer = arguments.getBoolean(ARG_OFFER_BOGOF),
                hasBogohpOffer = arguments.getBoolean(ARG_OFFER_BOGOHP)
            )
        )
        menuViewModel.dispatchUiEvent(
            ItemSelectorOpenEvent(
                productId = item.id,
                productName = item.name,
                variations = item.variations,
                price = item.price,
                startQuantity = item.quantity,
                isComplex = item.isComplex,
                isDeal = item.isDeal,
                isEditing = item.basketProductIds.isNotEmpty(),
                hasDishImage = item.hasDishImage,
                basketActionOriginTracking = basketActionOriginTracking
            )
        )
    }

    /**
     * Adding and updating go through sendBasketChange and wait for the sync before closing.
     * Removal closes at once without setting basketChangeSent, so a later sync never acts on this
     * sheet. An incomplete selection scrolls to its first error instead of closing.
     */
    private fun handleBasketAction(event: BasketActionEvent) {
        when (event) {
            is AddToBasketEvent -> sendBasketChange(
                ItemAddedEvent(event.basketChanges, event.basketProductIdsToRemove, basketActionOriginTracking)
            )
            is UpdateBasketEvent -> sendBasketChange(
                ItemUpdatedEvent(event.basketChanges, event.id, event.name, event.isComplex, event.isDeal)
            )
            is RemoveFromBasketEvent -> {
                menuViewModel.dispatchUiEvent(
                    ItemRemovedEvent(
                        event.basketProductIds, event.id, event.name, event.isComplex, event.isDeal,
                        event.undoBasketChanges
                    )
                )
                dismiss()
            }
            is IncompleteBasketEvent -> scrollTo(event.topErrorPositionInDataSet)
            is IncompleteBasketMissingItemReminderEvent -> scrollTo(event.topErrorPositionInDataSet)
            DismissBasketEvent -> dismiss()
        }
    }

    /**
     * The flag is set before dispatching, so a sync that the menu view model posts straight away
     * is already accepted by handleBasketSync.
     */
    private fun sendBasketChange(event: com.renvalio.menu.ui.event.UiEvent) {
        basketChangeSent = true
        menuViewModel.dispatchUiEvent(event)
    }

    /**
     * SyncStarted is passed on to the buttons and SyncComplete closes the sheet. A failed or
     * not-found sync clears the flag, so any later sync is ignored until another change is sent.
     */
    private fun handleBasketSync(sync: BasketSync) {
        if (!basketChangeSent) return
        when (sync) {
            is BasketSync.SyncStarted -> buttons?.handleSyncStarted()
            BasketSync.SyncComplete -> dismiss()
            BasketSync.SyncFailed, BasketSync.SyncNotFound -> {
                basketChangeSent = false
                buttons?.handleSyncFailed()
            }
            BasketSync.SyncNoop -> Unit
        }
    }

    /**
     * Negative positions are ignored, so -1 causes no scroll.
     */
    private fun scrollTo(position: Int) {
        if (position >= 0) binding?.itemsRecyclerView?.smoothScrollToPosition(position)
    }

    /**
     * Only these three events have text. Any other SnackBarEvents value returns without showing
     * anything, and nothing shows once the view is gone.
     */
    private fun showSnackBar(event: SnackBarEvents) {
        val text = when (event) {
            MaxQuantityItemReachedEvent -> R.string.item_selector_max_quantity_item_reached
            MaxQuantityGroupReachedEvent -> R.string.item_selector_max_quantity_group_reached
            SelectionIsOfflineEvent -> R.string.item_offline_snackbar
            else -> return
        }
        // The snackbar is anchored to the sheet's itemsContainer view.
        binding?.itemsContainer?.let { StyledSnackBar.make(it, text, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show() }
    }

    companion object {
        const val TAG_ITEM_SELECTOR = "ItemSelector"
        private const val ARG_IS_COMPLEX_ITEM = "is_complex_item"
        private const val ARG_OFFER_BOGOF = "offer_bogof"
        private const val ARG_OFFER_BOGOHP = "offer_bogohp"

        /**
         * Only the three flags go into the arguments. The origin tracking is set as a plain field
         * on the new instance.
         */
        internal fun newInstance(event: GoToItemSelectorScreenEvent) = ItemSelector().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_COMPLEX_ITEM, event.isComplexItem)
                putBoolean(ARG_OFFER_BOGOF, event.offerBogof)
                putBoolean(ARG_OFFER_BOGOHP, event.offerBogohp)
            }
            basketActionOriginTracking = event.basketActionOriginTracking
        }

        /**
         * Shows the selector for the item the menu view model has just published; no second
         * selector is stacked while one is showing.
         */
        internal fun showItemSelectorScreen(fragmentManager: FragmentManager, event: GoToItemSelectorScreenEvent) {
            if (fragmentManager.findFragmentByTag(TAG_ITEM_SELECTOR) == null) {
                newInstance(event).show(fragmentManager, TAG_ITEM_SELECTOR)
            }
        }
    }
}
