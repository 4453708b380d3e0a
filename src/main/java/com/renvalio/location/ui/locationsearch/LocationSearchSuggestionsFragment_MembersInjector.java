/*
 * Lets Dagger fill LocationSearchSuggestionsFragment's view-model-factory field. Each
 * injectMembers call takes one LocationSearchViewModelFactory from the provider and assigns it
 * directly, so the field must be non-private and visible from this package.
 */
package com.renvalio.location.ui.locationsearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationSearchSuggestionsFragment_MembersInjector implements MembersInjector<LocationSearchSuggestionsFragment> {
  private final Provider<LocationSearchViewModelFactory> viewModelFactoryProvider;

  public LocationSearchSuggestionsFragment_MembersInjector(
      Provider<LocationSearchViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationSearchSuggestionsFragment> create(
      Provider<LocationSearchViewModelFactory> viewModelFactoryProvider) {
    return new LocationSearchSuggestionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationSearchSuggestionsFragment instance) {
    // The provider may be backed by LocationSearchViewModelFactory_Factory, which builds a new
    // factory on each get unless a scope caches it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.location.ui.locationsearch.LocationSearchSuggestionsFragment.viewModelFactory")
  public static void injectViewModelFactory(LocationSearchSuggestionsFragment instance,
      LocationSearchViewModelFactory viewModelFactory) {
    // Static, so the field can be set without a provider when the value is already in hand.
    instance.viewModelFactory = viewModelFactory;
  }
}
