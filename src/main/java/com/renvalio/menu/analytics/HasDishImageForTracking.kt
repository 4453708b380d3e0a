/*
 * Sets the image flag for free-item tracking: it is true only when a single item is offered and
 * that item has at least one image.
 */
package com.renvalio.menu.analytics

import com.renvalio.menu.model.DomainFreeItem
import javax.inject.Inject

internal class HasDishImageForTracking @Inject constructor() {

    operator fun invoke(size: Int, freeItem: DomainFreeItem.FreeItem): Boolean =
        size == 1 && freeItem.images.isNotEmpty()
}
