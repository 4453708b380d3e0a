/*
 * Builds FreeItemViewModel instances. The four collaborators arrive once through the injected
 * constructor, while create receives a SavedStateHandle on every call. Each view model therefore
 * gets its own handle but shares the same collaborator instances held by this factory.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.renvalio.menu.freeitem.mapper.DomainFreeItemToFreeItemUiStateMapper
import com.renvalio.menu.freeitem.resolver.GetSelectedFreeItems
import com.renvalio.menu.freeitem.resolver.InitFreeItem
import com.renvalio.menu.freeitem.resolver.SelectFreeItem
import com.renvalio.utilities.viewmodel.ViewModelAssistedFactory

import javax.inject.Inject

internal class FreeItemViewModelFactory @Inject constructor(
    private val initFreeItem: InitFreeItem,
    private val selectFreeItem: SelectFreeItem,
    private val getSelectedFreeItems: GetSelectedFreeItems,
    private val mapToFreeItemUiState: DomainFreeItemToFreeItemUiStateMapper,
) : ViewModelAssistedFactory<FreeItemViewModel> {

    override fun create(savedStateHandle: SavedStateHandle) = FreeItemViewModel(
        savedStateHandle = savedStateHandle,
        initFreeItem = initFreeItem,
        selectFreeItem = selectFreeItem,
        getSelectedFreeItems = getSelectedFreeItems,
        mapToFreeItemUiState = mapToFreeItemUiState,
    )
}
