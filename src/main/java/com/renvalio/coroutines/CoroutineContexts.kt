/*
 * Names four dispatch contexts that callers receive instead of picking dispatchers themselves.
 */
package com.renvalio.coroutines

import kotlin.coroutines.CoroutineContext

interface CoroutineContexts
{
    val ui: CoroutineContext
    val io: CoroutineContext
    val db: CoroutineContext
    val computation: CoroutineContext
}
