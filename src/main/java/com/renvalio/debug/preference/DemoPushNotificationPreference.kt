/*
 * Wires a debug preference so that each tap builds a fixed push payload, posts it to
 * MessagingChannel and shows a short toast. setup only binds the click listener, and the payload
 * is built fresh on every click.
 */
package com.renvalio.debug.preference

import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceFragmentCompat
import com.renvalio.debug.R
import com.renvalio.debug.logging.Toaster
import com.renvalio.notifications.MessagingChannel
import com.renvalio.notifications.model.Notification
import javax.inject.Inject
import kotlinx.coroutines.launch

class DemoPushNotificationPreference @Inject constructor(private val fragment: PreferenceFragmentCompat) :
    DebugPreference(fragment, R.string.pref_debug_key_demo_push_notification) {

    override fun setup() {
        bindClickListener()
    }

    private fun bindClickListener() {
        preference.onPreferenceClickListener = clickListener {
            showTestNotification()
        }
    }

    private fun showTestNotification() {
        val notification = Notification(
            mapOf(
                "_ab" to "true",
                "t" to "Hi, this is a title",
                "a" to "And this is a message. Don't click me as I will crash!"
            )
        )

        // The post runs in a coroutine tied to the fragment's lifecycle, so it is cancelled if the
        // fragment is destroyed first. launch returns at once, so the toast below does not wait
        // for the post to finish.
        fragment.lifecycleScope.launch {
            MessagingChannel.post(notification)
        }

        Toaster.debugShortThreadSafe(context, "Showing a push notification")
    }
}
