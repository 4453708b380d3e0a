/*
 * Creates a main-thread coroutine scope tied to a lifecycle owner, together with an observer on
 * the owner's lifecycle that cancels the scope at ON_DESTROY. The SupervisorJob keeps one failing
 * child from cancelling its siblings. Each call creates a new scope and registers a new observer.
 */
@file:JvmName("CoroutineScope")

package com.renvalio.utilities.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

fun LifecycleOwner.coroutineScope(): CoroutineScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    lifecycle.addObserver(object : LifecycleObserver {
        // Cancels on ON_DESTROY, since a cancelled scope cannot launch again after a restart.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun cancelScope() {
            scope.cancel()
        }
    })
    return scope
}
