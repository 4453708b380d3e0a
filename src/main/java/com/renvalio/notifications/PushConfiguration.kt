/*
 * Contract for fetching the push token and managing topic subscriptions, with failures returned as
 * a Throwable in Either's left side.
 */
package com.renvalio.notifications

import arrow.core.Either
import com.renvalio.notifications.model.PushToken

interface PushConfiguration {
    suspend fun getPushToken(): Either<Throwable, PushToken>
    suspend fun subscribeToTopic(topic: String): Either<Throwable, Unit>
    suspend fun unsubscribeFromTopic(topic: String): Either<Throwable, Unit>
}
