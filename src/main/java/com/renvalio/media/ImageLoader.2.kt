package com.renvalio.media

import kotlinx.coroutines.CoroutineScope

/**
 * Builds a new CoroutineImageLoader that pairs this loader with the given scope on each call.
 */
fun ImageLoader.onScope(coroutineScope: CoroutineScope) = object : CoroutineImageLoader {
    override val coroutineScope = coroutineScope
    override val imageLoader = this@onScope
}
