/*
 * Fills the injectable fields of a MapValidationFragment that already exists. The injector keeps
 * one provider per dependency, and injectMembers asks each provider once and writes the result
 * into the matching fragment field. The five static inject methods each set a single field and can
 * be called on their own, without the providers. Nothing is constructed here: the fragment must be
 * created first and then passed in. Because the fields are assigned directly from another class,
 * they must be reachable from this package.
 */
package com.renvalio.checkout.ui.mapvalidation;

import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModelFactory;
import com.renvalio.error.Boom;
import com.renvalio.location.LocationService;
import com.renvalio.location.LocationServiceErrors;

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
public final class MapValidationFragment_MembersInjector implements MembersInjector<MapValidationFragment> {
  private final Provider<MapModeBinder> mapModeBinderProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<LocationServiceErrors> locationServiceErrorsProvider;

  private final Provider<Boom> boomProvider;

  private final Provider<NativeCheckoutViewModelFactory> nativeCheckoutViewModelFactoryProvider;

  public MapValidationFragment_MembersInjector(Provider<MapModeBinder> mapModeBinderProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<LocationServiceErrors> locationServiceErrorsProvider, Provider<Boom> boomProvider,
      Provider<NativeCheckoutViewModelFactory> nativeCheckoutViewModelFactoryProvider) {
    this.mapModeBinderProvider = mapModeBinderProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.locationServiceErrorsProvider = locationServiceErrorsProvider;
    this.boomProvider = boomProvider;
    this.nativeCheckoutViewModelFactoryProvider = nativeCheckoutViewModelFactoryProvider;
  }

  // Static entry point that returns the injector typed as the MembersInjector interface. It does
  // the same as the constructor and keeps the providers in the order given.
  public static MembersInjector<MapValidationFragment> create(
      Provider<MapModeBinder> mapModeBinderProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<LocationServiceErrors> locationServiceErrorsProvider, Provider<Boom> boomProvider,
      Provider<NativeCheckoutViewModelFactory> nativeCheckoutViewModelFactoryProvider) {
    return new MapValidationFragment_MembersInjector(mapModeBinderProvider, locationServiceProvider, locationServiceErrorsProvider, boomProvider, nativeCheckoutViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapValidationFragment instance) {
    // Fields are set in a fixed order, mapModeBinder first and nativeCheckoutViewModelFactory
    // last. If a provider throws, the fields after it stay unset and the ones before it keep their
    // new values.
    injectMapModeBinder(instance, mapModeBinderProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectLocationServiceErrors(instance, locationServiceErrorsProvider.get());
    injectBoom(instance, boomProvider.get());
    injectNativeCheckoutViewModelFactory(instance, nativeCheckoutViewModelFactoryProvider.get());
  }

  // The annotation names the fragment field this method writes. The method only assigns, with no
  // null check, so a null argument leaves the field null.
  @InjectedFieldSignature("com.renvalio.checkout.ui.mapvalidation.MapValidationFragment.mapModeBinder")
  public static void injectMapModeBinder(MapValidationFragment instance,
      MapModeBinder mapModeBinder) {
    instance.mapModeBinder = mapModeBinder;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.mapvalidation.MapValidationFragment.locationService")
  public static void injectLocationService(MapValidationFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.mapvalidation.MapValidationFragment.locationServiceErrors")
  public static void injectLocationServiceErrors(MapValidationFragment instance,
      LocationServiceErrors locationServiceErrors) {
    instance.locationServiceErrors = locationServiceErrors;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.mapvalidation.MapValidationFragment.boom")
  public static void injectBoom(MapValidationFragment instance, Boom boom) {
    instance.boom = boom;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.mapvalidation.MapValidationFragment.nativeCheckoutViewModelFactory")
  public static void injectNativeCheckoutViewModelFactory(MapValidationFragment instance,
      NativeCheckoutViewModelFactory nativeCheckoutViewModelFactory) {
    instance.nativeCheckoutViewModelFactory = nativeCheckoutViewModelFactory;
  }
}
