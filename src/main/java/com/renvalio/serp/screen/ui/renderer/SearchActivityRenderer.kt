/*
 * Draws the search results screen by running the restaurant list, filter and basket renderers.
 */
package com.renvalio.serp.screen.ui.renderer

import com.renvalio.utilities.fp.doBlock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
object SearchActivityRenderer {
    fun renderSearchActivity(renderContext: SearchActivityRenderContext) {
        // doBlock combines the listed renderers, and run hands each the same context.
        doBlock {
            listOf(
                RestaurantResultRenderer.renderUiDependingOnRestaurantsListModelChanges(),
                FilterResultRenderer.renderUiDependingOnFiltersModelChanges(),
                BasketResultRenderer.renderUiDependingOnBasketModelChanges()
            )
        }.run(renderContext)
    }
}
