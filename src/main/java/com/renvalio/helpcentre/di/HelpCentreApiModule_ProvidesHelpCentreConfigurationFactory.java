/*
 * Produces the HelpCentreConfiguration by feeding eight dependencies into HelpCentreApiModule:
 * feature flags, a HelpCentreFeature, country code, environment, connectivity checker, network
 * configuration, auth state and preferences. The constructor stores the eight providers, each get
 * resolves them together and passes them by position to the static helper, which calls the
 * module's INSTANCE and turns a null result into an exception.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.experiment.fullstack.HelpCentreFeature;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory implements Factory<HelpCentreConfiguration> {
  // Each field is a Provider, not the value; nothing is resolved until get runs.
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<HelpCentreFeature> featureProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  // Holds a Provider of AuthStateProvider; the static helper receives the unwrapped object under
  // the name authState.
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  // Stores the providers only; none are checked for null here, so a missing one fails later at
  // get.
  public HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<HelpCentreFeature> featureProvider, Provider<CountryCode> countryCodeProvider,
      Provider<Environment> environmentProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.featureProvider = featureProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.environmentProvider = environmentProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.authStateProvider = authStateProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HelpCentreConfiguration get() {
    // Providers are called left to right in declaration order, so one that throws stops every
    // later one from running; the configuration is requested anew on every call because nothing is
    // cached in this class.
    return providesHelpCentreConfiguration(featureFlagManagerProvider.get(), featureProvider.get(), countryCodeProvider.get(), environmentProvider.get(), connectivityCheckerProvider.get(), networkConfigurationProvider.get(), authStateProvider.get(), preferencesProvider.get());
  }

  public static HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<HelpCentreFeature> featureProvider, Provider<CountryCode> countryCodeProvider,
      Provider<Environment> environmentProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory(featureFlagManagerProvider, featureProvider, countryCodeProvider, environmentProvider, connectivityCheckerProvider, networkConfigurationProvider, authStateProvider, preferencesProvider);
  }

  // Usable without providers when the caller already holds all eight objects; arguments must
  // follow the module method's order.
  public static HelpCentreConfiguration providesHelpCentreConfiguration(
      FeatureFlagManager featureFlagManager, HelpCentreFeature feature, CountryCode countryCode,
      Environment environment, ConnectivityChecker connectivityChecker,
      NetworkConfiguration networkConfiguration, AuthStateProvider authState,
      RenvaLioPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers can rely on a non-null configuration.
    return Preconditions.checkNotNullFromProvides(HelpCentreApiModule.INSTANCE.providesHelpCentreConfiguration(featureFlagManager, feature, countryCode, environment, connectivityChecker, networkConfiguration, authState, preferences));
  }
}
