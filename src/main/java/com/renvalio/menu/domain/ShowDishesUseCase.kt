/*
 * Keeps a merged list of recommended dishes in a MergeListDataProvider and exposes it as display
 * items. Writers call update to merge new dishes. Readers call invoke, which maps every emission
 * of the provider using the menu context in Params, so later merges reach collectors that are
 * already running. Empty lists are ignored.
 */
package com.renvalio.menu.domain

import com.renvalio.experiment.fullstack.Feature
import com.renvalio.menu.domain.model.DomainCategory
import com.renvalio.menu.domain.model.DomainDishItem
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.provider.MergeListDataProvider
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.model.mapper.DisplayDishItemsMapper
import com.renvalio.menu.network.model.MenuOverride
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ShowDishesUseCase @ExperimentalCoroutinesApi @Inject constructor(
    private val dataProvider: MergeListDataProvider<DomainDishItem>,
    private val displayDishItemsMapper: DisplayDishItemsMapper
) {

    data class Params(
        val domainCategories: List<DomainCategory>,
        val domainItems: List<DomainItem>,
        val menuOverride: MenuOverride?,
        val restaurantId: String
    )

    @ExperimentalCoroutinesApi
    operator fun invoke(params: Params): Flow<List<DisplayDishItem>> =
        dataProvider.observe().map { dishes ->
            displayDishItemsMapper.map(
                dishes,
                params.domainItems,
                params.domainCategories,
                params.menuOverride,
                params.restaurantId
            )
        }


    @ExperimentalCoroutinesApi
    fun update(domainDishItems: List<DomainDishItem>) {
        if (domainDishItems.isEmpty()) return
        dataProvider.merge(domainDishItems)
    }

    /**
     * Works like the one-argument update, but merges only when the given feature is enabled. The
     * empty check comes first, so the flag is not queried for an empty list.
     */
    @ExperimentalCoroutinesApi
    fun update(domainDishItems: List<DomainDishItem>, feature: Feature) {
        if (domainDishItems.isEmpty()) return

        if (feature.isFeatureEnabled()) {
            dataProvider.merge(domainDishItems)
        }
    }

}
