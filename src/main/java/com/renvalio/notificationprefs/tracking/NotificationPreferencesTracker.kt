/*
 * Logs analytics for the notification preferences screen: one Screen event for the view and one
 * SimpleV2 engagement event for each setting change. A setting's key is compared with the app's
 * preference key strings, read from the Application resources, and mapped to a fixed action name,
 * and its Boolean becomes an on or off label.
 */
package com.renvalio.notificationprefs.tracking

import android.app.Application
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.notificationprefs.R
import javax.inject.Inject

class NotificationPreferencesTracker @Inject constructor(
    private val context: Application,
    private val eventLogger: EventLogger
) {
    /**
     * Uses the same screen path as trackSettingUpdate, so both kinds of event report under
     * /account/preferences.
     */
    fun trackScreen() {
        val screen = "/account/preferences"
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", screen)
                .build()
        )
    }

    /**
     * Example: a key equal to the order-updates-by-email resource string with value true logs
     * eventAction orderstatus_email and eventLabel on.
     */
    fun trackSettingUpdate(key: String, value: Boolean) {
        val eventCategory = "engagement"
        val screen = "/account/preferences"
        val eventAction = eventActionForKey(key)
        val eventLabel = onOffLabel(value)

        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("eventCategory" , eventCategory)
                .addData("screen", screen)
                .addData("eventAction", eventAction)
                .addData("eventLabel", eventLabel)
                .build()
        )
    }

    private fun eventActionForKey(key: String): String {
        val preference_orderstatus_sms = "orderstatus_sms"
        val preference_orderstatus_email = "orderstatus_email"
        val preference_orderstatus_notifications = "orderstatus_notifications"

        val preference_news_email = "news_email"
        val preference_news_sms = "news_sms"
        val preference_news_notifications = "news_notifications"

        // The resource strings are read on every call and tried in order, and the first match
        // wins; a key that matches none of the six gives an empty action, and the event is still
        // logged.
        return when {
            key == context.getString(R.string.notification_preferences_key_get_order_updates_by_email) -> preference_orderstatus_email
            key == context.getString(R.string.notification_preferences_key_get_order_updates_by_text_message) -> preference_orderstatus_sms
            key == context.getString(R.string.notification_preferences_key_get_order_updates_by_app_notifications) -> preference_orderstatus_notifications
            key == context.getString(R.string.notification_preferences_key_get_news_and_offers_by_email) -> preference_news_email
            key == context.getString(R.string.notification_preferences_key_get_news_and_offers_by_text_message) -> preference_news_sms
            key == context.getString(R.string.notification_preferences_key_get_news_and_offers_by_app_notifications) -> preference_news_notifications
            else -> ""
        }

    }

    private fun onOffLabel(value: Boolean) = if (value) "on" else "off"
}
