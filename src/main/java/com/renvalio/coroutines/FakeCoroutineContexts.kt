/*
 * Runs every context on Dispatchers.Unconfined, so code starts in the calling thread and stays
 * there until its first suspension.
 */
package com.renvalio.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object FakeCoroutineContexts : CoroutineContexts
{
    override val ui: CoroutineContext = Dispatchers.Unconfined
    override val io: CoroutineContext = Dispatchers.Unconfined
    override val db: CoroutineContext = Dispatchers.Unconfined
    override val computation: CoroutineContext = Dispatchers.Unconfined
}
