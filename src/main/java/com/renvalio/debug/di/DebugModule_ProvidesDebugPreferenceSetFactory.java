/*
 * Adapts DebugModule.providesDebugPreferenceSet to a Dagger Factory that yields the Set of
 * DebugPreference objects. The constructor and create store the module and seventeen typed
 * providers. get resolves every provider in a fixed order and passes the instances to the static
 * providesDebugPreferenceSet, which delegates to the module and rejects a null result. The factory
 * keeps no result, so repeated get calls rebuild the set unless the caller caches it, as the
 * component does through DoubleCheck.
 */
package com.renvalio.debug.di;

import com.renvalio.debug.preference.AnalyticsPreference;
import com.renvalio.debug.preference.AppSettingsPreference;
import com.renvalio.debug.preference.ClearDebugSettingsPreference;
import com.renvalio.debug.preference.CountryPreference;
import com.renvalio.debug.preference.CrashPreference;
import com.renvalio.debug.preference.DebugPreference;
import com.renvalio.debug.preference.DeepLinkTesterPreference;
import com.renvalio.debug.preference.DemoPushNotificationPreference;
import com.renvalio.debug.preference.DeviceMetricsPreference;
import com.renvalio.debug.preference.EnvironmentPreference;
import com.renvalio.debug.preference.ExpiredAuthTokenPreference;
import com.renvalio.debug.preference.FailTokenRefreshPreference;
import com.renvalio.debug.preference.FeatureFlagsPreference;
import com.renvalio.debug.preference.InvalidateAuthTokenPreference;
import com.renvalio.debug.preference.MockModePreference;
import com.renvalio.debug.preference.OptimizelyPreference;
import com.renvalio.debug.preference.ReleaseTrackPreference;
import com.renvalio.debug.preference.VersionPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DebugModule_ProvidesDebugPreferenceSetFactory implements Factory<Set<DebugPreference>> {
  /**
   * Module instance whose method actually builds the set; held so get can call it on every
   * request.
   */
  private final DebugModule module;

  /**
   * Each provider field below supplies one preference. Their scoping is set by whoever builds this
   * factory, so get may receive either shared or new instances.
   */
  private final Provider<VersionPreference> versionPreferenceProvider;

  private final Provider<AnalyticsPreference> analyticsPreferenceProvider;

  private final Provider<CountryPreference> countryPreferenceProvider;

  private final Provider<EnvironmentPreference> environmentPreferenceProvider;

  private final Provider<MockModePreference> mockModePreferenceProvider;

  private final Provider<OptimizelyPreference> optimizelyPreferenceProvider;

  private final Provider<FeatureFlagsPreference> featureFlagsPreferenceProvider;

  private final Provider<AppSettingsPreference> appSettingsPreferenceProvider;

  private final Provider<ClearDebugSettingsPreference> clearDebugSettingsPreferenceProvider;

  private final Provider<CrashPreference> crashPreferenceProvider;

  private final Provider<ExpiredAuthTokenPreference> expiredAuthTokenPreferenceProvider;

  private final Provider<FailTokenRefreshPreference> failTokenRefreshPreferenceProvider;

  private final Provider<InvalidateAuthTokenPreference> invalidateAuthTokenPreferenceProvider;

  private final Provider<DemoPushNotificationPreference> demoPushNotificationPreferenceProvider;

  private final Provider<DeviceMetricsPreference> deviceMetricsPreferenceProvider;

  private final Provider<DeepLinkTesterPreference> deepLinkTesterPreferenceProvider;

  private final Provider<ReleaseTrackPreference> releaseTrackPreferenceProvider;

  /**
   * All seventeen providers have distinct types, so a swapped pair fails to compile. Adding a
   * preference means changing this constructor, create, get, the static method and the component's
   * call site together, keeping the same positional order.
   */
  public DebugModule_ProvidesDebugPreferenceSetFactory(DebugModule module,
      Provider<VersionPreference> versionPreferenceProvider,
      Provider<AnalyticsPreference> analyticsPreferenceProvider,
      Provider<CountryPreference> countryPreferenceProvider,
      Provider<EnvironmentPreference> environmentPreferenceProvider,
      Provider<MockModePreference> mockModePreferenceProvider,
      Provider<OptimizelyPreference> optimizelyPreferenceProvider,
      Provider<FeatureFlagsPreference> featureFlagsPreferenceProvider,
      Provider<AppSettingsPreference> appSettingsPreferenceProvider,
      Provider<ClearDebugSettingsPreference> clearDebugSettingsPreferenceProvider,
      Provider<CrashPreference> crashPreferenceProvider,
      Provider<ExpiredAuthTokenPreference> expiredAuthTokenPreferenceProvider,
      Provider<FailTokenRefreshPreference> failTokenRefreshPreferenceProvider,
      Provider<InvalidateAuthTokenPreference> invalidateAuthTokenPreferenceProvider,
      Provider<DemoPushNotificationPreference> demoPushNotificationPreferenceProvider,
      Provider<DeviceMetricsPreference> deviceMetricsPreferenceProvider,
      Provider<DeepLinkTesterPreference> deepLinkTesterPreferenceProvider,
      Provider<ReleaseTrackPreference> releaseTrackPreferenceProvider) {
    this.module = module;
    this.versionPreferenceProvider = versionPreferenceProvider;
    this.analyticsPreferenceProvider = analyticsPreferenceProvider;
    this.countryPreferenceProvider = countryPreferenceProvider;
    this.environmentPreferenceProvider = environmentPreferenceProvider;
    this.mockModePreferenceProvider = mockModePreferenceProvider;
    this.optimizelyPreferenceProvider = optimizelyPreferenceProvider;
    this.featureFlagsPreferenceProvider = featureFlagsPreferenceProvider;
    this.appSettingsPreferenceProvider = appSettingsPreferenceProvider;
    this.clearDebugSettingsPreferenceProvider = clearDebugSettingsPreferenceProvider;
    this.crashPreferenceProvider = crashPreferenceProvider;
    this.expiredAuthTokenPreferenceProvider = expiredAuthTokenPreferenceProvider;
    this.failTokenRefreshPreferenceProvider = failTokenRefreshPreferenceProvider;
    this.invalidateAuthTokenPreferenceProvider = invalidateAuthTokenPreferenceProvider;
    this.demoPushNotificationPreferenceProvider = demoPushNotificationPreferenceProvider;
    this.deviceMetricsPreferenceProvider = deviceMetricsPreferenceProvider;
    this.deepLinkTesterPreferenceProvider = deepLinkTesterPreferenceProvider;
    this.releaseTrackPreferenceProvider = releaseTrackPreferenceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the version provider is resolved first and the
   * release-track provider last. A provider that throws stops the build before the module runs.
   * Any unscoped provider produces a new preference on each call to this method.
   */
  @Override
  public Set<DebugPreference> get() {
    return providesDebugPreferenceSet(module, versionPreferenceProvider.get(), analyticsPreferenceProvider.get(), countryPreferenceProvider.get(), environmentPreferenceProvider.get(), mockModePreferenceProvider.get(), optimizelyPreferenceProvider.get(), featureFlagsPreferenceProvider.get(), appSettingsPreferenceProvider.get(), clearDebugSettingsPreferenceProvider.get(), crashPreferenceProvider.get(), expiredAuthTokenPreferenceProvider.get(), failTokenRefreshPreferenceProvider.get(), invalidateAuthTokenPreferenceProvider.get(), demoPushNotificationPreferenceProvider.get(), deviceMetricsPreferenceProvider.get(), deepLinkTesterPreferenceProvider.get(), releaseTrackPreferenceProvider.get());
  }

  /**
   * Static entry point used by the component; it only forwards to the constructor and resolves
   * nothing, so no preference is built until get is called.
   */
  public static DebugModule_ProvidesDebugPreferenceSetFactory create(DebugModule module,
      Provider<VersionPreference> versionPreferenceProvider,
      Provider<AnalyticsPreference> analyticsPreferenceProvider,
      Provider<CountryPreference> countryPreferenceProvider,
      Provider<EnvironmentPreference> environmentPreferenceProvider,
      Provider<MockModePreference> mockModePreferenceProvider,
      Provider<OptimizelyPreference> optimizelyPreferenceProvider,
      Provider<FeatureFlagsPreference> featureFlagsPreferenceProvider,
      Provider<AppSettingsPreference> appSettingsPreferenceProvider,
      Provider<ClearDebugSettingsPreference> clearDebugSettingsPreferenceProvider,
      Provider<CrashPreference> crashPreferenceProvider,
      Provider<ExpiredAuthTokenPreference> expiredAuthTokenPreferenceProvider,
      Provider<FailTokenRefreshPreference> failTokenRefreshPreferenceProvider,
      Provider<InvalidateAuthTokenPreference> invalidateAuthTokenPreferenceProvider,
      Provider<DemoPushNotificationPreference> demoPushNotificationPreferenceProvider,
      Provider<DeviceMetricsPreference> deviceMetricsPreferenceProvider,
      Provider<DeepLinkTesterPreference> deepLinkTesterPreferenceProvider,
      Provider<ReleaseTrackPreference> releaseTrackPreferenceProvider) {
    return new DebugModule_ProvidesDebugPreferenceSetFactory(module, versionPreferenceProvider, analyticsPreferenceProvider, countryPreferenceProvider, environmentPreferenceProvider, mockModePreferenceProvider, optimizelyPreferenceProvider, featureFlagsPreferenceProvider, appSettingsPreferenceProvider, clearDebugSettingsPreferenceProvider, crashPreferenceProvider, expiredAuthTokenPreferenceProvider, failTokenRefreshPreferenceProvider, invalidateAuthTokenPreferenceProvider, demoPushNotificationPreferenceProvider, deviceMetricsPreferenceProvider, deepLinkTesterPreferenceProvider, releaseTrackPreferenceProvider);
  }

  /**
   * Can be called directly with ready-made instances, with no Provider graph. The module alone
   * decides the set's contents and how equal elements are handled.
   */
  public static Set<DebugPreference> providesDebugPreferenceSet(DebugModule instance,
      VersionPreference versionPreference, AnalyticsPreference analyticsPreference,
      CountryPreference countryPreference, EnvironmentPreference environmentPreference,
      MockModePreference mockModePreference, OptimizelyPreference optimizelyPreference,
      FeatureFlagsPreference featureFlagsPreference, AppSettingsPreference appSettingsPreference,
      ClearDebugSettingsPreference clearDebugSettingsPreference, CrashPreference crashPreference,
      ExpiredAuthTokenPreference expiredAuthTokenPreference,
      FailTokenRefreshPreference failTokenRefreshPreference,
      InvalidateAuthTokenPreference invalidateAuthTokenPreference,
      DemoPushNotificationPreference demoPushNotificationPreference,
      DeviceMetricsPreference deviceMetricsPreference,
      DeepLinkTesterPreference deepLinkTesterPreference,
      ReleaseTrackPreference releaseTrackPreference) {
    // checkNotNullFromProvides throws NullPointerException only when the module returns null; an
    // empty set passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesDebugPreferenceSet(versionPreference, analyticsPreference, countryPreference, environmentPreference, mockModePreference, optimizelyPreference, featureFlagsPreference, appSettingsPreference, clearDebugSettingsPreference, crashPreference, expiredAuthTokenPreference, failTokenRefreshPreference, invalidateAuthTokenPreference, demoPushNotificationPreference, deviceMetricsPreference, deepLinkTesterPreference, releaseTrackPreference));
  }
}
