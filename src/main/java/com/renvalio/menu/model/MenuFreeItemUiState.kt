/*
 * Describes three outcomes for free items: Success wraps a DomainFreeItem, while Redeemed and
 * Empty carry no data.
 */
package com.renvalio.menu.model

sealed class MenuFreeItemUiState {
    data class Success(val domainFreeItem: DomainFreeItem) : MenuFreeItemUiState()

    object Redeemed : MenuFreeItemUiState()

    object Empty : MenuFreeItemUiState()
}
