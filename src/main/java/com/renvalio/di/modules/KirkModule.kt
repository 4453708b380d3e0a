/*
 * Initialises the Kirk logger and hands it a configuration that supplies the logging URL and
 * stamps default fields onto each log map. Values come from the environment, network configuration
 * and common shared preferences. Kirk.init must run before the Kirk instance is constructed.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.AppScope
import com.renvalio.di.RunningUiTest
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.KirkConfiguration
import com.renvalio.kirk.KirkLogSanitizer
import com.renvalio.kirk.logs.LogType
import dagger.Module
import dagger.Provides
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.inject.Named

@Module
class KirkModule {

    @Provides
    @AppScope
    fun provideKirk(
        application: Application,
        environment: Environment,
        @Named("CommonSharedPreferences") preferences: SharedPreferences,
        networkConfiguration: NetworkConfiguration,
        sanitizer: KirkLogSanitizer,
        @RunningUiTest isTesting: Boolean
    ): Kirk {
        // Runs once per component because the provider is AppScope, and always before the instance
        // below is built.
        Kirk.init(application)

        val kirkConfiguration = object : KirkConfiguration() {

            // The URL is read from NetworkConfiguration on each call rather than captured once.
            override fun getUrl(): String = networkConfiguration.loggingUrl

            override fun applyDefaultFields(map: HashMap<String, Any>) {
                // ISO-8601 timestamp in UTC, e.g. 2000-01-01T00:00:00.000Z
                map["EventTime"] = String.format(
                    Locale.UK,
                    "%tFT%<tT.%<tLZ",
                    Calendar.getInstance(TimeZone.getTimeZone("Z"))
                )
                // Environment, version name and tenant header come from injected configuration,
                // while je_logtype is always the ERROR type.
                map["je_environment"] = environment.value
                map["je_feature"] = "android"
                map["je_feature_version"] = networkConfiguration.versionName
                map["je_logtype"] = LogType.ERROR.logType
                map["je_tenant"] = networkConfiguration.apiTenantHeader
                // If no install ID or user bucket is stored, the value is an empty string. The
                // default is non-null, which is why !! is applied.
                map["je_installation"] = preferences.getString("INSTALL_ID", "")!!
                map["expapi_user_bucket"] =
                    preferences.getString("PreferenceKeys.UserBucket", "")!!
                // This is the numeric API level, for example 33, not the release name.
                map["os_version"] = Build.VERSION.SDK_INT
            }
        }
        // isTesting is the RunningUiTest flag, passed through unchanged.
        return Kirk(
            application.applicationContext,
            kirkConfiguration,
            sanitizer,
            isTesting
        )
    }
}
