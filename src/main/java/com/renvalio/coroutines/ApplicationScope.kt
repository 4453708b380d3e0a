/*
 * Provides a process-wide coroutine scope whose SupervisorJob keeps one failed child from
 * cancelling the others.
 */
package com.renvalio.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object ApplicationScope : CoroutineScope
{
    private val scope = CoroutineScope(SupervisorJob())

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
