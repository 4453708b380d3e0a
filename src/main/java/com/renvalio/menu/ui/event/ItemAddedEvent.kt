/*
 * Carries the BasketChanges from an add, the basket product ids to remove, and an origin that
 * defaults to Other.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.domain.model.BasketChanges

data class ItemAddedEvent(val basketChanges: BasketChanges, val basketProductIdsToRemove: List<String>, val basketActionOriginTracking: BasketActionOriginTracking = BasketActionOriginTracking.Other) : UiEvent()
