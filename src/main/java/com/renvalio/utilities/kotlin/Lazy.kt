/*
 * Creates a lazy value that uses no locking, so its behaviour is undefined when several threads
 * access it.
 */
package com.renvalio.utilities.kotlin

import kotlin.LazyThreadSafetyMode

fun <T> lazyNoSync(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)
