/*
 * Adapts AddressModule's providesResolveScreenStateUseCase method into a Factory. get resolves six
 * inputs from their providers: the feature set, the Application, the country code, the Resources,
 * a SuggestionSourceChecker and a RecentSearchManager. It passes them by position to the module's
 * shared INSTANCE. The factory stores only the providers, so all six values are fetched again on
 * every get. The result must be non-null, or the call fails before any dependent receives it.
 */
package com.renvalio.addressbook.ui.address.di;

import android.app.Application;
import android.content.res.Resources;

import com.renvalio.addressbook.ui.address.AddressScreenFeatures;
import com.renvalio.addressbook.ui.address.ResolveScreenStateUseCase;
import com.renvalio.configuration.CountryCode;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.util.SuggestionSourceChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressModule_ProvidesResolveScreenStateUseCaseFactory implements Factory<ResolveScreenStateUseCase> {
  /**
   * The six provider fields are final and assigned once. Their order must match the module
   * method's parameters, because both get and the static helper pass the values by position.
   */
  private final Provider<AddressScreenFeatures> featuresProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public AddressModule_ProvidesResolveScreenStateUseCaseFactory(
      Provider<AddressScreenFeatures> featuresProvider,
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider,
      Provider<Resources> resourcesProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.featuresProvider = featuresProvider;
    this.applicationProvider = applicationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.resourcesProvider = resourcesProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  @Override
  public ResolveScreenStateUseCase get() {
    // Providers are asked left to right, from features to the recent-search manager. If any of
    // them throws, the later ones are skipped and the module method is never called.
    return providesResolveScreenStateUseCase(featuresProvider.get(), applicationProvider.get(), countryCodeProvider.get(), resourcesProvider.get(), suggestionSourceCheckerProvider.get(), recentSearchManagerProvider.get());
  }

  public static AddressModule_ProvidesResolveScreenStateUseCaseFactory create(
      Provider<AddressScreenFeatures> featuresProvider,
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider,
      Provider<Resources> resourcesProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new AddressModule_ProvidesResolveScreenStateUseCaseFactory(featuresProvider, applicationProvider, countryCodeProvider, resourcesProvider, suggestionSourceCheckerProvider, recentSearchManagerProvider);
  }

  public static ResolveScreenStateUseCase providesResolveScreenStateUseCase(
      AddressScreenFeatures features, Application application, CountryCode countryCode,
      Resources resources, SuggestionSourceChecker suggestionSourceChecker,
      RecentSearchManager recentSearchManager) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // this binding only ever yields a non-null use case.
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.providesResolveScreenStateUseCase(features, application, countryCode, resources, suggestionSourceChecker, recentSearchManager));
  }
}
