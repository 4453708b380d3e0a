/*
 * Builds Cloudinary image URLs sized for the ImageView each one will load into. Construction
 * initialises the shared MediaManager and records the screen's larger real dimension, which caps
 * every responsive size. Each request method picks a public id path, mostly prefixed with the
 * lowercase country code, or a URL template. It then suspends in buildUrl or buildTransformedUrl
 * until a library callback delivers the URL. resetCloudinarySdk clears MediaManager's static
 * state.
 */
package com.renvalio.imageprovider

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.MainThread
import com.cloudinary.Configuration
import com.cloudinary.EagerTransformation
import com.cloudinary.Transformation
import com.cloudinary.Url
import com.cloudinary.android.MediaManager
import com.cloudinary.android.ResponsiveUrl
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.transformationsprovider.CloudinaryTransformationsProvider
import com.renvalio.transformationsprovider.DimensionFixed
import com.renvalio.transformationsprovider.DimensionLimits
import com.renvalio.transformationsprovider.Transformations
import com.renvalio.utilities.extensions.toLowerCaseString
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Provides Cloudinary Uri's for all images
 */
class CloudinaryImageProvider(
    private val transformationsProvider: CloudinaryTransformationsProvider,
    countryCode: CountryCode,
    context: Context,
    networkConfiguration: NetworkConfiguration
) : ImageProvider {

    private val countryCodeLowerCase: String = countryCode.toLowerCaseString()
    /**
     * Match width and height parameters such as w_300 and h_200; applyDimensions rewrites every
     * match.
     */
    private val widthRegex = Regex("w_[0-9]+")
    private val heightRegex = Regex("h_[0-9]+")
    /**
     * Matches image/upload/ plus the next segment of word characters or dots and its slash, e.g.
     * image/upload/r_20/; a segment containing a comma does not match.
     */
    private val urlPathRegex = Regex("image/upload/[\\w.]+/")

    /**
     * Larger of the real screen width and height, e.g. 2340 for a 1080x2340 display; it is the
     * upper bound for every responsive size.
     */
    private val maxDimension: Int

    init {

        // buildUrl later reads this configuration through MediaManager.get(), so it has to be
        // initialised before any request is served.
        MediaManager.init(context.applicationContext, Configuration().apply {
            cloudName = networkConfiguration.cloudinaryCloudName
            privateCdn = true
            secure = true
        })

        // calculate max dimension to set max image view size
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        maxDimension = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    @MainThread
    override suspend fun cuisineIconUri(request: CuisineIconRequest): String =
        buildUrl(request.imageView!!, cuisineIconPath(request))

    @MainThread
    override suspend fun cuisineImageUri(request: CuisineImageRequest): String =
        buildUrl(request.imageView!!, cuisineImagePath(request))

    @MainThread
    override suspend fun dishImageUri(request: DishImageRequest): String {

        // Rounded dish images add a corner radius of 20; both variants request progressive webp.
        val transformations = if (request.roundedCorners) {
            Transformations(radius = 20, fetchFormatString = "webp", progressive = true)
        } else {
            Transformations(fetchFormatString = "webp", progressive = true)
        }

        // DishImageRequest supplies a URL template, so its transformations come from the
        // transformations provider rather than MediaManager.
        return buildTransformedUrl(
            url = request.urlTemplate,
            imageView = request.imageView!!,
            dimensions = request.dimensions,
            transformations = transformations
        )
    }

    @MainThread
    override suspend fun euro2020HomeBannerImageUri(request: Euro2020HomeBannerImageRequest): String =
        buildUrl(
            request.imageView!!,
            euro2020BannerPath(request),
            dimensions = request.dimensions
        )

    @MainThread
    override suspend fun offersNoCardsImageUri(request: OffersNoCardsImageRequest) =
        buildUrl(request.imageView!!, offersNoCardsPath(request))

    /**
     * The transformation names a cuisine default image for restaurants without an image of their
     * own.
     */
    @MainThread
    override suspend fun restaurantImageUri(request: RestaurantImageRequest): String =
        buildUrl(
            imageView = request.imageView!!,
            path = restaurantPath(request),
            transformation = restaurantTransformation(request),
            dimensions = request.dimensions
        )

    @MainThread
    override suspend fun dishImageUri(request: LegacyDishImageRequest): String {
        if (!request.roundedCorners) {
            return buildUrl(
                imageView = request.imageView!!,
                path = legacyDishPath(request),
                dimensions = request.dimensions,
                format = "webp"
            )
        }

        val transformation = EagerTransformation().radius(20)

        // Rounded legacy dishes add radius 20, and the generated URL then has its first
        // transformation segment joined to the next one by replaceUrlPathSeparator.
        return buildUrl(request.imageView!!, legacyDishPath(request), transformation, request.dimensions, format = "webp")
            .replaceUrlPathSeparator()
    }

    /**
     * Suspends until the responsive generator calls onUrlReady for the view, using fill crop,
     * center gravity and sizes from 0 to maxDimension in 100 px steps; the URL then gets the given
     * format and any fixed dimensions.
     */
    private suspend fun buildUrl(
        imageView: ImageView,
        path: String,
        transformation: Transformation<*> = EagerTransformation(),
        dimensions: DimensionFixed? = null,
        format: String = "webp"
    ): String = suspendCoroutine { continuation ->

        val mediaManager = MediaManager.get()

        val baseUrl = mediaManager.url().transformation(transformation).publicId(path)
        mediaManager.responsiveUrl(true, true, "fill", "center")
            .minDimension(0)
            .maxDimension(maxDimension)
            .stepSize(100)
            .generate(baseUrl, imageView, object : ResponsiveUrl.Callback {
                override fun onUrlReady(url: Url) {
                    val cloudinaryUrl = url.format(format).generate()
                    continuation.resume(applyDimensions(cloudinaryUrl, dimensions))
                }
            })
    }

    /**
     * Uses the same suspend-until-callback pattern, but the provider builds the transformation
     * string, which replaces every {transformations} placeholder in the template.
     */
    private suspend fun buildTransformedUrl(
        url: String,
        imageView: ImageView,
        dimensions: DimensionFixed?,
        transformations: Transformations
    ): String = suspendCoroutine { continuation ->
        transformationsProvider.generate(
            view = imageView,
            dimensionLimits = DimensionLimits(0, maxDimension),
            dimensions = dimensions,
            transformations = transformations,
            callback = {
                continuation.resume(url.replace("{transformations}", it))
            })
    }

    /**
     * For .../image/upload/r_20/c_fill,w_400/x the match image/upload/r_20/ becomes
     * image/upload/r_20, giving .../image/upload/r_20,c_fill,w_400/x; with no match the string is
     * returned unchanged.
     */
    private fun String.replaceUrlPathSeparator(): String {

        val urlPathRegex = urlPathRegex.find(this)?.value ?: return this

        // The regex .$ turns only the final slash of the match into a comma; String.replace then
        // substitutes that text wherever it occurs.
        return replace(urlPathRegex, urlPathRegex.replace(Regex(".$"), replacement = ","))
    }

    /**
     * The fallback image name ends in restaurantId modulo 10, e.g. id 1234 gives suffix -4, which
     * spreads restaurants over ten defaults per cuisine.
     */
    private fun restaurantTransformation(request: RestaurantImageRequest): Transformation<*> =
        EagerTransformation()
            .defaultImage("$countryCodeLowerCase:cuisines:${request.primaryCuisine}-${request.restaurantId % 10}.webp")

    private fun cuisineIconPath(request: CuisineIconRequest) =
        "$countryCodeLowerCase/cuisine-icons/${request.seoName}"

    private fun cuisineImagePath(request: CuisineImageRequest) =
        "$countryCodeLowerCase/cuisines/${request.seoName}-0"

    private fun euro2020BannerPath(request: Euro2020HomeBannerImageRequest) =
        "/Experiments/EURO 2020/$countryCodeLowerCase/${request.imageId}"

    private fun legacyDishPath(request: LegacyDishImageRequest): String =
        "$countryCodeLowerCase/dishes/${request.restaurantId}/${request.dishSeoName}"

    private fun offersNoCardsPath(request: OffersNoCardsImageRequest) =
        "/Experiments/EX-226/${request.imageId}"

    private fun restaurantPath(request: RestaurantImageRequest) =
        "$countryCodeLowerCase/restaurants/${request.restaurantId}"

    /**
     * Leaves the URL untouched unless width and height are both positive; otherwise, e.g.,
     * w_400,h_300 with dimensions 640x480 becomes w_640,h_480.
     */
    internal fun applyDimensions(url: String, dimensions: DimensionFixed?): String {
        if (dimensions == null || dimensions.width <= 0 || dimensions.height <= 0) return url
        return url
            .replace(widthRegex, "w_${dimensions.width}")
            .replace(heightRegex, "h_${dimensions.height}")
    }

    companion object {
        /**
         * Makes MediaManager's declared field a accessible and sets it to null; the null receiver
         * means this works only if that field is static.
         */
        fun resetCloudinarySdk() {
            val field = MediaManager::class.java.getDeclaredField("a")
            field.apply {
                isAccessible = true
                set(null,null)
            }
        }
    }
}
