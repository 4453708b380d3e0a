/*
 * Sends named custom events to Braze, getting the Appboy instance from the provider on each call
 * and copying string properties into AppboyProperties.
 */
package com.renvalio.braze.events

import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import javax.inject.Provider

class BrazeEventTrackingLogger(private val appboy: Provider<Appboy>) {
    fun logEvent(eventName: String, properties: Map<String, String> = emptyMap()) {
        // An empty map, which is the default, takes the one-argument call so no properties object
        // is sent.
        if (properties.isEmpty()) {
            appboy.get().logCustomEvent(eventName)
        } else {
            val appboyProperties = AppboyProperties()
            properties.forEach { (propertyName, propertyValue) ->
                appboyProperties.addProperty(propertyName, propertyValue)
            }
            appboy.get().logCustomEvent(eventName, appboyProperties)
        }
    }
}
