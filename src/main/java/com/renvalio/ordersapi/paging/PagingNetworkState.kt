/*
 * Describes the stage a paged load is in, plus the error cause for the two error stages. Instances
 * are made through the companion factories. Only errorInitial and errorAfter attach a cause, so
 * for every other status the cause stays null.
 */
package com.renvalio.ordersapi.paging

import com.renvalio.error.cause.Cause

class PagingNetworkState(val status: Status) {

    var cause: Cause? = null
        private set

    /**
     * Sets the cause on this same instance and returns it, so the factories can build and fill a
     * state in one expression.
     */
    private fun withCause(cause: Cause): PagingNetworkState {
        this.cause = cause
        return this
    }

    enum class Status {
        LOADING_INITIAL,
        LOADING_AFTER,
        SUCCESS,
        ERROR_INITIAL,
        ERROR_AFTER,
        NONE
    }

    companion object {
        fun none() = PagingNetworkState(Status.NONE)
        fun success() = PagingNetworkState(Status.SUCCESS)
        fun loadingInitial() = PagingNetworkState(Status.LOADING_INITIAL)
        fun loadingAfter() = PagingNetworkState(Status.LOADING_AFTER)
        fun errorInitial(cause: Cause) = PagingNetworkState(Status.ERROR_INITIAL).withCause(cause)
        fun errorAfter(cause: Cause) = PagingNetworkState(Status.ERROR_AFTER).withCause(cause)
    }

}
