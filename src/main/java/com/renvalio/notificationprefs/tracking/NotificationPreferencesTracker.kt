package com.renvalio.notificationprefs.tracking

import android.app.Application
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.notificationprefs.R
import javax.inject.Inject

/**
 * Needs the Application to resolve preference keys from string resources.
 */
class NotificationPreferencesTracker @Inject constructor(
    private val context: Application,
    private val eventLogger: EventLogger
) {
    fun trackScreen() {
        // Same screen path as in trackSettingUpdate; keep both in step.
        val userData_UI_sign = "/account/preferences"
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", userData_UI_sign)
                .build()
        )
    }

    /**
     * A key for order email updates with value true logs eventAction "orderstatus_email" and
     * eventLabel "on".
     */
    fun trackSettingUpdate(key: String, value: Boolean) {
        val eventCategoryUI = "engagement"
        val userData_UI_sign = "/account/preferences"
        val eventAction = eventActionForKey(key)
        val eventLabelUI = onOffLabel(value)

        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("eventCategory" , eventCategoryUI)
                .addData("screen", userData_UI_sign)
                .addData("eventAction", eventAction)
                .addData("eventLabel", eventLabelUI)
                .build()
        )
    }

    /**
     * Keys are compared against resource strings at call time, so callers must pass exactly those
     * values. An unrecognised key yields an empty action, and the event is still logged.
     */
    private fun eventActionForKey(key: String): String {
        val preference_orderstatus_sms = "orderstatus_sms"
        val preference_key_order_email_CC = "orderstatus_email"
        val preference_orderstatus_notifications = "orderstatus_notifications"

        val preference_news_email_TC = "news_email"
        val preference_news_sms = "news_sms"
        val preference_news_notifications = "news_notifications"

        // The first match wins. If two resources held the same string, the earlier branch would
        // shadow the later one.
        return when {
            key == context.getString(R.string.notification_preferences_key_get_order_updates_by_email) -> preference_key_order_email_CC
            key == context.getString(R.string.notification_preferences_key_get_order_updates_by_text_message) -> preference_orderstatus_sms
            key == context.getString(R.string.notification_preferences_key_get_order_updates_by_app_notifications) -> preference_orderstatus_notifications
            key == context.getString(R.string.notification_preferences_key_get_news_and_offers_by_email) -> preference_news_email_TC
            key == context.getString(R.string.notification_preferences_key_get_news_and_offers_by_text_message) -> preference_news_sms
            key == context.getString(R.string.notification_preferences_key_get_news_and_offers_by_app_notifications) -> preference_news_notifications
            else -> ""
        }

    }

    private fun onOffLabel(value: Boolean) = if (value) "on" else "off"
}
