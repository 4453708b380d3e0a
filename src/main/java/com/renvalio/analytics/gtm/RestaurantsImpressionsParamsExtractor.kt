/*
 * Builds a restaurant impressions event from one flat map. It parses the "impressions" entry into
 * objects and turns each one into a Bundle using the "restaurant"-prefixed entries. It then pairs
 * the event name from the "action" key with a Bundle holding those items and the "ecommerce"
 * value. Each bind in the fx block stops at the first Left.
 */
package com.renvalio.analytics.gtm

import android.os.Bundle
import arrow.core.Either
import arrow.core.extensions.fx

object RestaurantsImpressionsParamsExtractor {
    fun extractRestaurantsImpressionsParams(map: Map<String, Any>): Either<Throwable, Pair<String, Bundle>> =
        Either.fx {
            // Catches only Exception, so a missing or non-String "impressions" entry fails the
            // cast here and becomes Left.
            val objectsParams = (try {
                Either.right(GtmObjectConverter.stringToObjects(map["impressions"] as String))
            } catch (e: Exception) {
                Either.left(e)
            }).bind()

            val paramsToExtract = ParametersExtractor.selectParamsToExtract(
                map,
                "restaurant"
            ).bind()

            val items = ParametersExtractor.extractParameters(
                objectsParams,
                paramsToExtract
            ).bind()

            val itemList = ParametersExtractor.getParamValue(
                map,
                "ecommerce"
            ).bind()

            val eventName = ParametersExtractor.getParamValue(
                map,
                "action"
            ).bind()

            val params = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList takes that
                // type.
                putParcelableArrayList("items", ArrayList(items))
                putString("item_list", itemList)
            }

            return@fx eventName to params
        }
}
