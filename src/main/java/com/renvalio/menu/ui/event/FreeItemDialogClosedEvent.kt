/*
 * UiEvent that wraps a MenuFreeItemUiEvent; data class equality compares that wrapped value.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.MenuFreeItemUiEvent

internal data class FreeItemDialogClosedEvent(val menuFreeItemUiEvent: MenuFreeItemUiEvent) :
    UiEvent()
