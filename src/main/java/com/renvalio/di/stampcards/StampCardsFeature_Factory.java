/*
 * Supplies StampCardsFeature objects on demand from seven injected providers. The constructor only
 * stores the providers. Each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the StampCardsFeature constructor. Nothing is cached here, so every
 * get() builds a new feature object unless a provider itself returns a shared value.
 */
package com.renvalio.di.stampcards;

import android.app.Application;
import android.content.SharedPreferences;

import com.renvalio.authorization.api.events.AuthEventDispatcher;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.coroutines.ApplicationScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StampCardsFeature_Factory implements Factory<StampCardsFeature> {
  /**
   * Providers are held instead of resolved values so that each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApplicationScope> scopeProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Only stores the seven providers; nothing is resolved or checked here, so a null provider fails
   * only later, when get() dereferences it.
   */
  public StampCardsFeature_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<ApplicationScope> scopeProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.scopeProvider = scopeProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory wrapping the same
   * providers.
   */
  public static StampCardsFeature_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<ApplicationScope> scopeProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new StampCardsFeature_Factory(countryCodeProvider, applicationProvider, preferencesProvider, scopeProvider, authEventDispatcherProvider, experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Builds the feature from values that are already resolved, skipping the providers; the argument
   * order must match the StampCardsFeature constructor.
   */
  public static StampCardsFeature newInstance(CountryCode countryCode, Application application,
      SharedPreferences preferences, ApplicationScope scope,
      AuthEventDispatcher authEventDispatcher, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new StampCardsFeature(countryCode, application, preferences, scope, authEventDispatcher, experimentManager, featureFlagManager);
  }

  @Override
  public StampCardsFeature get() {
    // Providers are resolved left to right in argument order, so any side effects of a lookup
    // happen in that sequence, and a provider that throws stops construction before the later ones
    // are asked.
    return newInstance(countryCodeProvider.get(), applicationProvider.get(), preferencesProvider.get(), scopeProvider.get(), authEventDispatcherProvider.get(), experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
