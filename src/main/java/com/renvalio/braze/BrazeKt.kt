/*
 * Supplies Braze SDK pieces (config builder, configuration call, in-app message manager, lifecycle
 * listener and callbacks) as replaceable lambdas instead of direct calls, and converts a
 * Notification into a Firebase routing Intent.
 */
@file:JvmName("BrazeKt")

package com.renvalio.braze

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.braze.configuration.BrazeConfig
import com.renvalio.notifications.model.Notification

internal val configBuilderProvider = { BrazeConfig.Builder() }
internal val appConfigurator: (Application, BrazeConfig) -> Unit = { app, config ->
    Appboy.configure(app, config)
}
internal val inAppMessageManagerProvider: () -> AppboyInAppMessageManager = {
    AppboyInAppMessageManager.getInstance()
}
internal val lifecycleListenerProvider = { AppboyLifecycleCallbackListener(true, true) }
/**
 * Every activity resume re-runs initBrazeUserId with the given environment provider, and pauses do
 * nothing.
 */
internal val lifecycleCallbacksFactory: (Braze, BrazeEnvironmentProvider) -> BrazeLifecycleCallbacks =
    { braze, environmentProvider ->
        BrazeLifecycleCallbacks(
            onResumed = {
                braze.initBrazeUserId(environmentProvider)
            },
            onPaused = {}
        )
    }

internal fun Notification.toFirebaseRoutingIntent(): Intent {
    val firebaseMessagingIntentFilterAction = "firebase_messaging_service_routing_action"
    return Intent(firebaseMessagingIntentFilterAction)
        .putExtras(Bundle().apply {
            // Each property becomes a string extra under its own key, and with no properties the
            // Intent still carries an empty Bundle.
            properties.entries.forEach { entry ->
                putString(entry.key, entry.value)
            }
        })
}
