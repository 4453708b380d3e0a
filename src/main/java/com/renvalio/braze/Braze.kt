package com.renvalio.braze

import android.app.Application
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.BrazePushReceiver
import com.appboy.push.AppboyNotificationUtils
import com.appboy.ui.AppboyNavigator
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.braze.configuration.BrazeConfig
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.notifications.MessagingChannel
import com.renvalio.notifications.PushConfiguration
import com.renvalio.notifications.PushTokenChannel
import com.renvalio.notifications.channel.NotificationChannels
import java.io.IOException
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * A facade class for the Braze (Appboy) SDK
 *
 * Use this class to be able to init the Braze SDK and start receiving push messages and content cards
 *
 * @property application a reference to the application context
 * @property appboy Appboy implementation provider
 * @property appboyNavigator Custom navigator implementation.
 * @property pushConfiguration push notifications setup configuration
 * @property crashLogger access handled crash logging capability
 * @property inAppMessageManagerListener a custom Braze in-app message manager to provide additional (global) configuration
 * @property inAppMessageViewFactory a custom Braze in-app message view factory to provide additional (global) configuration
 * @property brazeLifecycleCallbackProvider a custom Appboy lifecycle callback provider to have complete control over
 * the Braze lifecycle callbacks.
 * @property appboyConfigBuilderProvider a custom builder for creating Appboy configurations
 * @property appboyConfiguratorProvider a custom configurator that applies the built configuration to the application
 * @property appboyInAppMessageManagerProvider A custom provider for global in-app message configuration
 * @property appboyLifecycleCallbackProvider A custom provider for lifecycle callbacks
 * @property debugLogLevel Desired logging level, default value of [android.util.Log.VERBOSE]
 */
@Suppress("LongParameterList")
class Braze(
    private val coroutineContexts: CoroutineContexts,
    private val application: Application,
    private val appboy: Provider<Appboy>,
    private val appboyNavigator: BrazeAppboyNavigator,
    private val pushConfiguration: PushConfiguration,
    private val crashLogger: CrashLogger,
    private val inAppMessageManagerListener: BrazeInAppMessageManagerListener,
    private val inAppMessageViewFactory: BrazeInAppMessageViewFactory,
    private val brazeEnvironmentProvider: BrazeEnvironmentProvider,
    private val brazeLifecycleCallbackProvider: (Braze, BrazeEnvironmentProvider) -> BrazeLifecycleCallbacks =
        lifecycleCallbacksFactory,
    private val appboyConfigBuilderProvider: () -> BrazeConfig.Builder = configBuilderProvider,
    private val appboyConfiguratorProvider: (Application, BrazeConfig) -> Unit = appConfigurator,
    private val appboyInAppMessageManagerProvider: () -> AppboyInAppMessageManager = inAppMessageManagerProvider,
    private val appboyLifecycleCallbackProvider: () -> AppboyLifecycleCallbackListener = lifecycleListenerProvider,
    private val debugLogLevel: Int = Log.VERBOSE
) {

    private val tag = Braze::class.java.simpleName

    /**
     * The getter builds a fresh SupervisorJob on every access, so each launch gets its own parent
     * job on the io dispatcher; one failing collector does not cancel the others, and no single
     * job cancels them all.
     */
    private val scope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = SupervisorJob() + coroutineContexts.io
    }

    companion object {
        /**
         * Reads the global in-app message manager singleton, so it works without any Braze
         * instance or init call.
         */
        fun isShowingInAppMessagePopup(): Boolean =
            AppboyInAppMessageManager.getInstance().isCurrentlyDisplayingInAppMessage
    }

    private fun configureInAppMessages() {
        appboyInAppMessageManagerProvider().apply {
            setCustomInAppMessageManagerListener(inAppMessageManagerListener)
            setCustomInAppMessageViewFactory(inAppMessageViewFactory)
        }
    }

    private fun setNavigator() {
        AppboyNavigator.setAppboyNavigator(appboyNavigator)
    }

    internal fun registerPushToken(token: String) {
        appboy.get().registerAppboyPushMessages(token)
    }

    private fun fetchPushToken() {
        scope.launch {
            // A failed token fetch is wrapped in an IOException and logged as handled; nothing is
            // rethrown and no token is registered.
            pushConfiguration.getPushToken().fold(
                {
                    crashLogger.logHandledException(IOException(it))
                },
                {
                    registerPushToken(it.value)
                }
            )
        }
    }

    private fun subscribeToMessages() {
        scope.launch {
            MessagingChannel.subscribe()
                .map { message -> message.toFirebaseRoutingIntent() }
                .filter { AppboyNotificationUtils.isAppboyPushMessage(it) }
                .collect {
                    BrazePushReceiver.handleReceivedIntent(application.applicationContext, it)
                }
        }
    }

    private fun subscribeToPushTokens() {
        scope.launch {
            PushTokenChannel.subscribe().collect {
                registerPushToken(it.value)
            }
        }
    }

    /**
     * Initializes the Braze SDK for push notifications and deep links.
     */
    fun init() {
        // Configuration must be applied before appboy.get() is used in initBrazeUserId and before
        // the in-app manager and navigator are set.
        initBrazeSdk(brazeEnvironmentProvider)
        initBrazeUserId(brazeEnvironmentProvider)
        configureInAppMessages()
        setNavigator()
        // The SDK listener is registered before the custom callbacks, which receive this instance.
        application.registerActivityLifecycleCallbacks(appboyLifecycleCallbackProvider())
        // register custom lifecycle callbacks
        application.registerActivityLifecycleCallbacks(
            brazeLifecycleCallbackProvider(
                this,
                brazeEnvironmentProvider
            )
        )

        // Channels must exist before any notification is posted, since Android 8.0 and later will
        // not show a notification without a channel.
        NotificationChannels.create(application.applicationContext)

        // Subscriptions start last, after the SDK is configured and notification channels exist,
        // because collected tokens and messages go straight to Braze.
        subscribeToPushTokens()
        subscribeToMessages()
    }

    @VisibleForTesting
    fun initBrazeSdk(brazeEnvironmentProvider: BrazeEnvironmentProvider) {
        val config = appboyConfigBuilderProvider()
            .setApiKey(brazeEnvironmentProvider.apiKey)
            .setFirebaseCloudMessagingSenderIdKey(
                application.getString(brazeEnvironmentProvider.appId)
            )
            .setPushDeepLinkBackStackActivityClass(
                brazeEnvironmentProvider.pushDeepLinkBackStackActivityClass
            )
            .setHandlePushDeepLinksAutomatically(brazeEnvironmentProvider.handleDeepLinks)
            .setIsFirebaseCloudMessagingRegistrationEnabled(brazeEnvironmentProvider.isMessageRegistrationEnabled)
            .setDefaultNotificationAccentColor(brazeEnvironmentProvider.notificationAccentColor)
            .setSmallNotificationIcon(brazeEnvironmentProvider.smallNotificationIcon)
            .setLargeNotificationIcon(brazeEnvironmentProvider.largeNotificationIcon)
            .setContentCardsUnreadVisualIndicatorEnabled(
                brazeEnvironmentProvider.newsFeedUnreadVisualIndicator
            )
            .setCustomEndpoint(brazeEnvironmentProvider.endpoint)
            .build()

        appboyConfiguratorProvider(application, config)
    }

    @VisibleForTesting
    fun initBrazeUserId(brazeEnvironmentProvider: BrazeEnvironmentProvider) {
        val userId = brazeEnvironmentProvider.brazeUserId
        // A whitespace-only id such as "  " counts as blank, so changeUser is skipped and the
        // current Braze user is kept.
        if (userId.isBlank()) {
            Logger.d(tag, "empty user id")
        } else {
            with(appboy.get()) {
                changeUser(userId)
                Logger.d(tag, "changed user with id: $userId")
            }
        }
        // Runs whether or not changeUser was called, and only after it, so the token is registered
        // once the user has been switched.
        fetchPushToken()
    }
}
