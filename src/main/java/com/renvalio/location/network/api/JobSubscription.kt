/*
 * Pairs a coroutine Job with its callback wrapper. unsubscribe only silences delivery while the
 * work keeps running, and unsubscribeAndCancelOperation also cancels the Job.
 */
package com.renvalio.location.network.api

import com.renvalio.utilities.api.subscription.Subscription
import kotlinx.coroutines.Job

class JobSubscription<E, T>(
        private val job: Job,
        private val cancellableCallback: CancelableCallbackWrapper<E, T>
) : Subscription {

    override fun unsubscribe() {
        cancellableCallback.cancelled = true
    }

    override fun unsubscribeAndCancelOperation() {
        cancellableCallback.cancelled = true
        job.cancel()
    }
}
