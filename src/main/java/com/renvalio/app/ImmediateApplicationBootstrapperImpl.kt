/*
 * Runs the app's one-time startup sequence, from crash logging through analytics, push forwarding
 * and feature setup. Most steps are constructor lambdas with defaults that capture the other
 * constructor arguments, so each step can be swapped out. immediateBootStrap calls them in a fixed
 * order. An AtomicBoolean lets only the first call run them, and later calls are logged as a
 * handled exception. The companion's getInstance hands out one shared instance through
 * double-checked locking.
 */
package com.renvalio.app

import android.app.Application
import android.content.Intent
import com.renvalio.analytics.AnalyticsConfig
import com.renvalio.analytics.AnalyticsLibrary
import com.renvalio.analytics.OptionalTrackingManager
import com.renvalio.analytics.gtm.BootstrapGtmSdk
import com.renvalio.analytics.gtm.GoogleAnalyticsIds
import com.renvalio.analytics.snowplowtracker.SnowPlowTracker
import com.renvalio.app.extensions.AppStatusActivityLifecycleCallbacks
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.appsupport.instabug.InstabugManager
import com.renvalio.authorization.api.ravelin.RavelinIdProvider
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.location.api.db.LegacyLocationDatabaseMigrator
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.logging.LoggerLibrary
import com.renvalio.notifications.MessagingChannel
import com.renvalio.notifications.NotificationsLibrary
import com.renvalio.notifications.logger.LoggerTree
import com.renvalio.notifications.model.EntityType
import com.renvalio.notifications.model.PushNotificationBundleKeys
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * stampCardsFeature has no default but follows defaulted parameters, so callers must pass it by
 * name or pass every argument before it, as getInstance does by name.
 */
class ImmediateApplicationBootstrapperImpl(
  private val application: Application,
  private val countryCode: CountryCode,
  private val authStateProvider: AuthStateProvider,
  private val crashLogger: CrashLogger,
  private val bootstrapPreferences: BootstrapPreferences,
  private val snowPlowTracker: SnowPlowTracker,
  private val networkConfiguration: NetworkConfiguration,
  private val analyticsConfig: AnalyticsConfig,
  private val optionalTrackingHelper: OptionalTrackingHelper,
  private val renvaLioPreferences: RenvaLioPreferences,
  private val bootstrapDependenciesThatNeedExpManagerReady: BootstrapDependenciesThatNeedExpManagerReady,
  private val legacyLocationDatabaseMigrator: LegacyLocationDatabaseMigrator,
  private val appStatusActivityLifecycleCallbacks: AppStatusActivityLifecycleCallbacks,
  private val applicationScope: ApplicationScope,
  private val dispatchers: CoroutineContexts,
  private val ravelinIdProvider: RavelinIdProvider,
  private val bootstrapGtmSdk: BootstrapGtmSdk,
  private val instabugManager: InstabugManager,
  private val optionalTrackingManager: OptionalTrackingManager,
  private val registerActivityLifecycleCallbacks: () -> Unit = {
    application.registerActivityLifecycleCallbacks(
      appStatusActivityLifecycleCallbacks
    )
  },
  private val initialiseSnowPlow: () -> Unit = {
    snowPlowTracker.initSnowPlow(
      networkConfiguration = networkConfiguration,
      context = application.applicationContext,
      userId = renvaLioPreferences.getInstallationId(),
      userAgent = networkConfiguration.userAgent
    )
  },
  private val initialiseAnalytics: () -> String = {
    AnalyticsLibrary.init(
      application = application,
      analyticsConfig = analyticsConfig,
      coroutineScope = applicationScope,
      optionalTrackingManager = optionalTrackingManager
    ) {
      // This suspend block reads the optional-tracking setting on the io dispatcher and returns
      // that Boolean to AnalyticsLibrary.
      withContext(dispatchers.io) {
        val adjustEnabled = optionalTrackingHelper.isOptionalTrackingEnabled()
        Logger.d(TAG, "Is adjust enabled: $adjustEnabled")
        return@withContext adjustEnabled
      }
    }.also { clientId ->
      GoogleAnalyticsIds.gaClientId = clientId
      // also returns the same client id after storing it, so initialiseAnalytics yields the id
      // that immediateBootStrap later hands to bootstrapDependenciesThatNeedExpManagerReady.
      GoogleAnalyticsIds.gaPropertyId = analyticsConfig.gaTrackerId
    }
  },
  private val initialisePerformanceLogger: () -> Unit = { LoggerLibrary.initialise() },
  private val initialiseNotificationsLogger: () -> Unit = {
    NotificationsLibrary.plantLogger(object : LoggerTree {
      // Debug and error output from the notifications library is dropped, and logMessage is never
      // invoked, so those messages are never built.
      override fun sendDebug(tag: String, logMessage: () -> String) {
        // Ignored
      }

      override fun sendError(tag: String, logMessage: () -> String, error: Throwable?) {
        // Ignored
      }

      // Only the wtf level reaches the crash logger.
      override fun sendWtf(tag: String, logMessage: () -> String, error: Throwable?) {
        crashLogger.logException(tag, logMessage())
        // The throwable is recorded only when it is non-null, while the message is logged in both
        // cases.
        error?.let { crashLogger.logHandledException(it) }
      }
    })
  },
  // An order's status push tells the open orders screen (OrderStatusRefreshReceiver) to refresh.
  private val forwardOrderStatusPushes: () -> Unit = {
    applicationScope.launch {
      // launch returns at once, and collecting goes on in applicationScope for as long as that
      // scope lives. The filter keeps only messages whose entity type property maps to ORDER.
      MessagingChannel.subscribe()
        .filter { EntityType.fromValue(it.properties[PushNotificationBundleKeys.ENTITY_TYPE]) == EntityType.ORDER }
        .collect {
          // setPackage limits the broadcast to receivers in this app. The entity id and status
          // properties are copied into the order id and status extras.
          application.sendBroadcast(
            Intent(OrderStatusRefreshReceiver.ACTION_ORDER_STATUS_REFRESH)
              .setPackage(application.packageName)
              .putExtra(OrderStatusRefreshReceiver.EXTRA_ORDER_ID, it.properties[PushNotificationBundleKeys.ENTITY_ID])
              .putExtra(OrderStatusRefreshReceiver.EXTRA_ORDER_STATUS, it.properties[PushNotificationBundleKeys.ENTITY_STATUS])
          )
        }
    }
  },
  private val migrateLegacyLocationDatabase: () -> Unit = {
    legacyLocationDatabaseMigrator.migrateInBackground()
  },
  private val logExcessiveBootstrapAttempts: () -> Unit = {
    // Repeat initialisation is reported as a handled exception
    crashLogger.logHandledException(
      IllegalStateException(
        "Tried to initialise the application more than once. This should not happen."
      )
    )
    Logger.e(TAG, "Tried to initialise the application more than once. This should not happen.")
  },
  private val onBootstrapFinished: () -> Unit = {
    crashLogger.setCustomKey(CrashLogger.Key.BOOTSTRAP_READY, true)
  },
  private val stampCardsFeature: StampCardsFeature
) : ImmediateApplicationBootstrapper {

  // This flag is shared by every call to immediateBootStrap on this instance and is never reset.
  private val started = AtomicBoolean(false)

  override fun immediateBootStrap() {
    // compareAndSet makes the check and the set one atomic step, so two concurrent callers cannot
    // both run the sequence. The flag flips before any step runs, so if a step throws, a later
    // call takes the else branch instead of retrying.
    if (started.compareAndSet(false, true)) {
      Logger.d(TAG, "Starting immediate bootstrap")

      // The crash logger is set up first because later steps rely on it: the notifications wtf
      // logger, the excessive-attempt report and onBootstrapFinished all call it.
      crashLogger.initialise(authStateProvider.isUserLoggedIn, countryCode.name)

      bootstrapGtmSdk()

      bootstrapPreferences.saveInstallationId()

      initialisePerformanceLogger()
      // initialiseAnalytics must run before the dependencies that take its client id.
      val clientId = initialiseAnalytics()

      initialiseSnowPlow()
      ravelinIdProvider.initialise()

      // This step receives the analytics client id returned above.
      bootstrapDependenciesThatNeedExpManagerReady.invoke(clientId)

      registerActivityLifecycleCallbacks()
      initialiseNotificationsLogger()
      // This returns immediately. Order pushes are forwarded in the background from here on.
      forwardOrderStatusPushes()
      // The migration is started here and is not awaited.
      migrateLegacyLocationDatabase()

      instabugManager.initialise()

      // Stamp Cards initialization
      stampCardsFeature.init()

      // The BOOTSTRAP_READY key is set only if every earlier step returned without throwing. If
      // any step throws, the key is never set to true.
      onBootstrapFinished()

      Logger.d(TAG, "Finished immediate bootstrap")
    } else {
      // A second or later call reaches this branch whether the first run finished or failed.
      logExcessiveBootstrapAttempts()
    }
  }

  companion object {
    private const val TAG = "ImmediateApplicationBootstrapper"

    /**
     * Volatile lets the unsynchronized first read in getInstance see an instance published by
     * another thread.
     */
    @Volatile
    private var instance: ImmediateApplicationBootstrapperImpl? = null

    fun getInstance(
      application: Application,
      countryCode: CountryCode,
      authStateProvider: AuthStateProvider,
      crashLogger: CrashLogger,
      bootstrapPreferences: BootstrapPreferences,
      snowPlowTracker: SnowPlowTracker,
      networkConfiguration: NetworkConfiguration,
      analyticsConfig: AnalyticsConfig,
      optionalTrackingHelper: OptionalTrackingHelper,
      renvaLioPreferences: RenvaLioPreferences,
      bootstrapDependenciesThatNeedExpManagerReady: BootstrapDependenciesThatNeedExpManagerReady,
      legacyLocationDatabaseMigrator: LegacyLocationDatabaseMigrator,
      appStatusActivityLifecycleCallbacks: AppStatusActivityLifecycleCallbacks,
      applicationScope: ApplicationScope,
      dispatchers: CoroutineContexts,
      ravelinIdProvider: RavelinIdProvider,
      bootstrapGtmSdk: BootstrapGtmSdk,
      instabugManager: InstabugManager,
      optionalTrackingManager: OptionalTrackingManager,
      stampCardsFeature: StampCardsFeature
    ): ImmediateApplicationBootstrapperImpl =
      instance ?: synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from creating two
        // instances. Once an instance exists, the arguments of later calls are ignored. Because
        // named arguments leave out the lambda parameters, their default implementations are
        // always used.
        instance ?: ImmediateApplicationBootstrapperImpl(
          application = application,
          countryCode = countryCode,
          authStateProvider = authStateProvider,
          crashLogger = crashLogger,
          bootstrapPreferences = bootstrapPreferences,
          snowPlowTracker = snowPlowTracker,
          networkConfiguration = networkConfiguration,
          analyticsConfig = analyticsConfig,
          optionalTrackingHelper = optionalTrackingHelper,
          renvaLioPreferences = renvaLioPreferences,
          bootstrapDependenciesThatNeedExpManagerReady = bootstrapDependenciesThatNeedExpManagerReady,
          legacyLocationDatabaseMigrator = legacyLocationDatabaseMigrator,
          appStatusActivityLifecycleCallbacks = appStatusActivityLifecycleCallbacks,
          applicationScope = applicationScope,
          dispatchers = dispatchers,
          ravelinIdProvider = ravelinIdProvider,
          bootstrapGtmSdk = bootstrapGtmSdk,
          instabugManager = instabugManager,
          optionalTrackingManager = optionalTrackingManager,
          stampCardsFeature = stampCardsFeature
        ).also { instance = it }
      }
  }
}
