/*
 * Four screen states. Error carries a payload of any type but is still typed UiState<Nothing>.
 */
package com.renvalio.account

sealed class UiState<out R> {
    data class Success<out T>(val data: T) : UiState<T>()
    data class Error<out T>(val error: T) : UiState<Nothing>()
    object Loading : UiState<Nothing>()
    object Default : UiState<Nothing>()
}
