/*
 * NavigationEvent whose type accepts only the Success case of MenuFreeItemUiState.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.MenuFreeItemUiState

internal data class GoToFreeItemScreenEvent(val success: MenuFreeItemUiState.Success) :
    NavigationEvent()
