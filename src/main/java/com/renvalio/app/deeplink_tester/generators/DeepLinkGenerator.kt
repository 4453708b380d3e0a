/*
 * Collects the deep links the tester shows for a region by combining several generator groups.
 * getAllLinks always queries every all-countries generator first. It then appends region-specific
 * groups chosen by the when block, so entries come out in group order and, within a group, in list
 * order. The four getLinkGenerator accessors expose the same group lists to callers that work
 * group by group. Regions without their own branch get only the all-countries links.
 */
package com.renvalio.app.deeplink_tester.generators

import com.renvalio.app.deeplink_tester.model.AccountLinkSeeds
import com.renvalio.app.deeplink_tester.model.AppOrderLinkSeeds
import com.renvalio.app.deeplink_tester.model.AppRestaurantLinkSeeds
import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.GooglePlacesAppRestaurantLinkSeeds
import com.renvalio.app.deeplink_tester.model.GotoDeepLinkSeeds
import com.renvalio.app.deeplink_tester.model.NotUKAppOrderLinkSeeds
import com.renvalio.app.deeplink_tester.model.PlayStoreDeepLinkSeeds
import com.renvalio.app.deeplink_tester.model.PolicyDeepLinkSeeds
import com.renvalio.app.deeplink_tester.model.Region
import com.renvalio.app.deeplink_tester.model.UKOnlyAppOrderLinkSeeds
import com.renvalio.app.deeplink_tester.model.UKOnlyAppRestaurantLinkSeeds
import com.renvalio.app.deeplink_tester.model.UKOnlyWebRestaurantLinkSeeds
import com.renvalio.app.deeplink_tester.model.WebGotoDeepLinkSeeds
import com.renvalio.app.deeplink_tester.model.WebOrderLinkSeeds
import com.renvalio.app.deeplink_tester.model.WebOrderUKOnlyLinkSeeds
import com.renvalio.app.deeplink_tester.model.WebRestaurantLinkSeeds

class DeepLinkGenerator {
    /**
     * Every region, ALL included, gets links from each generator here, in the order listed.
     */
    private val allCountriesGenerators: List<Generator> = listOf(
        AppLinkGenerator(AccountLinkSeeds.list, DeepLinkType.ACCOUNT),
        AppLinkGenerator(PolicyDeepLinkSeeds.list, DeepLinkType.POLICY),
        AppLinkGenerator(GotoDeepLinkSeeds.list, DeepLinkType.GOTO),
        AppLinkGenerator(AppRestaurantLinkSeeds.list, DeepLinkType.RESTAURANT),
        AppLinkGenerator(AppOrderLinkSeeds.list, DeepLinkType.ORDERS),
        PlayStoreLinkGenerator(PlayStoreDeepLinkSeeds.list, DeepLinkType.PLAYSTORE),
        WebHostLinkGenerator(WebRestaurantLinkSeeds.list, DeepLinkType.RESTAURANT),
        WebHostLinkGenerator(WebOrderLinkSeeds.list, DeepLinkType.ORDERS),
        WebHostLinkGenerator(WebGotoDeepLinkSeeds.list, DeepLinkType.GOTO)
    )
    private val ukOnlyGenerators: List<Generator> = listOf(
        AppLinkGenerator(UKOnlyAppRestaurantLinkSeeds.list, DeepLinkType.RESTAURANT),
        AppLinkGenerator(UKOnlyAppOrderLinkSeeds.list, DeepLinkType.ORDERS),
        WebHostLinkGenerator(UKOnlyWebRestaurantLinkSeeds.list, DeepLinkType.RESTAURANT),
        WebHostLinkGenerator(WebOrderUKOnlyLinkSeeds.list, DeepLinkType.ORDERS)
    )
    /**
     * Unlike the first two groups, these are typed as List<AppLinkGenerator>, so
     * getLinkGeneratorNotUK and getLinkGeneratorGooglePlacesOnly return that narrower type.
     */
    private val notUkGenerators: List<AppLinkGenerator> = listOf(
        AppLinkGenerator(NotUKAppOrderLinkSeeds.list, DeepLinkType.ORDERS)
    )
    private val googlePlacesGenerators: List<AppLinkGenerator> = listOf(
        AppLinkGenerator(GooglePlacesAppRestaurantLinkSeeds.list, DeepLinkType.RESTAURANT)
    )

    fun getAllLinks(region: Region): List<DeepLinkDef> {
        val result = mutableListOf<DeepLinkDef>()

        for (generator in allCountriesGenerators) {
            result.addAll(generator.getDeepLinks(region))
        }

        when (region) {
            // Region.ALL takes this branch, so an ALL list contains the UK-only groups but neither
            // the not-UK nor the Google Places groups.
            Region.UK, Region.ALL -> {
                for (generator in ukOnlyGenerators) {
                    result.addAll(generator.getDeepLinks(region))
                }
            }

            // NO and DK receive the not-UK order links but not the Google Places restaurant links.
            Region.NO, Region.DK -> {
                for (generator in notUkGenerators) {
                    result.addAll(generator.getDeepLinks(region))
                }
            }

            // These five regions receive both the not-UK order links and the Google Places
            // restaurant links, appended in that order.
            Region.AU, Region.IE, Region.NZ, Region.IT, Region.ES -> {
                for (generator in notUkGenerators) {
                    result.addAll(generator.getDeepLinks(region))
                }
                for (generator in googlePlacesGenerators) {
                    result.addAll(generator.getDeepLinks(region))
                }
            }

            else -> {} // Other countries Deep Links are in allCountriesGenerators
        }

        return result
    }

    /**
     * Each accessor returns the list instance held by this generator, so repeated calls give back
     * the same objects.
     */
    fun getLinkGeneratorAllCountries() = allCountriesGenerators

    fun getLinkGeneratorUKOnly() = ukOnlyGenerators

    fun getLinkGeneratorNotUK() = notUkGenerators

    fun getLinkGeneratorGooglePlacesOnly() = googlePlacesGenerators
}
