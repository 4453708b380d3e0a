/*
 * Produces the GeolocationRequirement by resolving the NativeCheckoutFeatures provider and passing
 * that bundle to the fragment module. The requirement depends on no input other than the features
 * bundle. A null result from the module is rejected with a NullPointerException.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import com.renvalio.checkout.ui.nativecheckout.GeolocationRequirement;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeCheckoutFragmentModule_ProvideGeolocationRequirement$checkout_ui_renvalioReleaseFactory implements Factory<GeolocationRequirement> {
  private final Provider<NativeCheckoutFeatures> featuresProvider;

  public NativeCheckoutFragmentModule_ProvideGeolocationRequirement$checkout_ui_renvalioReleaseFactory(
      Provider<NativeCheckoutFeatures> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public GeolocationRequirement get() {
    // Resolving featuresProvider here rather than in the constructor defers building the features
    // bundle until a GeolocationRequirement is actually requested.
    return provideGeolocationRequirement$checkout_ui_renvalioRelease(featuresProvider.get());
  }

  public static NativeCheckoutFragmentModule_ProvideGeolocationRequirement$checkout_ui_renvalioReleaseFactory create(
      Provider<NativeCheckoutFeatures> featuresProvider) {
    // Returns a fresh factory each time because, unlike the input-free factories, this one holds a
    // provider.
    return new NativeCheckoutFragmentModule_ProvideGeolocationRequirement$checkout_ui_renvalioReleaseFactory(featuresProvider);
  }

  public static GeolocationRequirement provideGeolocationRequirement$checkout_ui_renvalioRelease(
      NativeCheckoutFeatures features) {
    return Preconditions.checkNotNullFromProvides(NativeCheckoutFragmentModule.INSTANCE.provideGeolocationRequirement$checkout_ui_renvalioRelease(features));
  }
}
