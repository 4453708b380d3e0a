/*
 * Two-case result: Error carries a value of type L, Success a value of type R.
 */
package com.renvalio.utilities.result

sealed class Result<out L, out R> {
    data class Error<out L>(val value: L) : Result<L, Nothing>()
    data class Success<out R>(val value: R) : Result<Nothing, R>()
}
