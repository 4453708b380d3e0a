/*
 * Drives the item selector screen. showItem stores the offers and pushes a DisplayItemSelectorItem
 * into a private LiveData, from which two mapped LiveData derive the list rows and the basket
 * button. Selection and quantity events pass the current item through
 * DisplayItemSelectorItemStateHandler and write the result back, which re-runs both mappings while
 * they are observed. Basket, reminder and remove events publish a BasketActionEvent, and selection
 * warnings become one-shot snackbar events. A mediator pairs a selected position with the next
 * list emission to publish a progress-scroll event.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations

import com.renvalio.analytics.EventLogger
import com.renvalio.menu.analytics.openItemSelector
import com.renvalio.menu.domain.mapper.BasketChangesMapper
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.model.DisplayItemSelectorButton
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorOffers
import com.renvalio.menu.model.mapper.DisplayItemQualifiedResolver
import com.renvalio.menu.model.mapper.DisplayItemSelectorButtonMapper
import com.renvalio.menu.model.mapper.DisplayItemSelectorMapper
import com.renvalio.menu.ui.event.AddToBasketEvent
import com.renvalio.menu.ui.event.BasketActionEvent
import com.renvalio.menu.ui.event.BasketEvent
import com.renvalio.menu.ui.event.ComplexItemMissingItemReminderEvent
import com.renvalio.menu.ui.event.DismissBasketEvent
import com.renvalio.menu.ui.event.IncompleteBasketEvent
import com.renvalio.menu.ui.event.IncompleteBasketMissingItemReminderEvent
import com.renvalio.menu.ui.event.ItemSelectorUiEvent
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
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.livedata.SingleLiveEvent

/**
 * These warning strings are compared in handleSelection against the second value returned by
 * handleItemSelected.
 */
private const val ITEM_QUANTITY_REACHED = "item quantity reached"

private const val GROUP_QUANTITY_REACHED = "group quantity reached"

private const val SELECTION_IS_OFFLINE = "selection is offline"

internal class ItemSelectorViewModel(
    savedStateHandle: SavedStateHandle,
    private val displayItemSelectorMapper: DisplayItemSelectorMapper,
    private val displayItemSelectorItemStateHandler: DisplayItemSelectorItemStateHandler,
    private val basketChangesMapper: BasketChangesMapper,
    private val displayItemSelectorButtonMapper: DisplayItemSelectorButtonMapper,
    private val displayItemQualifiedResolver: DisplayItemQualifiedResolver,
    private val eventLogger: EventLogger
) : BaseViewModel() {

    /**
     * Hash of the first item seen by either mapping, used by isEdited as the baseline; it stays
     * null until a mapping runs and is never reset.
     */
    private var initialItemHash: Int? = null

    /**
     * Assigned only in showItem; the list mapping reads it, so it throws
     * UninitializedPropertyAccessException if an item reaches the mapping before showItem has run.
     */
    private lateinit var displayItemOffers: DisplayItemSelectorOffers

    val snackBarEvent = MutableLiveData<SingleLiveEvent<SnackBarEvents>>()

    val basketActionEventData = MutableLiveData<BasketActionEvent>()

    /**
     * The [DisplayItemSelectorItem] this view model should map and expose to view
     */
    private val displayItemSelectorItemData = MutableLiveData<DisplayItemSelectorItem>()

    /**
     * Exposed [LiveData] consumed by the view
     */
    val displayItemSelectorData: LiveData<List<DisplayItemSelector>> =
        Transformations.map(displayItemSelectorItemData) {
            // Both mappings call this, so whichever runs first on the first item fixes the
            // baseline, and later calls keep it.
            recordInitialItemHash(it)
            displayItemSelectorMapper.map(it, displayItemOffers)
        }

    val displayItemSelectorButtonData: LiveData<DisplayItemSelectorButton> = Transformations.map(displayItemSelectorItemData) {
        recordInitialItemHash(it)
        // isEdited is true while no baseline exists, and otherwise only when the item's hash
        // differs from the first one; an item hashing equal to the first counts as unedited.
        displayItemSelectorButtonMapper.map(it, it.isEdited())
    }

    private val progressScrollPosition = MutableLiveData<Int>()

    /**
     * Emits a position and list pair, wrapped in SingleLiveEvent, only after both have arrived
     * since the previous emission.
     */
    val progressScrollEvent = MediatorLiveData<SingleLiveEvent<Pair<Int, List<DisplayItemSelector>>>>()

    private var lastDataSet: List<DisplayItemSelector>? = null

    private var lastSelectedItemPosition: Int? = null

    private var savedStateBehaviour: Boolean by SavedStateDelegate(savedStateHandle, false)

    init {
        // Each new list is held in lastDataSet until a selected position is also pending.
        progressScrollEvent.addSource(displayItemSelectorData) {
            lastDataSet = it
            publishProgressScroll()
        }
        progressScrollEvent.addSource(progressScrollPosition) {
            // A new position drops any held list, so the pair uses the list emitted after the
            // selection. In handleSelection the position is set first, then the updated item
            // produces the list that completes the pair.
            lastDataSet = null
            lastSelectedItemPosition = it
            publishProgressScroll()
        }
        // Runs after the sources are attached; a DismissBasketEvent set here is already held in
        // basketActionEventData when the view starts observing.
        initState()
    }

    /**
     * Method to handle the [ItemSelectorUiEvent]s
     * @param event Ui Event to dispatch to the [ItemSelectorViewModel]
     */
    fun dispatchUiEvent(event: ItemSelectorUiEvent) {
        when (event) {
            is SelectionEvent -> handleSelection(event.selectionItem)
            is QuantityDecreaseEvent -> handleQuantityDecrease(event.selectionItem)
            is QuantityChangedEvent -> handleQuantityChanged(event.quantity)
            is BasketEvent -> handleBasketEvent()
            is ComplexItemMissingItemReminderEvent -> handleComplexItemMissingReminder()
            is RemovedEvent -> handleRemoved()
        }
    }

    /**
     * Shows the item and logs the opening of the item selector.
     * Mutates the view model data which the ui is observing
     * @param item the [DisplayItemSelectorItem]
     * @param displayItemOffers the [DisplayItemSelectorOffers] available for the item
     */
    fun showItem(item: DisplayItemSelectorItem, displayItemOffers: DisplayItemSelectorOffers) {
        // The offers are assigned before the value, because setting the value can run the list
        // mapping at once, and that mapping reads displayItemOffers.
        this.displayItemOffers = displayItemOffers
        displayItemSelectorItemData.value = item
        eventLogger.logEvent(openItemSelector())
    }

    private fun handleBasketEvent() {
        // Without a shown item, or before the button mapping has produced a value (it computes
        // only while observed), no event is sent.
        val displayItem = displayItemSelectorItemData.value ?: return
        val displayItemSelectorButton = displayItemSelectorButtonData.value ?: return
        // Branch order matters: an unedited item in edit mode is dismissed first, then missing
        // mandatory selections block the basket, and only then is add chosen over update.
        when {
            !displayItemSelectorButton.isEdited && displayItemSelectorButton.isInEditMode -> {
                basketActionEventData.value = DismissBasketEvent
            }
            displayItemQualifiedResolver.isNotQualified(displayItem) -> {
                basketActionEventData.value = IncompleteBasketEvent(
                    topErrorPositionInDataSet = displayItemQualifiedResolver.findFirstErrorPosition(highlightMandatorySelections())
                )
            }
            // A changed variation, or an item with no basket ids yet, is added as a new entry; the
            // existing ids, empty in the second case, are passed for removal.
            displayItem.variationHasChanged || displayItem.basketProductIds.isEmpty() -> {
                basketActionEventData.value = AddToBasketEvent(
                    basketChanges = basketChangesMapper.map(displayItem),
                    basketProductIdsToRemove = displayItem.basketProductIds
                )
            }
            else -> {
                // The item is already in the basket with the same variation, so its entry is
                // updated in place.
                basketActionEventData.value = UpdateBasketEvent(
                    basketChanges = basketChangesMapper.map(displayItem),
                    id = displayItem.id,
                    name = displayItem.name,
                    isComplex = displayItem.isComplex,
                    isDeal = displayItem.isDeal
                )
            }
        }
    }

    private fun handleComplexItemMissingReminder() {
        basketActionEventData.value = IncompleteBasketMissingItemReminderEvent(
            topErrorPositionInDataSet = displayItemQualifiedResolver.findFirstErrorPosition(highlightMandatorySelections())
        )
    }

    private fun handleQuantityDecrease(item: DisplayItemSelector) {
        displayItemSelectorItemData.value = when (item) {
            is DisplayItemSelector.Modifier -> {
                // The second value returned by the handler is discarded; the !! throws
                // NullPointerException if no item has been shown.
                val (displayItem, _) = displayItemSelectorItemStateHandler.handleModifierDecrease(
                    item,
                    displayItemSelectorItemData.value!!
                )
                displayItem
            }
            is DisplayItemSelector.DealVariation -> {
                val (displayItem, _) = displayItemSelectorItemStateHandler.handleDealVariationDecrease(
                    item,
                    displayItemSelectorItemData.value!!
                )
                displayItem
            }
            else -> displayItemSelectorItemData.value
        }
    }

    private fun handleQuantityChanged(quantity: Int) {
        // The quantity and the current item go to the handler; this throws NullPointerException if
        // showItem has not run.
        displayItemSelectorItemData.value = displayItemSelectorItemStateHandler.handleQuantityChange(
            quantity,
            displayItemSelectorItemData.value!!
        )
    }

    private fun handleRemoved() {
        val item = displayItemSelectorItemData.value ?: return
        // The undo changes are mapped with mapIdRequired set to false, unlike the add and update
        // paths, which omit that argument.
        basketActionEventData.value = RemoveFromBasketEvent(
            basketProductIds = item.basketProductIds,
            id = item.id,
            name = item.name,
            isComplex = item.isComplex,
            isDeal = item.isDeal,
            undoBasketChanges = basketChangesMapper.map(item, mapIdRequired = false)
        )
    }

    private fun handleSelection(itemSelected: DisplayItemSelector) {
        val (updatedDisplayItemSelectorItem, warning) = displayItemSelectorItemStateHandler.handleItemSelected(
            itemSelected,
            displayItemSelectorItemData.value!!
        )
        // A scroll position is recorded only for a selection without a warning.
        if (warning == null) {
            // indexOf gives -1 when the row is absent from the current list; 0 is used only when
            // no list has been emitted yet.
            progressScrollPosition.value = displayItemSelectorData.value?.indexOf(itemSelected) ?: 0
        }
        // Set after the position, so the list emission it triggers completes the pending scroll
        // pair.
        displayItemSelectorItemData.value = updatedDisplayItemSelectorItem
        // A warning matching none of the three strings shows no snackbar, but it has still
        // suppressed the scroll position above.
        when (warning) {
            ITEM_QUANTITY_REACHED -> snackBarEvent.value = SingleLiveEvent(MaxQuantityItemReachedEvent)
            GROUP_QUANTITY_REACHED -> snackBarEvent.value = SingleLiveEvent(MaxQuantityGroupReachedEvent)
            SELECTION_IS_OFFLINE -> snackBarEvent.value = SingleLiveEvent(SelectionIsOfflineEvent)
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when no item has been shown; the highlighted
     * item is written back so the list re-maps with highlights.
     */
    private fun highlightMandatorySelections(): DisplayItemSelectorItem {
        val displayItemSelectorItem = displayItemSelectorItemStateHandler.handleHighlightMandatorySelections(
            requireNotNull(displayItemSelectorItemData.value)
        )
        displayItemSelectorItemData.value = displayItemSelectorItem
        return displayItemSelectorItem
    }

    private fun recordInitialItemHash(item: DisplayItemSelectorItem) {
        if (initialItemHash == null) {
            initialItemHash = item.hashCode()
        }
    }

    // After a restore from saved state the selector is dismissed; on first creation the flag is set
    private fun initState() {
        if (savedStateBehaviour) {
            basketActionEventData.value = DismissBasketEvent
        } else {
            savedStateBehaviour = true
        }
    }

    private fun DisplayItemSelectorItem.isEdited() = initialItemHash == null || initialItemHash != this.hashCode()

    private fun publishProgressScroll() {
        // Both parts are cleared after publishing, so each pair emits once; a list that arrives
        // with no pending position is simply replaced by the next one.
        if (lastSelectedItemPosition != null && lastDataSet != null) {
            progressScrollEvent.value = SingleLiveEvent(Pair(lastSelectedItemPosition!!, lastDataSet!!))
            lastSelectedItemPosition = null
            lastDataSet = null
        }
    }
}
