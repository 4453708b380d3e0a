/*
 * Builds the carousel list: the first six cuisines, then any selected ones not already shown, then
 * a see-more item.
 */
package com.renvalio.serp.cuisinescarousel

import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType

object CuisineCarouselContentExtractor {
    /**
     * An empty list stays empty, so an empty carousel has no see-more card.
     */
    private fun List<DisplayCuisineType>.appendSeeMoreItem(): List<DisplayCuisineType> {
        return if (this.isNotEmpty()) {
            val seeMoreItem = DisplayCuisineType(
                CUISINE_TYPE_ID_SEE_MORE_ITEM,
                CuisineCarouselAdapter.SEE_MORE_ITEM_NAME,
                CuisineCarouselAdapter.SEE_MORE_ITEM_NAME,
                0,
                false
            )
            this + seeMoreItem
        } else {
            this
        }
    }

    private fun List<DisplayCuisineType>.findSelectedCuisines(
        cuisineNamesThatWereSelected: List<String>,
    ): List<DisplayCuisineType> {
        // first throws NoSuchElementException when a name has no match, so every selected name
        // must exist. The result keeps the selection order.
        return cuisineNamesThatWereSelected.asSequence()
            .map { cuisineNameThatWasSelected ->
                first { cuisine -> cuisine.name == cuisineNameThatWasSelected }
            }.toList()
    }

    fun extractCuisinesForCuisineCarousel(
        cuisineTypes: List<DisplayCuisineType>,
        cuisineNamesThatWerePreviouslySelected: List<String>
    ): List<DisplayCuisineType> {
        val selected = cuisineTypes.findSelectedCuisines(cuisineNamesThatWerePreviouslySelected)
        val top6 = cuisineTypes.asSequence().take(6).toList()
        // union keeps the top6 order, then adds unseen selected items and drops equal duplicates.
        // For example, cuisines A–H with H and B selected gives A–F, H.
        val cuisines = top6 union selected
        return cuisines.toList().appendSeeMoreItem()
    }
}
