/*
 * Sets the two injectable fields of an already created NativeCheckoutActivity: its
 * NativeCheckoutFeatures and its NativeCheckoutViewModelFactory. The injector holds a provider for
 * each, and injectMembers reads both providers and writes their values through the two static
 * inject methods. Those methods assign the activity fields directly, so the fields must be
 * reachable from this package.
 */
package com.renvalio.checkout.ui.nativecheckout;

import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NativeCheckoutActivity_MembersInjector implements MembersInjector<NativeCheckoutActivity> {
  private final Provider<NativeCheckoutFeatures> nativeCheckoutFeaturesProvider;

  private final Provider<NativeCheckoutViewModelFactory> nativeCheckoutViewModelFactoryProvider;

  public NativeCheckoutActivity_MembersInjector(
      Provider<NativeCheckoutFeatures> nativeCheckoutFeaturesProvider,
      Provider<NativeCheckoutViewModelFactory> nativeCheckoutViewModelFactoryProvider) {
    this.nativeCheckoutFeaturesProvider = nativeCheckoutFeaturesProvider;
    this.nativeCheckoutViewModelFactoryProvider = nativeCheckoutViewModelFactoryProvider;
  }

  public static MembersInjector<NativeCheckoutActivity> create(
      Provider<NativeCheckoutFeatures> nativeCheckoutFeaturesProvider,
      Provider<NativeCheckoutViewModelFactory> nativeCheckoutViewModelFactoryProvider) {
    return new NativeCheckoutActivity_MembersInjector(nativeCheckoutFeaturesProvider, nativeCheckoutViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NativeCheckoutActivity instance) {
    // Features are set before the view model factory. If the features provider throws, the factory
    // field is left as it was.
    injectNativeCheckoutFeatures(instance, nativeCheckoutFeaturesProvider.get());
    injectNativeCheckoutViewModelFactory(instance, nativeCheckoutViewModelFactoryProvider.get());
  }

  // The annotation records the exact field this method assigns. The method does no checks, so
  // whatever value is passed, including null, is stored as is.
  @InjectedFieldSignature("com.renvalio.checkout.ui.nativecheckout.NativeCheckoutActivity.nativeCheckoutFeatures")
  public static void injectNativeCheckoutFeatures(NativeCheckoutActivity instance,
      NativeCheckoutFeatures nativeCheckoutFeatures) {
    instance.nativeCheckoutFeatures = nativeCheckoutFeatures;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativecheckout.NativeCheckoutActivity.nativeCheckoutViewModelFactory")
  public static void injectNativeCheckoutViewModelFactory(NativeCheckoutActivity instance,
      NativeCheckoutViewModelFactory nativeCheckoutViewModelFactory) {
    instance.nativeCheckoutViewModelFactory = nativeCheckoutViewModelFactory;
  }
}
