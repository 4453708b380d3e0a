package com.renvalio.location.di;

import android.content.res.Resources;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.data.autocomplete.SuggestionSource;
import com.renvalio.location.network.api.GooglePlaces;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the SuggestionSource binding, which the module fills with a
 * GooglePlacesSuggestionSource. get() reads Resources and CountryCode from their providers and
 * wraps the GooglePlaces provider in DoubleCheck.lazy before delegating to the module. Because the
 * module calls get() on that Lazy straight away, the GooglePlaces instance is created during this
 * call.
 */
@DaggerGenerated
public final class ChooseAddressActivityModule_ProvidesGooglePlacesSuggestionSourceFactory implements Factory<SuggestionSource> {
  private final ChooseAddressActivityModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * In this component the binding comes from LocationModule.provideGooglePlaces, which is unscoped
   * and builds a new GooglePlacesClient per resolution.
   */
  private final Provider<GooglePlaces> googlePlacesProvider;

  public ChooseAddressActivityModule_ProvidesGooglePlacesSuggestionSourceFactory(ChooseAddressActivityModule module, Provider<Resources> resourcesProvider, Provider<CountryCode> countryCodeProvider, Provider<GooglePlaces> googlePlacesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.googlePlacesProvider = googlePlacesProvider;
  }

  @Override
  public SuggestionSource get() {
    return providesGooglePlacesSuggestionSource(module, resourcesProvider.get(), countryCodeProvider.get(), DoubleCheck.lazy(googlePlacesProvider));
  }

  public static ChooseAddressActivityModule_ProvidesGooglePlacesSuggestionSourceFactory create(ChooseAddressActivityModule module, Provider<Resources> resourcesProvider, Provider<CountryCode> countryCodeProvider, Provider<GooglePlaces> googlePlacesProvider) {
    return new ChooseAddressActivityModule_ProvidesGooglePlacesSuggestionSourceFactory(module, resourcesProvider, countryCodeProvider, googlePlacesProvider);
  }

  public static SuggestionSource providesGooglePlacesSuggestionSource(
      ChooseAddressActivityModule instance, Resources resources, CountryCode countryCode,
      Lazy<GooglePlaces> googlePlaces) {
    // A null result from the module raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlacesSuggestionSource(resources, countryCode, googlePlaces));
  }
}
