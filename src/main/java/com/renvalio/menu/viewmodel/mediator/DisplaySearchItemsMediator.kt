/*
 * Combines four LiveData sources (menu, items, menu override and search query) into one stream of
 * search states. Each source's latest value is cached in local variables, and any new emission
 * recomputes the state from all four. Nothing is emitted until a query arrives. Once the query is
 * long enough and menu and items are present, the items go through the mapper, are filtered by the
 * query and are regrouped under category headers.
 */
package com.renvalio.menu.viewmodel.mediator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.DisplayCategoryProductCategoryItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.DisplayItems
import com.renvalio.menu.model.DisplaySearchItems
import com.renvalio.menu.model.mapper.DisplayItemsMapper
import com.renvalio.menu.network.model.MenuOverride
import javax.inject.Inject

internal class DisplaySearchItemsMediator @Inject constructor(
    private val displayItemsMapper: DisplayItemsMapper
) {

    /**
     * Each call creates a fresh mediator with its own cached values. The sources are observed only
     * while the returned LiveData has active observers.
     */
    operator fun invoke(
        domainMenu: LiveData<DomainMenu>,
        domainItems: LiveData<List<DomainItem>>,
        menuOverride: LiveData<MenuOverride>,
        searchQuery: LiveData<String>
    ): LiveData<DisplaySearchItems> {
        val liveData = MediatorLiveData<DisplaySearchItems>()

        // These locals are captured by all four source lambdas and together form the shared state.
        // Each lambda overwrites its own slot and then recomputes from the current values of all
        // four.
        var lastDomainMenu: DomainMenu? = null
        var lastDomainItems: List<DomainItem>? = null
        var lastMenuOverride: MenuOverride? = null
        var lastSearchQuery: String? = null

        liveData.addSource(domainMenu) {
            lastDomainMenu = it
            emitSearchResult(
                lastDomainMenu,
                lastDomainItems,
                lastMenuOverride,
                lastSearchQuery,
                liveData
            )
        }

        liveData.addSource(domainItems) {
            lastDomainItems = it
            emitSearchResult(
                lastDomainMenu,
                lastDomainItems,
                lastMenuOverride,
                lastSearchQuery,
                liveData
            )
        }

        liveData.addSource(menuOverride) {
            lastMenuOverride = it
            emitSearchResult(
                lastDomainMenu,
                lastDomainItems,
                lastMenuOverride,
                lastSearchQuery,
                liveData
            )
        }

        liveData.addSource(searchQuery) {
            lastSearchQuery = it
            emitSearchResult(
                lastDomainMenu,
                lastDomainItems,
                lastMenuOverride,
                lastSearchQuery,
                liveData
            )
        }

        return liveData
    }

    private fun emitSearchResult(
        domainMenu: DomainMenu?,
        domainItems: List<DomainItem>?,
        menuOverride: MenuOverride?,
        searchQuery: String?,
        liveData: MediatorLiveData<DisplaySearchItems>
    ) {
        // Only trailing whitespace is removed. For example, "a " becomes "a" (length 1, giving
        // NoSearchQuery), while a leading space still counts towards the length.
        val trimmedSearchQuery = searchQuery?.trimEnd()
        // Nothing is emitted until a search query has been received
        if (trimmedSearchQuery != null) {
            liveData.value = when {
                trimmedSearchQuery.length < 2 -> DisplaySearchItems.NoSearchQuery
                // A query of two or more characters with the menu or items not yet loaded reports
                // progress. A missing override does not block results and is passed to the mapper
                // as null.
                domainMenu == null || domainItems == null -> DisplaySearchItems.SearchProgress
                else -> buildSearchResults(
                    displayItemsMapper.map(
                        domainItems,
                        menuOverride,
                        domainMenu.categories
                    ),
                    trimmedSearchQuery
                )
            }
        }
    }

    private fun buildSearchResults(
        displayItems: DisplayItems,
        searchQuery: String
    ): DisplaySearchItems {
        // Other DisplayItem kinds, and products whose category is empty, are dropped before
        // matching.
        val displayCategoryProductItems = displayItems.items.filterIsInstance(
            DisplayCategoryProductItem::class.java
        ).filter { item -> item.category.isNotEmpty() }.filter { item ->
            matchesSearchQuery(item, searchQuery)
        }

        val buildItems = mutableListOf<DisplayItem>()

        // groupBy keeps categories in order of first appearance and items in their original order.
        // For example, A(X), B(Y), C(X) becomes header X, A, C, header Y, B.
        val groupedDisplayItems =
            displayCategoryProductItems.groupBy { it.category }
        groupedDisplayItems.forEach { (categoryName, items) ->
            if (categoryName.isNotEmpty()) {
                buildItems.add(DisplayCategoryProductCategoryItem(name = categoryName))
                buildItems.addAll(items)
            }
        }

        return DisplaySearchItems.SearchResults(
            DisplayItems(
                isTemporaryOffline = displayItems.isTemporaryOffline,
                items = if (buildItems.isNotEmpty()) buildItems else displayCategoryProductItems
            )
        )
    }

    /**
     * A match is a case-insensitive substring hit in the name, description, category, any
     * variation name, or any deal variation name under any variation. A null description counts as
     * no match, and the first hit ends the check.
     */
    private fun matchesSearchQuery(
        displayItem: DisplayCategoryProductItem,
        searchQuery: String
    ): Boolean = (
        displayItem.name.contains(
            searchQuery,
            true
        ) || displayItem.description?.contains(searchQuery, true) ?: false ||
            displayItem.category.contains(
                searchQuery,
                true
            ) || displayItem.variations.count { variation ->
            variation.name.contains(
                searchQuery,
                true
            )
        } > 0 || displayItem.variations.flatMap { variation ->
            variation.dealVariations
        }.count { dealVariation ->
            dealVariation.name.contains(
                searchQuery,
                true
            )
        } > 0
        )
}
