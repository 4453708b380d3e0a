/*
 * Dagger module that wires the analytics stack. Firebase Analytics is wrapped, and the wrapper
 * feeds both a tracker and a tool. That tool is combined with the Facebook, Optimizely and
 * SnowPlow tools into one AnalyticsTools object, which also seeds the GTM bootstrap. The
 * EnableAnalytics flag decides whether Facebook events are actually logged. Some bindings are
 * app-scoped, while Analytics and FirebaseTracker come from static getInstance calls.
 */
package com.renvalio.di.modules

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvalio.analytics.Analytics
import com.renvalio.analytics.AnalyticsTools
import com.renvalio.analytics.FacebookWrapper
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool
import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool
import com.renvalio.analytics.analyticstools.OptimizelyAnalyticsTool
import com.renvalio.analytics.analyticstools.SnowPlowAnalyticsTool
import com.renvalio.analytics.gtm.BootstrapGtmSdk
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper
import com.renvalio.analytics.snowplowtracker.IsSnowPlowTrackerEnabled
import com.renvalio.analytics.snowplowtracker.SnowPlowTracker
import com.renvalio.analytics.snowplowtracker.SnowPlowTrackerImpl
import com.renvalio.analytics.trackers.FirebaseTracker
import com.renvalio.analytics.utils.AnalyticsToolLogger
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.di.AppScope
import com.renvalio.di.EnableAnalytics
import com.renvalio.experiment.fullstack.SnowPlowTrackerFeature
import com.renvalio.logging.CrashLogger
import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    /**
     * Built from the Facebook app id in AppConfiguration, and kept for the app scope's lifetime.
     */
    @AppScope
    @Provides
    fun provideFacebookWrapper(
        @EnableAnalytics enableAnalytics: Boolean,
        application: Application,
        appConfiguration: AppConfiguration
    ): FacebookWrapper {
        return FacebookWrapper(application, appConfiguration.facebookAppId)
    }

    @Provides
    fun providesAnalytics(firebaseTracker: FirebaseTracker): Analytics =
        Analytics.getInstance(firebaseTracker)

    /**
     * Unscoped, so each injection builds a new AnalyticsTools that holds the four tools in this
     * order.
     */
    @Provides
    fun providesAnalyticsTools(
        firebaseAnalyticsTool: FirebaseAnalyticsTool,
        facebookAnalyticsTool: FacebookAnalyticsTool,
        optimizelyAnalyticsTool: OptimizelyAnalyticsTool,
        snowPlowAnalyticsTool: SnowPlowAnalyticsTool
    ): AnalyticsTools {
        return AnalyticsTools(
            firebaseAnalyticsTool,
            facebookAnalyticsTool,
            optimizelyAnalyticsTool,
            snowPlowAnalyticsTool
        )
    }

    @AppScope
    @Provides
    fun providesBootstrapGtmSdk(
        analyticsTools: AnalyticsTools,
        crashLogger: CrashLogger
    ): BootstrapGtmSdk {
        return BootstrapGtmSdk(analyticsTools, crashLogger)
    }

    @Provides
    fun providesFacebookAnalyticsTool(
        @EnableAnalytics enableAnalytics: Boolean,
        facebookWrapper: FacebookWrapper
    ): FacebookAnalyticsTool {
        // When analytics is enabled, the real tool gets a new Facebook logger and a logger tagged
        // "Facebook". Otherwise an anonymous subclass is built with null for both, and its
        // logEvent has an empty body, so events are dropped without callers checking the flag.
        return if (enableAnalytics) {
            FacebookAnalyticsTool(facebookWrapper.newLogger(), AnalyticsToolLogger("Facebook"))
        } else {
            object : FacebookAnalyticsTool(null, null) {
                override fun logEvent(name: String, map: MutableMap<String, Any>) {
                }
            }
        }
    }

    @Provides
    fun providesFirebaseAnalytics(application: Application): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(application)

    /**
     * App-scoped, so every injection of this tool returns the same instance, with its logger
     * tagged "FirebaseAnalytics".
     */
    @AppScope
    @Provides
    fun providesFirebaseAnalyticsTool(
        firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
        firebaseTracker: FirebaseTracker
    ): FirebaseAnalyticsTool {
        return FirebaseAnalyticsTool(
            firebaseAnalyticsWrapper,
            firebaseTracker,
            AnalyticsToolLogger("FirebaseAnalytics")
        )
    }

    /**
     * App-scoped, so the Firebase tool and every tracker built from it share one wrapper around
     * the FirebaseAnalytics instance.
     */
    @AppScope
    @Provides
    fun providesFirebaseAnalyticsWrapper(
        firebaseAnalytics: FirebaseAnalytics
    ): FirebaseAnalyticsWrapper {
        return FirebaseAnalyticsWrapper(firebaseAnalytics)
    }

    @Provides
    fun providesFirebaseTracker(firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper): FirebaseTracker =
        FirebaseTracker.getInstance(firebaseAnalyticsWrapper)

    /**
     * The lambda calls isFeatureEnabled each time it is invoked, not once at injection time. Later
     * checks therefore see the flag's current value.
     */
    @Provides
    fun providesIsSnowPlowTrackerEnabled(snowPlowFeatureFlag: SnowPlowTrackerFeature): IsSnowPlowTrackerEnabled =
        IsSnowPlowTrackerEnabled { snowPlowFeatureFlag.isFeatureEnabled() }

    @Provides
    fun providesOptimizelyAnalyticsTool(manager: ExperimentManager): OptimizelyAnalyticsTool {
        return OptimizelyAnalyticsTool(manager, AnalyticsToolLogger("Optimizely"))
    }

    /**
     * Hides SnowPlowTrackerImpl behind the SnowPlowTracker interface, with one instance per app
     * scope.
     */
    @AppScope
    @Provides
    fun providesSnowPlowTracker(crashLogger: CrashLogger): SnowPlowTracker {
        return SnowPlowTrackerImpl(crashLogger)
    }
}
