package com.renvalio.imageprovider

import android.content.res.AssetManager
import com.renvalio.configuration.CountryCode

class LocalImageProvider(
        countryCode: CountryCode,
        private val assetManager: AssetManager
) : ImageProvider {

    private val countryImageDir = "popular_cuisine_images/${countryCode.toString().toLowerCase()}"
    private val defaultImageDir = "popular_cuisine_images/default"

    private fun assetUri(dir: String, filename: String) = "file:///android_asset/$dir/$filename"
    /**
     * Lists the directory on each call; a null listing counts as absent.
     */
    private fun hasAsset(dir: String, file: String): Boolean = assetManager.list(dir)?.any { it == file } ?: false

    override suspend fun dishImageUri(request: DishImageRequest): String {
        val crosssellImageName = crosssellImageName(request)
        // Yields an empty string when the template has no cross-sell name or the asset is missing.
        return if (crosssellImageName != "" && hasAsset("branded_crosssell_images", crosssellImageName)) assetUri("branded_crosssell_images", crosssellImageName) else ""
    }

    override suspend fun dishImageUri(request: LegacyDishImageRequest): String {
        return request.dishSeoName
    }

    private fun crosssellImageName(request: DishImageRequest): String {
        val template = request.urlTemplate
        return if (template.contains("xsell")) {
            // Takes the text after the last slash, or the whole template if it has none;
            // "a/xsell/foo-bar" gives "foo_bar.webp".
            val crosssellId = template.substring(startIndex = template.lastIndexOf("/") + 1)
            "${crosssellId.replace("-", "_")}.webp"
        } else ""
    }

    override suspend fun cuisineImageUri(request: CuisineImageRequest): String {
        val cuisineImageName = "cuisine_${request.seoName}.webp"
        // The default folder is used without checking that it holds the file.
        return if (hasAsset(countryImageDir, cuisineImageName)) assetUri(countryImageDir, cuisineImageName) else assetUri(
                defaultImageDir, cuisineImageName)
    }

    override suspend fun restaurantImageUri(request: RestaurantImageRequest): String =
            assetUri("restaurant_images", "${request.primaryCuisine}_${1 + request.restaurantId % 3}_@2x.jpg")

    override suspend fun euro2020HomeBannerImageUri(request: Euro2020HomeBannerImageRequest): String = request.imageId
    override suspend fun offersNoCardsImageUri(request: OffersNoCardsImageRequest): String = request.imageId
    override suspend fun cuisineIconUri(request: CuisineIconRequest): String = ""
}
