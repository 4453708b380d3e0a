/*
 * Declares the image-loading operations the app calls on an ImageView. Most take a completion
 * callback with a success flag that defaults to a no-op. An extension adapts any loader to a
 * coroutine scope through CoroutineImageLoader.
 */
package com.renvalio.media

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.renvalio.transformationsprovider.DimensionFixed
import kotlinx.coroutines.CoroutineScope

interface ImageLoader {
    fun loadCuisineImage(imageView: ImageView, cuisineSeoName: String, callback: (Boolean) -> Unit = {})
    fun loadCuisineIcon(imageView: ImageView, cuisineSeoName: String, callback: (Boolean) -> Unit = {})

    fun loadRestaurantImage(imageView: ImageView, restaurantId: Long, primaryCuisine: String,
                            dimensions: DimensionFixed?, callback: (Boolean) -> Unit = {})
    
    fun loadEuro2020HomeBannerImage(
        imageView: ImageView,
        imageId: String,
        dimensions: DimensionFixed?,
        euro2020HomeBannerErrorDrawable: Drawable?,
        callback: (Boolean) -> Unit = {}
    )

    /**
     * Builds the image from a URL template, unlike the overload below, which takes a restaurant id
     * and dish name.
     */
    fun loadDishImage(
        imageView: ImageView,
        urlTemplate: String,
        dimensions: DimensionFixed?,
        roundedCorners: Boolean = false,
        callback: (Boolean) -> Unit = {}
    )

    fun loadCrossSellDishImage(
        imageView: ImageView,
        urlTemplate: String,
        dimensions: DimensionFixed?,
        roundedCorners: Boolean = false,
        callback: (Boolean) -> Unit = {}
    )

    fun loadDishImage(
        imageView: ImageView,
        restaurantId: String,
        dishSeoName: String,
        dimensions: DimensionFixed?,
        roundedCorners: Boolean = false,
        callback: (Boolean) -> Unit = {}
    )

    /**
     * Unlike the other loads, this one takes no completion callback.
     */
    fun loadOffersNoCardsImage(
        imageView: ImageView,
        imageId: String,
        drawable: Drawable?
    )

    /**
     * Placeholder and error resources are optional ids; null means none is passed.
     */
    fun loadFromUrl(
        imageView: ImageView,
        url: String?,
        placeholderDrawableId: Int? = null,
        errorDrawableId: Int? = null,
        callback: (Boolean) -> Unit = {}
    )
}

/**
 * Each call builds a new wrapper that shares this loader and runs its loads in the given scope.
 */
fun ImageLoader.onScope(coroutineScope: CoroutineScope) = object : CoroutineImageLoader {
    override val coroutineScope = coroutineScope
    // Refers to the receiver loader, not the anonymous object.
    override val imageLoader = this@onScope
}
