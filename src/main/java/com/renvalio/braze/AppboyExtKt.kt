package com.renvalio.braze

import com.appboy.Appboy
import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.appboy.models.cards.Card
import com.renvalio.logging.Logger
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A convenience extension for [Appboy] which does a one-time subscription to [ContentCardsUpdatedEvent] when resumed
 * and returns result in the suspend function.
 *
 * @param [requestImmediateDataFlush] Defines if all of this user's content cards should be retrieved from the cache or from the server.
 * By default, the refresh will pull from the cache. The data in the cache will remain unchanged from the
 * last successful server sync (which can be immediately forced using requestContentCardsRefresh(false)).
 *
 * @return List<Card> A list of all of this user's content cards, pinned and unpinned.
 */
public suspend fun Appboy.singularContentCardsUpdate(requestImmediateDataFlush: Boolean = true): List<Card> =
    suspendCancellableCoroutine { cont ->
        // Create subscription
        val subscription = object : IEventSubscriber<ContentCardsUpdatedEvent> {
            // The subscriber removes itself before resuming, so a later update event cannot reach
            // this continuation again.
            override fun trigger(event: ContentCardsUpdatedEvent) {
                // Handle response
                removeSingleSubscription(this, ContentCardsUpdatedEvent::class.java)

                try {
                    // A second resume throws IllegalStateException; it is logged here rather than
                    // thrown back into the SDK's event callback.
                    cont.resumeWith(Result.success(event.allCards))
                } catch (e: IllegalStateException) {
                    Logger.e(e)
                }
            }
        }

        // Handle cancellation
        cont.invokeOnCancellation {
            // Cancellation also removes the subscriber, so an abandoned call leaves no listener
            // registered.
            removeSingleSubscription(subscription, ContentCardsUpdatedEvent::class.java)
        }

        // Subscribe and refresh cards
        subscribeToContentCardsUpdates(subscription)
        // The refresh is requested only after subscribing, so an update that arrives at once is
        // not missed.
        requestContentCardsRefresh(requestImmediateDataFlush)
    }
