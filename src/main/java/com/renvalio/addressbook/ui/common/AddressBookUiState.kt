/*
 * Loading, error or success states. With out T, the Nothing-typed Loading and Error fit any T.
 */
package com.renvalio.addressbook.ui.common

sealed class AddressBookUiState<out T> {
    object Loading : AddressBookUiState<Nothing>()
    object Error : AddressBookUiState<Nothing>()
    data class Success<T>(val data: T) : AddressBookUiState<T>()
}
