/*
 * Wraps one status of the help API flow. The companion factories appear as static methods to Java
 * callers, and because this is a data class, two steps with the same status are equal.
 */
package com.renvalio.helpcentre.ui.order.chapi.viewmodel

data class ConsumerHelpApiFlowStep(val status: Status) {

    companion object {
        @JvmStatic
        fun error(): ConsumerHelpApiFlowStep {
            return ConsumerHelpApiFlowStep(Status.ERROR)
        }

        @JvmStatic
        fun loading(): ConsumerHelpApiFlowStep {
            return ConsumerHelpApiFlowStep(Status.LOADING)
        }

        @JvmStatic
        fun success(): ConsumerHelpApiFlowStep {
            return ConsumerHelpApiFlowStep(Status.SUCCESS)
        }
    }


    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
