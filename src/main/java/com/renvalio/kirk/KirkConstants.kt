/*
 * Shares a coroutine dispatcher running on one dedicated thread and a scope where one child's
 * failure doesn't cancel the others.
 */
package com.renvalio.kirk

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

internal object KirkConstants {

    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    val scope = CoroutineScope(SupervisorJob())
}
