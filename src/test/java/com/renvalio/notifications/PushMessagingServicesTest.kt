package com.renvalio.notifications

import android.content.Intent
import android.os.Bundle
import com.huawei.hms.push.RemoteMessage
import com.renvalio.notifications.model.Notification
import com.renvalio.notifications.model.PushToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ReceiveChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushMessagingServicesTest {

    private val payload = Bundle().apply {
        putString("title", "Your order is on its way")
        putString("orderId", "r1d2")
    }

    /** The next message, waited for up to ten seconds (the services post from their own threads). */
    private fun ReceiveChannel<Notification>.await(): Notification {
        repeat(100) {
            tryReceive().getOrNull()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no message reached the channel")
    }

    @Test
    fun aFirebaseMessageDeliveredToTheServiceReachesTheMessagingChannel() {
        val subscription = MessagingChannel.events.openSubscription()
        val service = JEFirebaseMessagingService::class.java
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.packageName).putExtras(payload)
        // The manifest joins the service to Firebase's messaging event.
        assertEquals(service.name, application.packageManager.resolveService(intent, 0)?.serviceInfo?.name)

        // As Firebase's own worker thread does with each message it queues for the service.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(payload)
        Robolectric.buildService(service, intent).create().get().handleIntent(message)

        val notification = subscription.await()
        assertEquals("Your order is on its way", notification.properties["title"])
        assertEquals("r1d2", notification.properties["orderId"])
        subscription.cancel()
    }

    @Test
    fun aHuaweiMessageAndTokenReachTheirChannels() {
        val messages = MessagingChannel.events.openSubscription()
        val service = Robolectric.buildService(JeHuaweiPushKitService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(payload))
        service.onNewToken("hms-token")

        assertEquals("r1d2", messages.await().properties["orderId"])
        messages.cancel()
        // The token channel keeps the latest token for whoever subscribes later (Braze, the debug menu).
        assertEquals(PushToken("hms-token"), runBlocking { PushTokenChannel.subscribe().first() })
    }
}
