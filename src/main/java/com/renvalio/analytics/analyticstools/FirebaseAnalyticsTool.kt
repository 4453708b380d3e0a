/*
 * Routes named analytics commands to Firebase. logEvent logs the raw map, removes the providerName
 * and eventName routing keys, then dispatches on the event name to a handler. Ecommerce events are
 * built from dotted keys such as "product.item_id" into product, promotion and ecommerce bundles
 * and sent through FirebaseTracker. Default event parameters, user properties and the user id go
 * to the wrapper, while session data is kept by the tracker. Unknown names are logged as errors
 * and otherwise ignored.
 */
package com.renvalio.analytics.analyticstools

import android.os.Bundle
import arrow.core.orNull
import com.renvalio.analytics.base.AnalyticsTagTool
import com.renvalio.analytics.gtm.RestaurantsImpressionsParamsExtractor
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper
import com.renvalio.analytics.trackers.FirebaseTracker
import com.renvalio.analytics.utils.AnalyticsToolLogger
import com.renvalio.utilities.type.Bundles
import kotlin.math.min

class FirebaseAnalyticsTool(
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
    private val firebaseTracker: FirebaseTracker,
    private val logger: AnalyticsToolLogger
) : AnalyticsTagTool {

    override fun getAnalyticsToolName(): String = TOOL_NAME

    override fun logEvent(
        name: String,
        map: Map<String, Any?>
    ) {
        // Logging runs before the routing keys are removed, so the console shows the map exactly
        // as it was received.
        logger.logToConsole(name, Bundles.convertFrom(map))

        // The routing keys are removed so they never become event parameters, user properties or
        // session data keys.
        val modifiedMap = map.toMutableMap().apply {
            remove("providerName")
            remove("eventName")
        }.toMap()

        when (name) {
            "ecommerce" -> trackEcommerce(modifiedMap)
            "ecommerceImpressions" -> trackEcommerceImpressions(modifiedMap)
            "trackScreen" -> trackScreenView(modifiedMap)
            "setDefaultEventParameters" -> setDefaultEventParameters(modifiedMap)
            "removeDefaultEventParameters" -> removeDefaultEventParameters(
                modifiedMap
            )

            "addUserProperties" -> setUserProperties(modifiedMap)
            "removeUserProperties" -> removeUserProperties(modifiedMap)
            "setUserId" -> setUserId(modifiedMap)
            "addSessionData" -> addSessionDataEntries(modifiedMap)
            "removeSessionData" -> removeSessionData(modifiedMap)
            "resetSessionData" -> resetSessionData()

            "clearDefaultEventParameters" -> firebaseAnalyticsWrapper.clearDefaultEventParameters()
            else -> {
                logger.logE("eventName: $name not supported")
            }
        }
    }

    private fun trackEcommerce(map: Map<String, Any?>) {
        // The action is both the Firebase event name and the switch that decides where products
        // go. A non-String action, such as a number, is treated as missing.
        val hasEcomAction =
            (map.keys.contains("action")) && map["action"] is String
        if (hasEcomAction) {
            val productBundle = productBundle(map)
            val ecommerceBundle = ecommerceBundle(map)
            val promotionBundle = promotionBundle(map)
            val action = map["action"] as String

            // if `productBundle` is not empty and the action is valid we put it into the ecommerce bundle
            if (!productBundle.isEmpty) {
                // Purchase-type actions get the products as a one-element list under "items", and
                // item actions get a single nested Bundle under the same key. Any other action
                // sends the ecommerce bundle without products.
                when {
                    isPurchaseEvent(action) ->
                        ecommerceBundle.putParcelableArrayList(
                            "items",
                            arrayListOf(productBundle)
                        )

                    isItemEvent(action) ->
                        ecommerceBundle.putBundle("items", productBundle)
                }
            }

            // Promotions are wrapped in a one-element list whatever the action is.
            if (!promotionBundle.isEmpty) {
                ecommerceBundle.putParcelableArrayList(
                    "promotions",
                    arrayListOf(promotionBundle)
                )
            }

            // The action, not the incoming name, becomes the tracked event name.
            firebaseTracker.track(action, ecommerceBundle)
        } else {
            logger.logE("Ecommerce map is missing 'action' key or value is not a String")
        }
    }

    private fun trackEcommerceImpressions(map: Map<String, Any?>) {
        // Null values are filtered out before the cast, because the extractor takes a map with
        // non-null values.
        val impressionsList = RestaurantsImpressionsParamsExtractor.extractRestaurantsImpressionsParams(map.filterValues { it != null } as Map<String, Any>)
        // A failed extraction becomes null through orNull, and nothing is sent. On success, the
        // pair is split into the event name and its parameter list.
        impressionsList.orNull()?.let { (promoName, promoParamsList) ->
            firebaseAnalyticsWrapper.logEvent(promoName, promoParamsList)
        }
    }

    private fun trackScreenView(map: Map<String, Any?>) {
        val bundle = Bundle()
        // A missing or unsupported screen_name is only logged by putValueInBundle, and screen_view
        // is still tracked with an empty bundle.
        putValueInBundle(bundle, "screen_name", map["screen_name"])
        firebaseTracker.track("screen_view", bundle)
    }

    private fun setDefaultEventParameters(map: Map<String, Any?>) {
        val defaultParametersBundle = buildEventBundle(map)
        firebaseAnalyticsWrapper.setDefaultEventParameters(defaultParametersBundle)
    }

    private fun removeDefaultEventParameters(map: Map<String, Any?>) {
        // Removal reuses setDefaultEventParameters: each key is sent with a null value, which
        // clears that default parameter.
        val removalBundle = buildRemovalBundle(map)
        firebaseAnalyticsWrapper.setDefaultEventParameters(removalBundle)
    }

    private fun setUserProperties(map: Map<String, Any?>) {
        map.keys.forEach { key ->
            val value = stringValue(map[key])
            // Keys are cut to 24 characters and values to 36. For example, a 30-character key
            // keeps only its first 24 characters.
            val keyName = key.substring(0, min(key.length, 24))
            val valueName =
                value.substring(0, min(value.length, 36))
            firebaseAnalyticsWrapper.setUserProperty(keyName, valueName)
        }
    }

    private fun removeUserProperties(map: Map<String, Any?>) {
        // Keys are cut the same way as in setUserProperties, so the name being unset matches the
        // one that was set.
        map.keys.forEach { key ->
            firebaseAnalyticsWrapper.setUserProperty(
                key.substring(0, min(key.length, 24)),
                null
            )
        }
    }

    private fun setUserId(map: Map<String, Any?>) {
        val userId = extractUserId(map)
        firebaseAnalyticsWrapper.setUserId(userId)
    }

    private fun addSessionDataEntries(map: Map<String, Any?>) {
        // Values are stored as strings, and null becomes "".
        map.keys.forEach { key -> firebaseTracker.addSessionData(key, stringValue(map[key])) }
    }

    private fun removeSessionData(map: Map<String, Any?>) = firebaseTracker.removeSessionData(map.keys)

    private fun resetSessionData() = firebaseTracker.resetSessionData()


    private fun buildEventBundle(map: Map<String, Any?>): Bundle {
        // The size check only logs. The bundle is still built from every key.
        checkMapSize(map)
        return mapToBundle(map) { key -> map[key] }
    }

    private fun buildRemovalBundle(map: Map<String, Any?>): Bundle {
        checkMapSize(map)
        val removalBundle = Bundle()
        map.keys.forEach { key -> removalBundle.putString(key, null) }
        return removalBundle
    }

    /**
     * Collects the keys that start with the prefix and uses the part after the first dot as the
     * bundle key, so "product.item_id" becomes "item_id". Only the second component is used, so
     * "product.a.b" becomes "a".
     */
    private fun buildPrefixedBundle(
        map: Map<String, Any?>,
        prefix: String
    ): Bundle {
        val mapBundle = Bundle()
        map.keys.forEach { key ->
            if (key.startsWith(prefix)) {
                val keyComponents = key.split(Regex("\\.")) // Map key format <prefix>.<key>
                // A key with no dot splits into one component, so it is logged instead of stored.
                if (keyComponents.size > 1) {
                    val name = keyComponents[1]
                    putValueInBundle(mapBundle, name, map[key])
                } else {
                    logger.logE("Key: $key does not have format $prefix*\\.<ecommerce key>")
                }
            }
        }
        return mapBundle
    }

    private fun ecommerceBundle(map: Map<String, Any?>) =
        buildPrefixedBundle(map, "ecommerce")

    private fun productBundle(map: Map<String, Any?>) =
        buildPrefixedBundle(map, "product")

    private fun promotionBundle(map: Map<String, Any?>) =
        buildPrefixedBundle(map, "promotion")

    private fun mapToBundle(
        map: Map<String, Any?>,
        mapOperation: (key: String) -> Any?
    ): Bundle {
        val mapBundle = Bundle()
        map.keys.forEach { key -> putValueInBundle(mapBundle, key, mapOperation(key)) }
        return mapBundle
    }

    /**
     * Values that are not stored, such as Booleans, Floats or nulls, are left out of the bundle,
     * so the event is still sent without that key.
     */
    private fun putValueInBundle(
        bundle: Bundle,
        key: String,
        value: Any?
    ) {
        // Log the value if it is not a String, Double, Integer or Long
        when (value) {
            is String -> bundle.putString(key, value)
            is Double -> bundle.putDouble(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            else -> if (value != null) {
                val typeError = "Key: $key value is not String, Double, Integer or Long: $value"
                logger.logE(typeError)
            } else {
                val valueNullError = "Key: $key has a null value"
                logger.logE(valueNullError)
            }
        }
    }

    private fun extractUserId(map: Map<String, Any?>): String? {
        // The literal "undefined" is treated like a missing id, so setUserId receives null. A
        // globalUserId that is not a String makes this cast throw.
        val globalUserId = map["globalUserId"] as String?
        return if (globalUserId == "undefined") null else globalUserId
    }

    private fun stringValue(value: Any?) = if (value == null) "" else value.toString()

    private fun checkMapSize(map: Map<String, Any?>) {
        if (map.size > 25) {
            logger.logE(
                "Map size is greater than the permitted 25;" +
                    ", Firebase will send 25 randomly selected" +
                    "key value pairs. Size = ${map.size}"
            )
        }
    }

    /**
     * These actions carry products as a list under "items". Any action outside both groups ignores
     * the product keys.
     */
    private fun isPurchaseEvent(event: String) =
        "ecommerce_purchase" == event ||
            "begin_checkout" == event ||
            "checkout_progress" == event ||
            "view_item_list" == event ||
            "view_search_results" == event

    /**
     * These actions carry a single product Bundle under "items".
     */
    private fun isItemEvent(event: String) =
        "add_to_cart" == event ||
            "remove_from_cart" == event ||
            "select_content" == event ||
            "view_item" == event

    companion object {
        const val TOOL_NAME = "FirebaseAnalytics"
    }
}
