/*
 * Holds the free-item dialog's UI state in a MediatorLiveData exposed read-only as
 * freeItemUiState, and routes each FreeItemUiEvent to one handler. An init event maps the domain
 * model from initFreeItem into the state. A select event replaces the item list, but only in the
 * multiple-items state. An add event reads the current state, wraps the chosen items in a
 * dialog-closed event and forwards it to the menu view model carried by the event. A Boolean
 * behind a SavedStateHandle-backed delegate decides at construction whether the state starts as
 * EmptyState.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.renvalio.menu.freeitem.mapper.DomainFreeItemToFreeItemUiStateMapper
import com.renvalio.menu.freeitem.resolver.GetSelectedFreeItems
import com.renvalio.menu.freeitem.resolver.InitFreeItem
import com.renvalio.menu.freeitem.resolver.SelectFreeItem
import com.renvalio.menu.model.FreeItemUiEvent
import com.renvalio.menu.model.FreeItemUiState
import com.renvalio.menu.model.MenuFreeItemUiEvent
import com.renvalio.menu.ui.event.FreeItemDialogClosedEvent

internal class FreeItemViewModel(
    savedStateHandle: SavedStateHandle,
    private val initFreeItem: InitFreeItem,
    private val selectFreeItem: SelectFreeItem,
    private val getSelectedFreeItems: GetSelectedFreeItems,
    private val mapToFreeItemUiState: DomainFreeItemToFreeItemUiStateMapper,
) : ViewModel() {

    /**
     * Backing state for the LiveData consumed by the view
     */
    private val uiStateData = MediatorLiveData<FreeItemUiState>()
    val freeItemUiState: LiveData<FreeItemUiState> = uiStateData

    /**
     * Read and written only by initState during init; defaults to false.
     */
    private var savedStateBehaviour: Boolean by SavedStateDelegate(savedStateHandle, false)

    init {
        initState()
    }

    fun dispatchUiEvent(event: FreeItemUiEvent) {
        when (event) {
            is FreeItemUiEvent.InitFreeItem -> handleInitFreeItem(event)
            is FreeItemUiEvent.SelectFreeItem -> handleSelectFreeItem(event)
            is FreeItemUiEvent.AddSelectedFreeItemsToBasket -> handleAddSelectedFreeItems(event)
        }
    }

    private fun handleAddSelectedFreeItems(event: FreeItemUiEvent.AddSelectedFreeItemsToBasket) {
        // The current value is passed as is and is null until an InitFreeItem event has set a
        // state; getSelectedFreeItems decides what that yields.
        val selectedItems = getSelectedFreeItems.invoke(freeItemUiState.value)
        val dialogClosedEvent = FreeItemDialogClosedEvent(MenuFreeItemUiEvent.AddFreeItemsToBasket(selectedItems))
        // No local state changes here: the result goes to the menu view model supplied by the
        // event.
        event.menuViewModel.dispatchUiEvent(dialogClosedEvent)
    }

    private fun handleInitFreeItem(event: FreeItemUiEvent.InitFreeItem) {
        val domainModel = initFreeItem(event.freeItem)
        uiStateData.value = mapToFreeItemUiState.invoke(domainModel)
    }

    private fun handleSelectFreeItem(event: FreeItemUiEvent.SelectFreeItem) {
        (uiStateData.value as? FreeItemUiState.MultipleFreeItemsState)?.let {
            val updatedFreeItems = selectFreeItem.invoke(it.freeItems, event.selectedItem)
            // An empty result from selectFreeItem keeps the previous list, so observers receive no
            // new value; copy keeps every other field of the state.
            if (updatedFreeItems.isNotEmpty()) uiStateData.value = it.copy(freeItems = updatedFreeItems)
        }
    }

    // After a restore from saved state the dialog starts empty; on first creation the flag is set
    private fun initState() {
        if (savedStateBehaviour) {
            uiStateData.value = FreeItemUiState.EmptyState
        } else {
            savedStateBehaviour = true
        }
    }
}
