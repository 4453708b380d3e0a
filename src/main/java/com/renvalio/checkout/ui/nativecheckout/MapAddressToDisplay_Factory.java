/*
 * Creates MapAddressToDisplay objects for Dagger from a ValidationExpressionProvider and Android
 * Resources. The factory stores a provider of each, and get() takes one value from both and passes
 * them to newInstance. newInstance forwards them unchanged to the constructor.
 */
package com.renvalio.checkout.ui.nativecheckout;

import android.content.res.Resources;

import com.renvalio.location.api.ValidationExpressionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapAddressToDisplay_Factory implements Factory<MapAddressToDisplay> {
  // This field is the javax.inject Provider that wraps the ValidationExpressionProvider, not the
  // dependency itself. get() unwraps it before building the object.
  private final Provider<ValidationExpressionProvider> validationExpressionProvider;

  private final Provider<Resources> resourcesProvider;

  public MapAddressToDisplay_Factory(
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<Resources> resourcesProvider) {
    this.validationExpressionProvider = validationExpressionProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MapAddressToDisplay get() {
    return newInstance(validationExpressionProvider.get(), resourcesProvider.get());
  }

  public static MapAddressToDisplay_Factory create(
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<Resources> resourcesProvider) {
    return new MapAddressToDisplay_Factory(validationExpressionProvider, resourcesProvider);
  }

  public static MapAddressToDisplay newInstance(
      ValidationExpressionProvider validationExpressionProvider, Resources resources) {
    return new MapAddressToDisplay(validationExpressionProvider, resources);
  }
}
