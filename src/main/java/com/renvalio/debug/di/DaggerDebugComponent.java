/*
 * Wires up the debug screen's objects. The Builder takes a PreferenceFragmentCompat and an
 * AppComponent, build creates the component, and initialize turns each dependency into a Provider
 * chained from those two inputs. App-level values come through small adapter providers that query
 * the AppComponent on every request. The last provider gathers seventeen preference objects into
 * one Set through DebugModule, and inject writes that set into a DebugFragment. Providers wrapped
 * in DoubleCheck return one cached instance for the component's lifetime, while the rest build a
 * new object on each get().
 */
package com.renvalio.debug.di;

import android.accounts.AccountManager;
import android.app.Application;

import androidx.preference.PreferenceFragmentCompat;

import com.renvalio.analytics.EventLogger;
import com.renvalio.authorization.api.store.AccountKeysProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.debug.DebugFragment;
import com.renvalio.debug.DebugFragment_MembersInjector;
import com.renvalio.debug.preference.AnalyticsPreference;
import com.renvalio.debug.preference.AnalyticsPreference_Factory;
import com.renvalio.debug.preference.AppSettingsPreference;
import com.renvalio.debug.preference.AppSettingsPreference_Factory;
import com.renvalio.debug.preference.ClearDebugSettingsPreference;
import com.renvalio.debug.preference.ClearDebugSettingsPreference_Factory;
import com.renvalio.debug.preference.CountryPreference;
import com.renvalio.debug.preference.CountryPreference_Factory;
import com.renvalio.debug.preference.CrashPreference;
import com.renvalio.debug.preference.CrashPreference_Factory;
import com.renvalio.debug.preference.DebugPreference;
import com.renvalio.debug.preference.DeepLinkTesterPreference;
import com.renvalio.debug.preference.DeepLinkTesterPreference_Factory;
import com.renvalio.debug.preference.DemoPushNotificationPreference;
import com.renvalio.debug.preference.DemoPushNotificationPreference_Factory;
import com.renvalio.debug.preference.DeviceMetricsPreference;
import com.renvalio.debug.preference.DeviceMetricsPreference_Factory;
import com.renvalio.debug.preference.EnvironmentPreference;
import com.renvalio.debug.preference.EnvironmentPreference_Factory;
import com.renvalio.debug.preference.ExpiredAuthTokenPreference;
import com.renvalio.debug.preference.ExpiredAuthTokenPreference_Factory;
import com.renvalio.debug.preference.FailTokenRefreshPreference;
import com.renvalio.debug.preference.FailTokenRefreshPreference_Factory;
import com.renvalio.debug.preference.FeatureFlagsPreference;
import com.renvalio.debug.preference.FeatureFlagsPreference_Factory;
import com.renvalio.debug.preference.InvalidateAuthTokenPreference;
import com.renvalio.debug.preference.InvalidateAuthTokenPreference_Factory;
import com.renvalio.debug.preference.MockModePreference;
import com.renvalio.debug.preference.MockModePreference_Factory;
import com.renvalio.debug.preference.OptimizelyPreference;
import com.renvalio.debug.preference.OptimizelyPreference_Factory;
import com.renvalio.debug.preference.ReleaseTrackPreference;
import com.renvalio.debug.preference.ReleaseTrackPreference_Factory;
import com.renvalio.debug.preference.VersionPreference;
import com.renvalio.debug.preference.VersionPreference_Factory;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.CountrySwitchDispatcher_Factory;
import com.renvalio.dispatcher.RestartDispatcher_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDebugComponent implements DebugComponent {
  private final DaggerDebugComponent debugComponent = this;

  /**
   * Holds the fragment supplied to the builder; every preference factory below receives this same
   * provider.
   */
  private Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  private Provider<VersionPreference> versionPreferenceProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<AnalyticsPreference> analyticsPreferenceProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<CountryPreference> countryPreferenceProvider;

  private Provider<Set<Environment>> environmentsProvider;

  private Provider<EnvironmentPreference> environmentPreferenceProvider;

  private Provider<MockModePreference> mockModePreferenceProvider;

  private Provider<OptimizelyPreference> optimizelyPreferenceProvider;

  private Provider<FeatureFlagsPreference> featureFlagsPreferenceProvider;

  private Provider<AppSettingsPreference> appSettingsPreferenceProvider;

  private Provider<ClearDebugSettingsPreference> clearDebugSettingsPreferenceProvider;

  private Provider<CrashPreference> crashPreferenceProvider;

  private Provider<ExpiredAuthTokenPreference> expiredAuthTokenPreferenceProvider;

  private Provider<FailTokenRefreshPreference> failTokenRefreshPreferenceProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<String> accountTypeProvider;

  private Provider<Application> applicationProvider;

  private Provider<AccountKeysProvider> accountKeysProviderProvider;

  private Provider<InvalidateAuthTokenPreference> invalidateAuthTokenPreferenceProvider;

  private Provider<DemoPushNotificationPreference> demoPushNotificationPreferenceProvider;

  private Provider<DeviceMetricsPreference> deviceMetricsPreferenceProvider;

  private Provider<DeepLinkTesterPreference> deepLinkTesterPreferenceProvider;

  private Provider<ReleaseTrackPreference> releaseTrackPreferenceProvider;

  /**
   * Final aggregate provider; it is the only one that inject reads, and every other provider is
   * reached through it.
   */
  private Provider<Set<DebugPreference>> debugPreferenceSetProvider;

  /**
   * Private: instances come only from Builder.build, which has already checked that both required
   * inputs are present.
   */
  private DaggerDebugComponent(DebugModule debugModuleParam, AppComponent appComponentParam,
      PreferenceFragmentCompat preferenceFragmentParam) {
    initialize(debugModuleParam, appComponentParam, preferenceFragmentParam);

  }

  public static DebugComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is assigned before it is passed to a later factory, because the
   * factories store the provider reference they are given. For example, countryCodeProvider is set
   * before the country, feature-flag and account-keys providers that take it. Nothing is resolved
   * here; objects are built lazily on the first get().
   */
  private void initialize(final DebugModule debugModuleParam, final AppComponent appComponentParam,
      final PreferenceFragmentCompat preferenceFragmentParam) {
    // Wraps the already known fragment as a Provider so it can feed the factory chain.
    this.preferenceFragmentProvider = InstanceFactory.create(preferenceFragmentParam);
    // DoubleCheck caches the first VersionPreference it creates; the other DoubleCheck-wrapped
    // preferences below behave the same way.
    this.versionPreferenceProvider = DoubleCheck.provider(VersionPreference_Factory.create(preferenceFragmentProvider));
    this.eventLoggerProvider = new EventLoggerProvider(appComponentParam);
    this.analyticsPreferenceProvider = DoubleCheck.provider(AnalyticsPreference_Factory.create(preferenceFragmentProvider, eventLoggerProvider));
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    // The raw Provider casts here and on the dispatcher arguments below drop the generic check so
    // the dispatcher factories fit the parameter types; those factories take no input from this
    // component.
    this.countryPreferenceProvider = DoubleCheck.provider(CountryPreference_Factory.create(preferenceFragmentProvider, (Provider) CountrySwitchDispatcher_Factory.create(), countryCodeProvider));
    this.environmentsProvider = new EnvironmentSetProvider(appComponentParam);
    this.environmentPreferenceProvider = DoubleCheck.provider(EnvironmentPreference_Factory.create(preferenceFragmentProvider, environmentsProvider, (Provider) RestartDispatcher_Factory.create()));
    this.mockModePreferenceProvider = DoubleCheck.provider(MockModePreference_Factory.create(preferenceFragmentProvider));
    this.optimizelyPreferenceProvider = DoubleCheck.provider(OptimizelyPreference_Factory.create(preferenceFragmentProvider));
    this.featureFlagsPreferenceProvider = DoubleCheck.provider(FeatureFlagsPreference_Factory.create(preferenceFragmentProvider, countryCodeProvider));
    this.appSettingsPreferenceProvider = DoubleCheck.provider(AppSettingsPreference_Factory.create(preferenceFragmentProvider));
    // Not wrapped in DoubleCheck, so each get() builds a new ClearDebugSettingsPreference; the
    // same holds for the crash, token, push, metrics and deep-link providers below. In this class
    // they are only reached through the cached set provider, so each one is built once per
    // component.
    this.clearDebugSettingsPreferenceProvider = ClearDebugSettingsPreference_Factory.create(preferenceFragmentProvider, (Provider) RestartDispatcher_Factory.create());
    this.crashPreferenceProvider = CrashPreference_Factory.create(preferenceFragmentProvider);
    this.expiredAuthTokenPreferenceProvider = ExpiredAuthTokenPreference_Factory.create(preferenceFragmentProvider);
    this.failTokenRefreshPreferenceProvider = FailTokenRefreshPreference_Factory.create(preferenceFragmentProvider);
    this.accountManagerProvider = new AccountManagerProvider(appComponentParam);
    this.accountTypeProvider = new AccountTypeProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Account keys are built from the application and the country code supplied by AppComponent.
    // The result is cached, so every InvalidateAuthTokenPreference created shares one
    // AccountKeysProvider.
    this.accountKeysProviderProvider = DoubleCheck.provider(DebugModule_ProvidesAccountKeyNamesProviderFactory.create(debugModuleParam, applicationProvider, countryCodeProvider));
    this.invalidateAuthTokenPreferenceProvider = InvalidateAuthTokenPreference_Factory.create(preferenceFragmentProvider, accountManagerProvider, accountTypeProvider, accountKeysProviderProvider);
    this.demoPushNotificationPreferenceProvider = DemoPushNotificationPreference_Factory.create(preferenceFragmentProvider);
    this.deviceMetricsPreferenceProvider = DeviceMetricsPreference_Factory.create(preferenceFragmentProvider);
    this.deepLinkTesterPreferenceProvider = DeepLinkTesterPreference_Factory.create(preferenceFragmentProvider);
    this.releaseTrackPreferenceProvider = DoubleCheck.provider(ReleaseTrackPreference_Factory.create(preferenceFragmentProvider, (Provider) RestartDispatcher_Factory.create()));
    // Gathers all seventeen preference providers in the order that DebugModule's method expects.
    // DoubleCheck builds the set on first use and reuses it afterwards, so every fragment injected
    // by this component receives the same set.
    this.debugPreferenceSetProvider = DoubleCheck.provider(DebugModule_ProvidesDebugPreferenceSetFactory.create(debugModuleParam, versionPreferenceProvider, analyticsPreferenceProvider, countryPreferenceProvider, environmentPreferenceProvider, mockModePreferenceProvider, optimizelyPreferenceProvider, featureFlagsPreferenceProvider, appSettingsPreferenceProvider, clearDebugSettingsPreferenceProvider, crashPreferenceProvider, expiredAuthTokenPreferenceProvider, failTokenRefreshPreferenceProvider, invalidateAuthTokenPreferenceProvider, demoPushNotificationPreferenceProvider, deviceMetricsPreferenceProvider, deepLinkTesterPreferenceProvider, releaseTrackPreferenceProvider));
  }

  @Override
  public void inject(DebugFragment target) {
    injectDebugFragment(target);
  }

  /**
   * Calls the static field setter directly instead of creating a DebugFragment_MembersInjector,
   * passing in the cached set.
   */
  private DebugFragment injectDebugFragment(DebugFragment instance) {
    DebugFragment_MembersInjector.injectDebugPreferences(instance, debugPreferenceSetProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once, and build rejects a value that was never set, so a component
   * cannot be created half configured.
   */
  private static final class Builder implements DebugComponent.Builder {
    private PreferenceFragmentCompat preferenceFragment;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder preferenceFragment(PreferenceFragmentCompat preferenceFragment) {
      this.preferenceFragment = Preconditions.checkNotNull(preferenceFragment);
      return this;
    }

    @Override
    public DebugComponent build() {
      Preconditions.checkBuilderRequirement(preferenceFragment, PreferenceFragmentCompat.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new DebugModule is created for each component; the module is not a builder input and
      // cannot be swapped in from outside.
      return new DaggerDebugComponent(new DebugModule(), appComponent, preferenceFragment);
    }
  }

  /**
   * Forwards to AppComponent on every get() with no caching; if the app component returns null,
   * checkNotNullFromComponent throws NullPointerException. The five adapters below follow the same
   * pattern.
   */
  private static final class EventLoggerProvider implements Provider<EventLogger> {
    private final AppComponent appComponent;

    EventLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(appComponent.eventLogger());
    }
  }

  private static final class CountryCodeProvider implements Provider<CountryCode> {
    private final AppComponent appComponent;

    CountryCodeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountryCode get() {
      return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
    }
  }

  /**
   * Supplies the environment set consumed only by EnvironmentPreference.
   */
  private static final class EnvironmentSetProvider implements Provider<Set<Environment>> {
    private final AppComponent appComponent;

    EnvironmentSetProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Set<Environment> get() {
      return Preconditions.checkNotNullFromComponent(appComponent.environments());
    }
  }

  private static final class AccountManagerProvider implements Provider<AccountManager> {
    private final AppComponent appComponent;

    AccountManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.accountManager());
    }
  }

  /**
   * Account type string passed with AccountManager and the account keys into
   * InvalidateAuthTokenPreference.
   */
  private static final class AccountTypeProvider implements Provider<String> {
    private final AppComponent appComponent;

    AccountTypeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.accountType());
    }
  }

  /**
   * Supplies the Application that DebugModule needs to create the account-keys provider.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
