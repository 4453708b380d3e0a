/*
 * Turns impressions into one string by reflection. Each impression becomes name==value pairs
 * joined by ##, and impressions are joined by ||. An empty list gives an empty string.
 */
package com.renvalio.serp.restaurantslist.model

import com.renvalio.serp.screen.model.models.data.RestaurantImpression
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

object RestaurantConverter {

    fun restaurantsImpressionsToString(restaurantsImpressions: List<RestaurantImpression>): String {
        return restaurantsImpressions.fold(StringBuilder(), { sb, restaurantImpression ->
            sb.append(restaurantImpression.let {
                // Every member property is read, with private ones made accessible. For example,
                // properties a=1 and b=2 give a==1##b==2, and two such impressions give
                // a==1##b==2||a==1##b==2.
                RestaurantImpression::class.memberProperties.fold(
                        "",
                        { s, property ->
                            property.isAccessible = true
                            s + "${property.name}==${property.get(it)}##"
                        }
                ).removeSuffix("##")
            }).append("||")
        }).removeSuffix("||").toString()
    }
}
