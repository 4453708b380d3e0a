/*
 * NavigationEvent carrying item-type and offer flags plus basket-origin tracking data.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.analytics.BasketActionOriginTracking

/**
 * conversationId defaults to null, so callers may leave it out.
 */
internal data class GoToItemSelectorScreenEvent(
    val isComplexItem: Boolean,
    val offerBogof: Boolean,
    val offerBogohp: Boolean,
    val basketActionOriginTracking: BasketActionOriginTracking,
    val conversationId: String? = null
) : NavigationEvent()
