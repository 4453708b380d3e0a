/*
 * Request states whose subclasses all extend UiState<Nothing>, so through out R each fits any
 * UiState type.
 */
package com.renvalio.helpcentre.ui.form

sealed class UiState<out R> {
    object Success : UiState<Nothing>()
    data class Error<T>(val error: T) : UiState<Nothing>()
    object Loading : UiState<Nothing>()
    object Default : UiState<Nothing>()
}
