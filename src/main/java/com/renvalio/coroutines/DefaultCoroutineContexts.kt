/*
 * Maps each context to a standard dispatcher: database and I/O work share Dispatchers.IO, and
 * computation uses the CPU-sized Default pool.
 */
package com.renvalio.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object DefaultCoroutineContexts : CoroutineContexts
{
    override val ui: CoroutineContext = Dispatchers.Main
    override val io: CoroutineContext = Dispatchers.IO
    override val db: CoroutineContext = Dispatchers.IO
    override val computation: CoroutineContext = Dispatchers.Default
}
