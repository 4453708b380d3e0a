/*
 * Supplies the configuration objects the app graph depends on: experiments, networking,
 * per-country app settings, application metadata and small providers. Providers feed each other
 * through Dagger: the time provider and application info built here go into the experiment
 * manager. The single AllAppConfigurations instance is resolved into one AppConfiguration by
 * country and environment. App-scoped providers build once per component, while unscoped ones run
 * again for each injection.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.Context
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.configuration.AllAppConfigurations
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.AppInfo
import com.renvalio.configuration.ApplicationInfo
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.GetReleaseTrack
import com.renvalio.configuration.SystemTimeProvider
import com.renvalio.configuration.createApplicationInfo
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.experiment.FakeExperimentManager
import com.renvalio.configuration.experiment.OptimizelyConfiguration
import com.renvalio.configuration.experiment.OptimizelyExperimentManager
import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.network.Environments
import com.renvalio.configuration.network.NetworkConfig
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.configuration.network.VersionNameProvider
import com.renvalio.di.AppScope
import com.renvalio.di.RunningUiTest
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.performance.PerformanceLogger
import dagger.Module
import dagger.Provides

@Module
class ConfigurationModule {

    /**
     * The RunningUiTest qualifier decides between a fake and the Optimizely-backed manager. Either
     * way the result is shared app-wide.
     */
    @Provides
    @AppScope
    fun experimentManager(
        application: Application,
        systemTimeProvider: SystemTimeProvider,
        crashLogger: CrashLogger,
        performanceLogger: PerformanceLogger,
        countryCode: CountryCode,
        applicationInfo: ApplicationInfo,
        @RunningUiTest isRunningUiTest: Boolean
    ): ExperimentManager {
        // Under UI tests the fixed FakeExperimentManager object is returned, so no Optimizely
        // configuration or debug preferences file is created.
        return if (isRunningUiTest) {
            FakeExperimentManager
        } else {
            val optimizelyConfiguration = OptimizelyConfiguration(application, systemTimeProvider = systemTimeProvider)
            // Forced experiment variants live in a private SharedPreferences file whose name comes
            // from a string resource. Its whole contents, via all, become forceVariantsMap.
            val debugSharedPreferences = application.getSharedPreferences(
                application.resources.getString(com.renvalio.configuration.api.R.string.debug_optimizely_experiments_file_name),
                Context.MODE_PRIVATE
            )
            OptimizelyExperimentManager(
                appInfo = applicationInfo,
                countryCode = countryCode,
                config = optimizelyConfiguration,
                systemTimeProvider = systemTimeProvider,
                crashLogger = crashLogger,
                performanceLogger = performanceLogger,
                forceVariantsMap = debugSharedPreferences.all
            )
        }
    }

    /**
     * Combines the injected network config, version name, country and environment into one
     * app-wide NetworkConfiguration.
     */
    @Provides
    @AppScope
    fun networkConfiguration(
        config: NetworkConfig,
        versionNameProvider: VersionNameProvider,
        countryCode: CountryCode,
        environment: Environment
    ): NetworkConfiguration {
        return NetworkConfiguration(config, versionNameProvider, countryCode, environment)
    }

    /**
     * Debug is fixed to false here, and app metadata is parsed from the application.
     */
    @Provides
    @AppScope
    fun provideAllAppConfigurations(application: Application): AllAppConfigurations {
        return AllAppConfigurations(
            resources = application.resources,
            debug = false,
            appInfo = AppInfo.parse(application)
        )
    }

    /**
     * Unscoped, so each injection calls getConfig again with the current CountryCode and
     * Environment bindings instead of reusing a cached result.
     */
    @Provides
    fun provideAppConfiguration(
        allAppConfigurations: AllAppConfigurations,
        countryCode: CountryCode,
        environment: Environment
    ): AppConfiguration {
        return allAppConfigurations.getConfig(countryCode, environment)
    }

    /**
     * Application info is derived once from the application and shared.
     */
    @Provides
    @AppScope
    fun provideApplicationInfo(application: Application): ApplicationInfo {
        return application.createApplicationInfo()
    }

    /**
     * The available environments are the keys of the country's apiUrls map. They come from a fresh
     * default NetworkConfig, not the injected one.
     */
    @Provides
    @Environments
    fun provideEnvironments(
        countryCode: CountryCode
    ): Set<@JvmSuppressWildcards Environment> {
        return NetworkConfiguration.getCountryNetworkConfig(
            NetworkConfig(),
            countryCode
        ).apiUrls.keys
    }

    /**
     * Release track is resolved from debug preferences.
     */
    @Provides
    fun provideGetReleaseTrack(
        debugPreferences: DebugPreferences
    ): GetReleaseTrack {
        return GetReleaseTrack(debugPreferences)
    }

    @Provides
    fun provideSystemTimeProvider(): SystemTimeProvider = SystemTimeProvider()

    /**
     * Version name is looked up through the application.
     */
    @Provides
    fun provideVersionNameProvider(application: Application): VersionNameProvider {
        return VersionNameProvider(application)
    }
}
