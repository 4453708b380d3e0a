/*
 * Pairs a load status with an optional list of nuggets. Each factory method builds one status, and
 * only `success` carries data, so `LOADING`, `NO_CONNECTION` and `ERROR` always hold null.
 */
package com.renvalio.helpcentre.ui.helpcentre.viewmodel

import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget

/**
 * wrapper for the orders information
 */
data class OrderResult(
        val status: Status,
        val data: List<HelpCentreNugget>?) {

    enum class Status { SUCCESS, LOADING, NO_CONNECTION, ERROR }

    companion object {

        @JvmStatic
        fun success(data: List<HelpCentreNugget>): OrderResult {
            return OrderResult(Status.SUCCESS, data)
        }

        @JvmStatic
        fun loading(): OrderResult {
            return OrderResult(Status.LOADING, null)
        }

        @JvmStatic
        fun noConnection(): OrderResult {
            return OrderResult(Status.NO_CONNECTION, null)
        }

        @JvmStatic
        fun error(): OrderResult {
            return OrderResult(Status.ERROR, null)
        }
    }
}
