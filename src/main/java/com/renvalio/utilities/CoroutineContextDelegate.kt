package com.renvalio.utilities

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * [ReadOnlyProperty] that provides a [CoroutineContext] for any ViewModel that implements
 * [kotlinx.coroutines.CoroutineScope]. This delegate creates a single [SupervisorJob] tied to
 * [Dispatchers.Main].
 */
class CoroutineContextDelegate : ReadOnlyProperty<ViewModel, CoroutineContext> {

    /**
     * Created once per delegate, so every read returns the same job and cancelling it reaches all
     * children.
     */
    private val job: CompletableJob = SupervisorJob()

    /**
     * Only the job is shared; Dispatchers.Main is combined in on each read.
     */
    override fun getValue(thisRef: ViewModel, property: KProperty<*>): CoroutineContext =
        job + Dispatchers.Main
}
