/*
 * Reads and writes the two notification categories, Transactional and Marketing, as six boolean
 * flags in shared preferences, one per channel per category, with the key strings taken from
 * string resources. getNotificationPreferences builds both categories from the stored flags, and
 * update writes back the flags for whichever of the two category names appear.
 */
package com.renvalio.consumer.api.local

import android.content.Context
import android.content.SharedPreferences
import com.renvalio.consumer.api.R
import com.renvalio.consumer.api.repository.model.Preference

/**
 * Provides access to notification preferences stored in shared preferences.
 * @param context used to resolve the preference keys
 * @param prefs where the preferences are stored
 */
class NotificationPreferencesLocalDataSource(private val context: Context,
                                                      private val prefs: SharedPreferences) {

    /**
     * Every flag missing from storage reads as false, so before any update both categories come
     * back with all channels off; the list always holds exactly two entries, Transactional then
     * Marketing.
     */
    fun getNotificationPreferences(): List<Preference> {
        val text = prefs.getBoolean(context.getString(R.string.notification_preferences_key_get_order_updates_by_text_message), false)
        val appNotification = prefs.getBoolean(context.getString(R.string.notification_preferences_key_get_order_updates_by_app_notifications), false)
        val email = prefs.getBoolean(context.getString(R.string.notification_preferences_key_get_order_updates_by_email), false)
        val marketingText = prefs.getBoolean(context.getString(R.string.notification_preferences_key_get_news_and_offers_by_text_message), false)
        val marketingAppNotification = prefs.getBoolean(context.getString(R.string.notification_preferences_key_get_news_and_offers_by_app_notifications), false)
        val marketingEmail = prefs.getBoolean(context.getString(R.string.notification_preferences_key_get_news_and_offers_by_email), false)
        return listOf(Preference("Transactional", appNotification, email, text),
                Preference("Marketing", marketingAppNotification, marketingEmail, marketingText))
    }

    /**
     * Items whose key matches neither category name are skipped, and a category absent from items
     * keeps its stored flags; if the same category appears twice, the later item's values are the
     * ones written.
     */
    fun update(items: List<Preference>) {
        val editor = prefs.edit()
        items.forEach {
            when {
                it.key == "Marketing" -> {
                    editor.putBoolean(context.getString(R.string.notification_preferences_key_get_news_and_offers_by_text_message), it.sms)
                    editor.putBoolean(context.getString(R.string.notification_preferences_key_get_news_and_offers_by_app_notifications), it.push)
                    editor.putBoolean(context.getString(R.string.notification_preferences_key_get_news_and_offers_by_email), it.email)
                }
                it.key == "Transactional" -> {
                    editor.putBoolean(context.getString(R.string.notification_preferences_key_get_order_updates_by_text_message), it.sms)
                    editor.putBoolean(context.getString(R.string.notification_preferences_key_get_order_updates_by_app_notifications), it.push)
                    editor.putBoolean(context.getString(R.string.notification_preferences_key_get_order_updates_by_email), it.email)
                }
            }
        }
        // apply commits all the puts together and writes to disk asynchronously, so the call
        // returns before the write finishes.
        editor.apply()
    }

}
