/*
 * Feeds push messages to the app's two messaging services and follows them to their effects. The
 * Firebase test first waits for the app's notification channels. It then checks that the manifest
 * maps the messaging event to JEFirebaseMessagingService and hands that service a message intent
 * with Braze extras. Finally it follows the posted notification through its content intent to the
 * deep-link dispatcher. The Huawei test calls the service's callbacks directly and reads the
 * results from MessagingChannel and PushTokenChannel.
 */
package com.renvalio.notifications

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.huawei.hms.push.RemoteMessage
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.nextScreen
import com.renvalio.app.nextStartedIntent
import com.renvalio.app.waitFor
import com.renvalio.links.GlobalDeepLinkDispatcherActivity
import com.renvalio.notifications.model.Notification
import com.renvalio.notifications.model.PushToken
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class PushMessagingServicesTest {

    /** The next message, waited for up to ten seconds (the services post from their own threads). */
    private fun ReceiveChannel<Notification>.await(): Notification {
        // tryReceive returns at once without suspending, so each empty attempt sleeps 100 ms, and
        // 100 attempts give the ten seconds.
        repeat(100) {
            tryReceive().getOrNull()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no message reached the channel")
    }

    @Test
    fun aBrazeMessageDeliveredToTheFirebaseServicePostsANotificationThatOpensItsLink() {
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            val manager = application.getSystemService(NotificationManager::class.java)
            // Braze starts once the experiments are ready, creating the app's channels, then listens for messages.
            waitFor { manager.notificationChannels.firstOrNull { it.id == "marketing_channel" } }
            // An intent for the messaging event action limited to the app's package. It is used
            // both to resolve the service from the manifest and to build that service.
            val service = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.packageName)
            // The manifest joins the service to Firebase's messaging event.
            assertEquals(JEFirebaseMessagingService::class.java.name, application.packageManager.resolveService(service, 0)?.serviceInfo?.name)

            // As Firebase's own worker thread does with each message it queues for the service.
            val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("_ab", "true").putExtra("ab_nc", "marketing_channel")
                .putExtra("t", "Our privacy policy has changed").putExtra("a", "Read what is new").putExtra("uri", "https://www.example.com/privacy-policy")
            // handleIntent is called directly on the created service, on the test thread.
            Robolectric.buildService(JEFirebaseMessagingService::class.java, service).create().get().handleIntent(message)

            // singleOrNull yields null when more than one notification is posted, so the wait
            // succeeds only on exactly one.
            val notification = waitFor { shadowOf(manager).allNotifications.singleOrNull() }
            assertEquals("marketing_channel", notification.channelId)
            assertEquals("Our privacy policy has changed", notification.extras.getString(android.app.Notification.EXTRA_TITLE))
            assertEquals("Read what is new", notification.extras.getString(android.app.Notification.EXTRA_TEXT))
            // Sending the content intent starts the screen it wraps, which is then checked as the
            // next screen.
            notification.contentIntent.send()
            assertTrue(nextScreen() is GlobalDeepLinkDispatcherActivity)
            // The started intent carries a dispatcher URI rather than the message's web link.
            assertEquals(Uri.parse("dispatcher://legal-item"), nextStartedIntent().data)
        }
    }

    @Test
    fun aHuaweiMessageAndTokenReachTheirChannels() {
        // The subscription is opened before the service receives the message, because a broadcast
        // subscription only gets events sent after it opens.
        val messages = MessagingChannel.events.openSubscription()
        val service = Robolectric.buildService(JeHuaweiPushKitService::class.java).create().get()

        // The orderId put in the bare Bundle must show up in the properties of the resulting
        // Notification.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("orderId", "r1d2") }))
        service.onNewToken("hms-token")

        assertEquals("r1d2", messages.await().properties["orderId"])
        // Cancelling closes the subscription so it does not outlive the test.
        messages.cancel()
        // The token channel keeps the latest token for whoever subscribes later (Braze, the debug menu).
        assertEquals(PushToken("hms-token"), runBlocking { PushTokenChannel.subscribe().first() })
    }
}
