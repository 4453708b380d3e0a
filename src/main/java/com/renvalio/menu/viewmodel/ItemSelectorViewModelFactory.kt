/*
 * Builds ItemSelectorViewModel instances by combining a caller-supplied SavedStateHandle with
 * mappers, an item-state handler and an event logger injected here.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.renvalio.analytics.EventLogger
import com.renvalio.menu.domain.mapper.BasketChangesMapper
import com.renvalio.menu.model.mapper.DisplayItemQualifiedResolver
import com.renvalio.menu.model.mapper.DisplayItemSelectorButtonMapper
import com.renvalio.menu.model.mapper.DisplayItemSelectorMapper
import com.renvalio.utilities.viewmodel.ViewModelAssistedFactory
import javax.inject.Inject

/**
 * Dependencies are injected once, and the same instances are passed to every view model this
 * factory creates.
 */
internal class ItemSelectorViewModelFactory @Inject constructor(
    private val selectorMapper: DisplayItemSelectorMapper,
    private val itemStateHandler: DisplayItemSelectorItemStateHandler,
    private val basketChangesMapper: BasketChangesMapper,
    private val selectorButtonMapper: DisplayItemSelectorButtonMapper,
    private val qualifiedResolver: DisplayItemQualifiedResolver,
    private val eventLogger: EventLogger
) : ViewModelAssistedFactory<ItemSelectorViewModel> {
    /**
     * Each call returns a new view model. Arguments follow the constructor's order, so a change to
     * that constructor must be mirrored here.
     */
    override fun create(savedStateHandle: SavedStateHandle) = ItemSelectorViewModel(
        savedStateHandle,
        selectorMapper,
        itemStateHandler,
        basketChangesMapper,
        selectorButtonMapper,
        qualifiedResolver,
        eventLogger
    )
}
