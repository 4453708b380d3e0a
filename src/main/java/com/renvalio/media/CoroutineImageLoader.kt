/*
 * Wraps the callback-based restaurant image load in a coroutine launched in the given scope, then
 * passes the loaded flag to the caller's callback. Implementations supply both the underlying
 * loader and the scope.
 */
package com.renvalio.media

import android.widget.ImageView
import com.renvalio.transformationsprovider.DimensionFixed
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

interface CoroutineImageLoader {
    val imageLoader: ImageLoader
    val coroutineScope: CoroutineScope

    fun loadRestaurantImage(
        imageView: ImageView,
        restaurantId: Long,
        primaryCuisine: String,
        dimensions: DimensionFixed?,
        callback: (Boolean) -> Unit = {}
    ) {
        coroutineScope.launch {
            // Suspends until the loader calls back. If the scope is cancelled first, the caller's
            // callback is never run.
            val result = suspendCancellableCoroutine<Boolean> { continuation ->
                imageLoader.loadRestaurantImage(
                    imageView,
                    restaurantId,
                    primaryCuisine,
                    dimensions
                ) { isLoaded ->
                    if (continuation.isActive) {
                        // The isActive check above skips a resume after cancellation or a repeated
                        // callback, since a second resume would throw.
                        continuation.resume(isLoaded)
                    }
                }
            }
            // Runs in the launched coroutine, on the scope's dispatcher, once the load has
            // reported.
            callback(result)
        }
    }
}
