/*
 * Two states for an address screen: showing progress or showing content.
 */
package com.renvalio.addressbook.ui.common

sealed class AddressUiState {
    object ShowProgress : AddressUiState()
    object ShowContent : AddressUiState()
}
