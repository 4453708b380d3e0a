/*
 * Builds a SeoRestaurant by first loading the restaurant's menu manifest from a CDN URL made from
 * its SEO name and country, then loading its rating override using the manifest's restaurant id.
 * The two requests must run in that order, because the second one needs the id from the first.
 * Both run on the IO coroutine context. Any thrown error is turned into an error Result and
 * reported to the crash logger as a handled exception instead of being rethrown.
 */
package com.renvalio.reviews.repository

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.reviews.model.SeoRestaurant
import com.renvalio.reviews.network.api.ReviewsService
import com.renvalio.reviews.network.model.MenuManifest
import com.renvalio.reviews.network.model.MenuOverride
import com.renvalio.utilities.extensions.toLowerCaseString
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.logError
import com.renvalio.utilities.result.success
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SeoRestaurantRepository @Inject constructor(
        private val reviewsService: ReviewsService,
        private val coroutineContexts: CoroutineContexts,
        private val networkConfiguration: NetworkConfiguration,
        private val countryCode: CountryCode,
        private val crashLogger: CrashLogger
) {

    /**
     * The id and name come from the manifest, while the average stars and rating count come from
     * the override.
     */
    private fun toSeoRestaurant(
            menuManifest: MenuManifest,
            menuOverride: MenuOverride
    ): SeoRestaurant {
        return SeoRestaurant(
                menuManifest.restaurantId,
                menuManifest.restaurantInfo.name,
                menuOverride.restaurantRating.ratingAverageStars,
                menuOverride.restaurantRating.ratingCount)
    }

    /**
     * The SEO name is lowercased with Locale.ROOT so the path does not depend on the device
     * language. For example, "Sushi-Bar" with country string "de" gives "<cdn
     * url>/sushi-bar_de_manifest.json".
     */
    private fun buildManifestUrl(restaurantSeoName: String): String =
            networkConfiguration.globalMenuCdnUrl + "/" +
                    restaurantSeoName.toLowerCase(Locale.ROOT) + "_" +
                    countryCode.toLowerCaseString() +
                    "_manifest.json"

    suspend fun getSeoRestaurant(restaurantSeoName: String): Result<Throwable, SeoRestaurant> {
        return withContext(coroutineContexts.io) {
            try {
                val menuManifest = reviewsService.getMenuManifest(
                        buildManifestUrl(restaurantSeoName))
                val menuOverride = reviewsService.getMenuOverride(
                        countryCode.toLowerCaseString(),
                        menuManifest.restaurantId,
                        null,
                        null,
                        null)
                toSeoRestaurant(menuManifest, menuOverride).success()
            } catch (e: Throwable) {
                e.error()
            }.logError { crashLogger.logHandledException(it) }
        }
    }
}
