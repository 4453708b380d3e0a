/*
 * Builds MapModeBinder objects for Dagger from one provider of NativeCheckoutFeatures. Each get()
 * takes a features object from that provider and passes it through newInstance to the binder's
 * constructor.
 */
package com.renvalio.checkout.ui.mapvalidation;

import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures;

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
public final class MapModeBinder_Factory implements Factory<MapModeBinder> {
  private final Provider<NativeCheckoutFeatures> nativeCheckoutFeaturesProvider;

  public MapModeBinder_Factory(Provider<NativeCheckoutFeatures> nativeCheckoutFeaturesProvider) {
    this.nativeCheckoutFeaturesProvider = nativeCheckoutFeaturesProvider;
  }

  @Override
  public MapModeBinder get() {
    // The provider is asked again on every call, so each get() returns a new MapModeBinder built
    // with whatever features object the provider returns at that moment.
    return newInstance(nativeCheckoutFeaturesProvider.get());
  }

  public static MapModeBinder_Factory create(
      Provider<NativeCheckoutFeatures> nativeCheckoutFeaturesProvider) {
    return new MapModeBinder_Factory(nativeCheckoutFeaturesProvider);
  }

  public static MapModeBinder newInstance(NativeCheckoutFeatures nativeCheckoutFeatures) {
    return new MapModeBinder(nativeCheckoutFeatures);
  }
}
