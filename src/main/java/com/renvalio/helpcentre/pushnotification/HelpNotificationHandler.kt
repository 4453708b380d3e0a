/*
 * Forwards order-related push messages to a callback, collecting them in a coroutine scope. The
 * coroutineScope extension builds a main-thread scope bound to a LifecycleOwner, whose job is
 * cancelled when the owner stops. Passing that scope to start ends message collection at the same
 * point.
 */
package com.renvalio.helpcentre.pushnotification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.renvalio.notifications.MessagingChannel
import com.renvalio.notifications.model.EntityType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

class HelpNotificationHandler(messaginChannel: MessagingChannel) {

  private val messagingChannel: MessagingChannel = messaginChannel

  fun LifecycleOwner.coroutineScope(): CoroutineScope {
    // This job is the parent of every coroutine launched in the scope, so a single cancel ends
    // them all.
    val job = Job()
    val scope = object: CoroutineScope {
      override val coroutineContext
        get() = job + Dispatchers.Main
    }
    // The scope is cancelled once the owner stops.
    lifecycle.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
      fun cancelScope() {
        job.cancel()
      }
    })
    return scope
  }

  fun start(scope: CoroutineScope, listener: () -> Unit) {
    val messageBus = messagingChannel.subscribe()
    scope.launch {
      // Only messages whose entityType property equals the order type's value pass; the listener
      // gets no message data.
      messageBus.filter { it.properties["entityType"] == EntityType.ORDER.value }
          .collect { listener.invoke() }
    }
  }
}
