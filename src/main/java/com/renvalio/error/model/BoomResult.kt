/*
 * Models an outcome as one of three states: Success holding data D, Error holding a value T, or
 * Loading holding neither.
 */
package com.renvalio.error.model

sealed class BoomResult<out D, out T> {

    data class Success<D>(val value: D) : BoomResult<D, Nothing>()
    object Loading : BoomResult<Nothing, Nothing>()
    data class Error<E>(val value: E) : BoomResult<Nothing, E>()

    val status: Status
        get() = when (this) {
            is Error -> Status.ERROR
            is Loading -> Status.LOADING
            is Success -> Status.SUCCESS
        }

    /**
     * Only Success yields its value; Loading and Error both throw, so check status or the subtype
     * first.
     */
    fun unwrapSuccess(): D =
        if (this is Success) {
            this.value
        } else {
            throw RuntimeException("Trying to unwrap on a non success object")
        }

    /**
     * Mirrors unwrapSuccess: only Error returns its value, and the other states throw.
     */
    fun unwrapError(): @UnsafeVariance T =
        if (this is Error) {
            this.value
        } else {
            throw RuntimeException("Trying to unwrap on a non error object")
        }

    companion object {

        @JvmStatic
        fun <T, U> success(value: T): BoomResult<T, U> = Success(value)

        @JvmStatic
        fun <T, U> error(value: U): BoomResult<T, U> = Error(value)

        @JvmStatic
        fun <T, U> loading(): BoomResult<T, U> = Loading
    }

    enum class Status {
        SUCCESS,
        ERROR,
        NO_CONNECTION,
        LOADING
    }
}
