/*
 * Loads remote images into ImageViews through Picasso. Each public method turns its request into a
 * URI through the image provider, then hands it to one shared private download routine. Every load
 * is launched as a coroutine in this object's own scope on the main dispatcher, so the provider
 * call and Picasso's into() both start from the main thread after the public method has returned.
 * Placeholder and error drawables come either from mutable properties set on this object
 * beforehand or from arguments, and each is passed through mutate(). Outcomes reach callers only
 * through a Boolean callback, which is true once Picasso reports success.
 */
package com.renvalio.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.renvalio.imageprovider.CuisineIconRequest
import com.renvalio.imageprovider.CuisineImageRequest
import com.renvalio.imageprovider.DishImageRequest
import com.renvalio.imageprovider.Euro2020HomeBannerImageRequest
import com.renvalio.imageprovider.ImageProvider
import com.renvalio.imageprovider.LegacyDishImageRequest
import com.renvalio.imageprovider.OffersNoCardsImageRequest
import com.renvalio.imageprovider.RestaurantImageRequest
import com.renvalio.transformationsprovider.DimensionFixed
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PicassoImageLoader (private val picasso: Picasso, private val imageProvider: ImageProvider) : ImageLoader, CoroutineScope {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or the other loads, and
     * Dispatchers.Main keeps every ImageView touch on the UI thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * Builds one Picasso request and starts it into the view. Its success and error results are
     * mapped onto the callback as true and false. By default the callback does nothing and the
     * fade stays on.
     */
    private fun downloadBitmap(
        view: ImageView,
        uri: String,
        placeholder: Drawable?,
        error: Drawable?,
        callback: (Boolean) -> Unit = { },
        fadeAnimation: Boolean = true
    ) {
        // Anything thrown while building or starting the request lands in the catch. There the
        // callback is called with false, and a null error drawable clears the view.
        try {
            picasso.load(uri).also { b ->
                error?.also { b.error(it) }
                placeholder?.also { b.placeholder(it) }
                // Only the two loadDishImage overloads pass false here, so dish images appear
                // without a fade.
                if (!fadeAnimation) {
                    b.noFade()
                }
            }.into(view, object : Callback {
                // Both overrides are expression bodies that just forward a fixed Boolean to the
                // caller's callback.
                override fun onSuccess() = callback(true)
                override fun onError(e: Exception?) = callback(false)
            })
        } catch (e: Throwable) {
            // on any loading failure, show the error drawable instead
            view.setImageDrawable(error)
            callback(false)
        }
    }

    /**
     * These drawables are shared by all loads of the matching kind and start as null, meaning no
     * placeholder or error image until a caller assigns them.
     */
    var cuisinePlaceholderDrawable: Drawable? = null
    var cuisineErrorDrawable: Drawable? = null
    /**
     * The restaurant placeholder is also reused as the placeholder for the home banner image.
     */
    var restaurantPlaceholderDrawable: Drawable? = null
    var restaurantErrorDrawable: Drawable? = null
    /**
     * Both loadDishImage overloads read this pair, while loadCrossSellDishImage does not.
     */
    var dishImagePlaceholderDrawable: Drawable? = null
    var dishImageErrorDrawable: Drawable? = null

    override fun loadRestaurantImage(
        imageView: ImageView,
        restaurantId: Long,
        primaryCuisine: String,
        dimensions: DimensionFixed?,
        callback: (Boolean) -> Unit
    ) {
        // The request object and its URI are built inside the coroutine, so nothing is resolved
        // until the main dispatcher runs this block.
        launch {
            downloadBitmap(
                imageView,
                imageProvider.restaurantImageUri(
                    RestaurantImageRequest(
                        target = imageView,
                        restaurantId = restaurantId,
                        primaryCuisine = primaryCuisine,
                        dimensions = dimensions
                    )
                ),
                restaurantPlaceholderDrawable?.mutate(),
                restaurantErrorDrawable?.mutate(),
                callback
            )
        }
    }

    /**
     * Uses the cuisine drawable pair, with the fade left at its default.
     */
    override fun loadCuisineImage(
        imageView: ImageView,
        cuisineSeoName: String,
        callback: (Boolean) -> Unit
    ) {
        launch {
            downloadBitmap(
                imageView,
                imageProvider.cuisineImageUri(
                    CuisineImageRequest(
                        target = imageView,
                        seoName = cuisineSeoName
                    )
                ),
                cuisinePlaceholderDrawable?.mutate(),
                cuisineErrorDrawable?.mutate(),
                callback
            )
        }
    }

    /**
     * Shares the cuisine placeholder and error drawables with loadCuisineImage. Only the provider
     * method and request type differ.
     */
    override fun loadCuisineIcon(
        imageView: ImageView,
        cuisineSeoName: String,
        callback: (Boolean) -> Unit
    ) {
        launch {
            downloadBitmap(
                imageView,
                imageProvider.cuisineIconUri(
                    CuisineIconRequest(
                        target = imageView,
                        seoName = cuisineSeoName
                    )
                ),
                cuisinePlaceholderDrawable?.mutate(),
                cuisineErrorDrawable?.mutate(),
                callback
            )
        }
    }

    /**
     * The legacy request identifies the dish by restaurant id and dish SEO name, and passes
     * dimensions and rounded corners straight to the provider.
     */
    override fun loadDishImage(
        imageView: ImageView,
        restaurantId: String,
        dishSeoName: String,
        dimensions: DimensionFixed?,
        roundedCorners: Boolean,
        callback: (Boolean) -> Unit
    ) {
        launch {
            downloadBitmap(
                imageView,
                imageProvider.dishImageUri(
                    LegacyDishImageRequest(
                        target = imageView,
                        restaurantId = restaurantId,
                        dishSeoName = dishSeoName,
                        dimensions = dimensions,
                        roundedCorners = roundedCorners
                    )
                ),
                dishImagePlaceholderDrawable?.mutate(),
                dishImageErrorDrawable?.mutate(),
                callback,
                fadeAnimation = false
            )
        }
    }

    /**
     * Builds the same kind of dish URI from a URL template, with the same drawables and no fade as
     * the legacy overload.
     */
    override fun loadDishImage(
        imageView: ImageView,
        urlTemplate: String,
        dimensions: DimensionFixed?,
        roundedCorners: Boolean,
        callback: (Boolean) -> Unit
    ) {
        launch {
            downloadBitmap(
                imageView,
                imageProvider.dishImageUri(
                    DishImageRequest(
                        target = imageView,
                        urlTemplate = urlTemplate,
                        dimensions = dimensions,
                        roundedCorners = roundedCorners
                    )
                ),
                dishImagePlaceholderDrawable?.mutate(),
                dishImageErrorDrawable?.mutate(),
                callback,
                fadeAnimation = false
            )
        }
    }

    /**
     * Uses the same request as the template overload of loadDishImage, but sets no placeholder or
     * error and keeps the fade. If building the request throws, the catch path clears the view
     * because error is null.
     */
    override fun loadCrossSellDishImage(
        imageView: ImageView,
        urlTemplate: String,
        dimensions: DimensionFixed?,
        roundedCorners: Boolean,
        callback: (Boolean) -> Unit
    ) {
        launch {
            downloadBitmap(
                imageView,
                imageProvider.dishImageUri(
                    DishImageRequest(
                        target = imageView,
                        urlTemplate = urlTemplate,
                        dimensions = dimensions,
                        roundedCorners = roundedCorners
                    )
                ),
                placeholder = null,
                error = null,
                callback,
                fadeAnimation = true
            )
        }
    }

    override fun loadFromUrl(
        imageView: ImageView,
        url: String?,
        @DrawableRes placeholderRes: Int?,
        @DrawableRes errorRes: Int?,
        callback: (Boolean) -> Unit
    ) {
        // Branches are checked in order. With a non-empty URL the image is downloaded. With url
        // null or "" and errorRes set, that resource is shown at once. With both missing, the
        // bitmap is cleared. Neither of the last two branches calls the callback.
        when {
            url.isNullOrEmpty().not() -> {
                // The !! cannot fail here: url is a parameter, so it cannot change after the
                // non-empty check in this branch.
                launch {
                    downloadBitmap(
                        imageView,
                        url!!,
                        imageView.context.resolveDrawable(placeholderRes)?.mutate(),
                        imageView.context.resolveDrawable(errorRes)?.mutate(),
                        callback
                    )
                }
            }
            // This shows the resource directly without Picasso, so no placeholder or fade is
            // applied.
            errorRes != null -> imageView.setImageResource(errorRes)
            else -> imageView.setImageBitmap(null)
        }
    }

    /**
     * The placeholder comes from the restaurant property, while the error drawable is supplied per
     * call by the caller.
     */
    override fun loadEuro2020HomeBannerImage(
        imageView: ImageView,
        imageId: String,
        dimensions: DimensionFixed?,
        euro2020HomeBannerErrorDrawable: Drawable?,
        callback: (Boolean) -> Unit
    ) {
        launch {
            downloadBitmap(
                imageView,
                imageProvider.euro2020HomeBannerImageUri(
                    request = Euro2020HomeBannerImageRequest(
                        target = imageView,
                        imageId = imageId,
                        dimensions = dimensions
                    )
                ),
                placeholder = restaurantPlaceholderDrawable?.mutate(),
                error = euro2020HomeBannerErrorDrawable?.mutate(),
                callback = callback,
                fadeAnimation = true
            )
        }
    }

    /**
     * The single drawable argument serves as both placeholder and error image. The outcome is
     * discarded through an empty callback.
     */
    override fun loadOffersNoCardsImage(
        imageView: ImageView,
        imageId: String,
        drawable: Drawable?
    ) {
        launch {
            downloadBitmap(
                imageView,
                imageProvider.offersNoCardsImageUri(
                    request = OffersNoCardsImageRequest(
                        target = imageView,
                        imageId = imageId
                    )
                ),
                drawable?.mutate(),
                drawable?.mutate(),
                callback = { },
                fadeAnimation = true
            )
        }
    }

    /**
     * Returns null for a null resource id without touching the Context. Otherwise it calls
     * Context.getDrawable with the id.
     */
    private fun Context.resolveDrawable(@DrawableRes drawable: Int?): Drawable? {
        return drawable?.let { getDrawable(it) }
    }
}
