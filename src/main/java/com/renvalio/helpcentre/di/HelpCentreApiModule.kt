/*
 * Supplies help centre analytics, presenter management, configuration and the account dispatcher.
 * The first four providers are ActivityScope, so within one component each is built once and then
 * shared. HelpCentreAnalytics therefore gets the same ZopimAnalytics as every other consumer in
 * that component. The configuration gathers app-level feature flags, country, environment,
 * connectivity, network settings, auth state and preferences behind one interface. The account
 * dispatcher has no scope, so each injection gets a new AccountDispatcher.
 */
package com.renvalio.helpcentre.di

import com.renvalio.analytics.EventLogger
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.ActivityScope
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.experiment.fullstack.HelpCentreFeature
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.analytics.ZopimAnalytics
import com.renvalio.helpcentre.injector.GlobalHelpCentreConfiguration
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.mvp.JEPresenterLifecycleImpl
import com.renvalio.kirk.Kirk
import com.renvalio.mvp.PresenterManager
import com.renvalio.utilities.ConnectivityChecker

import dagger.Module
import dagger.Provides

@Module
object HelpCentreApiModule {

    @ActivityScope
    @Provides
    fun providesPresenterManager(): PresenterManager {
        return PresenterManager(JEPresenterLifecycleImpl())
    }

    @ActivityScope
    @Provides
    fun providesZopimAnalytics(): ZopimAnalytics {
        return ZopimAnalytics()
    }

    @ActivityScope
    @Provides
    fun providesHelpCentreAnalytics(
        eventLogger: EventLogger,
        zopimAnalytics: ZopimAnalytics,
        kirk: Kirk
    ): HelpCentreAnalytics {
        return HelpCentreAnalytics(eventLogger, zopimAnalytics, kirk)
    }

    @ActivityScope
    @Provides
    fun providesHelpCentreConfiguration(
        featureFlagManager: FeatureFlagManager,
        helpCentreFeature: HelpCentreFeature,
        countryCode: CountryCode,
        environment: Environment,
        connectivityChecker: ConnectivityChecker,
        networkConfiguration: NetworkConfiguration,
        authStateProvider: AuthStateProvider,
        preferences: RenvaLioPreferences
    ): HelpCentreConfiguration =
        GlobalHelpCentreConfiguration(
            featureFlagManager,
            helpCentreFeature,
            countryCode,
            environment,
            connectivityChecker,
            networkConfiguration,
            authStateProvider,
            preferences
        )

    @Provides
    fun providesAccountDispatcher(authStateProvider: AuthStateProvider): Dispatcher.Account =
        AccountDispatcher(authStateProvider)
}
