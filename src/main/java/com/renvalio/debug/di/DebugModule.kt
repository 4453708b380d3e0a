/*
 * Supplies the debug screen's objects inside DebugScope: an AccountKeysProvider built from the
 * application and country code, and the set of debug preference rows. Dagger creates each row
 * through its own @Inject constructor, so adding a row means adding a parameter and a set element
 * here.
 */
package com.renvalio.debug.di

import android.app.Application
import com.renvalio.authorization.api.store.AccountKeysProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.debug.preference.AnalyticsPreference
import com.renvalio.debug.preference.AppSettingsPreference
import com.renvalio.debug.preference.ClearDebugSettingsPreference
import com.renvalio.debug.preference.CountryPreference
import com.renvalio.debug.preference.CrashPreference
import com.renvalio.debug.preference.DebugPreference
import com.renvalio.debug.preference.DeepLinkTesterPreference
import com.renvalio.debug.preference.DemoPushNotificationPreference
import com.renvalio.debug.preference.DeviceMetricsPreference
import com.renvalio.debug.preference.EnvironmentPreference
import com.renvalio.debug.preference.ExpiredAuthTokenPreference
import com.renvalio.debug.preference.FailTokenRefreshPreference
import com.renvalio.debug.preference.FeatureFlagsPreference
import com.renvalio.debug.preference.InvalidateAuthTokenPreference
import com.renvalio.debug.preference.MockModePreference
import com.renvalio.debug.preference.OptimizelyPreference
import com.renvalio.debug.preference.ReleaseTrackPreference
import com.renvalio.debug.preference.VersionPreference
import dagger.Module
import dagger.Provides

@Module
class DebugModule {

  /**
   * Scoped to DebugScope, so one AccountKeysProvider is shared by everything injected from the
   * same DebugComponent; Application and CountryCode must be reachable from the component's
   * dependencies.
   */
  @DebugScope
  @Provides
  fun providesAccountKeyNamesProvider(
    application: Application,
    countryCode: CountryCode,
  ): AccountKeysProvider = AccountKeysProvider(application, countryCode)

  /**
   * mutableSetOf keeps insertion order, so iteration follows the parameter order below. Each row's
   * constructor already calls requireContext and findPreference, so the bound fragment must have
   * its preference hierarchy loaded before this set is requested, or the !! in DebugPreference
   * throws.
   */
  @DebugScope
  @Provides
  fun providesDebugPreferenceSet(
    versionPreference: VersionPreference,
    analyticsPreference: AnalyticsPreference,
    countryPreference: CountryPreference,
    environmentPreference: EnvironmentPreference,
    mockModePreference: MockModePreference,
    optimizelyPreference: OptimizelyPreference,
    featureFlagsPreference: FeatureFlagsPreference,
    appSettingsPreference: AppSettingsPreference,
    clearDebugSettingsPreference: ClearDebugSettingsPreference,
    crashPreference: CrashPreference,
    expiredAuthTokenPreference: ExpiredAuthTokenPreference,
    failTokenRefreshPreference: FailTokenRefreshPreference,
    invalidateAuthTokenPreference: InvalidateAuthTokenPreference,
    demoPushNotificationPreference: DemoPushNotificationPreference,
    deviceMetricsPreference: DeviceMetricsPreference,
    deepLinkTesterPreference: DeepLinkTesterPreference,
    releaseTrackPreference: ReleaseTrackPreference
  ) = mutableSetOf<DebugPreference>(
    versionPreference,
    analyticsPreference,
    countryPreference,
    environmentPreference,
    mockModePreference,
    optimizelyPreference,
    featureFlagsPreference,
    appSettingsPreference,
    clearDebugSettingsPreference,
    crashPreference,
    expiredAuthTokenPreference,
    failTokenRefreshPreference,
    invalidateAuthTokenPreference,
    demoPushNotificationPreference,
    deviceMetricsPreference,
    deepLinkTesterPreference,
    releaseTrackPreference
  )
}
