/*
 * Builds a ChooseAddressViewModel from a LocationService taken from a provider on each get() call,
 * so every call yields a new view model.
 */
package com.renvalio.location.ui.autocomplete;

import com.renvalio.location.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseAddressViewModel_Factory implements Factory<ChooseAddressViewModel> {
  private final Provider<LocationService> locationServiceProvider;

  public ChooseAddressViewModel_Factory(Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public ChooseAddressViewModel get() {
    return newInstance(locationServiceProvider.get());
  }

  public static ChooseAddressViewModel_Factory create(
      Provider<LocationService> locationServiceProvider) {
    return new ChooseAddressViewModel_Factory(locationServiceProvider);
  }

  // Lets a caller pass a LocationService directly, skipping the provider; get() delegates here, so
  // both paths build the view model the same way.
  public static ChooseAddressViewModel newInstance(LocationService locationService) {
    return new ChooseAddressViewModel(locationService);
  }
}
