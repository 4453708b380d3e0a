/*
 * Wraps a TrackingEvent.Builder so that assigning any of the string properties writes the value
 * into the builder's data at once. toTrackingEvent then sets the type and builds. Each property
 * has its own delegate, which keeps the last value so it can be read back.
 */
package com.renvalio.authorization.api.tracking

import com.renvalio.analytics.events.TrackingEvent
import kotlin.reflect.KProperty

class BiEvent(type: String, val builder: TrackingEvent.Builder = TrackingEvent.Builder()) {
    val type: String

    var screenName: String? by createDelegate()
    var eventCategory: String? by createDelegate()
    var eventAction: String? by createDelegate()
    var eventLabel: String? by createDelegate()
    /**
     * authType and signInType are stored under fixed keys. The other properties are stored under
     * their property names, such as screenName.
     */
    var authType: String? by createDelegate("userData_authType")
    var signInType: String? by createDelegate("userData_signinType")
    var conversationId: String? by createDelegate()

    init {
        this.type = type
    }

    private fun createDelegate(dataKey: String? = null): TrackingDataDelegate<String> = TrackingDataStringString(dataKey)

    fun toTrackingEvent(): TrackingEvent {
        builder.setType(type)
        return builder.build()
    }

    abstract class TrackingDataDelegate<T> {
        var value: T? = null

        /**
         * Returns the last assigned value, or null before any assignment. The value is never read
         * back from the builder.
         */
        operator fun getValue(simpleEventV2: BiEvent?, property: KProperty<*>) = value

        abstract operator fun setValue(simpleEventV2: BiEvent?, property: KProperty<*>, newValue: T?)
    }

    // Writes each assigned value into the builder's data, keyed by dataKey or the property name
    inner class TrackingDataStringString(private val dataKey: String? = null) : TrackingDataDelegate<String>() {
        override fun setValue(simpleEventV2: BiEvent?, property: KProperty<*>, newValue: String?) {
            value = newValue
            // Assigning null still calls addData, with a null value.
            builder.addData(dataKey ?: property.name, newValue)
        }
    }
}
