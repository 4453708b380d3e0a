/*
 * Injects three fields into a LocateMeDialogFragment that already exists: a LocateMeDialogTracker,
 * a LocationService and a LocationServiceErrors, each from its own Provider. injectMembers
 * resolves the providers and hands each value to a matching static inject method. Each of those
 * methods writes its field directly, so the fields must be visible from this package. A component
 * that already holds the values can also call the static methods one at a time.
 */
package com.renvalio.autogeolocate;

import com.renvalio.location.LocationService;
import com.renvalio.location.LocationServiceErrors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocateMeDialogFragment_MembersInjector implements MembersInjector<LocateMeDialogFragment> {
  private final Provider<LocateMeDialogTracker> trackerProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<LocationServiceErrors> locationServiceErrorsProvider;

  public LocateMeDialogFragment_MembersInjector(Provider<LocateMeDialogTracker> trackerProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<LocationServiceErrors> locationServiceErrorsProvider) {
    this.trackerProvider = trackerProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.locationServiceErrorsProvider = locationServiceErrorsProvider;
  }

  public static MembersInjector<LocateMeDialogFragment> create(
      Provider<LocateMeDialogTracker> trackerProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<LocationServiceErrors> locationServiceErrorsProvider) {
    return new LocateMeDialogFragment_MembersInjector(trackerProvider, locationServiceProvider, locationServiceErrorsProvider);
  }

  @Override
  public void injectMembers(LocateMeDialogFragment instance) {
    // The fields are filled in a fixed order: tracker, then location service, then errors. If a
    // later provider throws, the fields already assigned stay set and the remaining ones are not
    // written.
    injectTracker(instance, trackerProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectLocationServiceErrors(instance, locationServiceErrorsProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.autogeolocate.LocateMeDialogFragment.tracker")
  public static void injectTracker(LocateMeDialogFragment instance,
      LocateMeDialogTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.renvalio.autogeolocate.LocateMeDialogFragment.locationService")
  public static void injectLocationService(LocateMeDialogFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  /**
   * The annotation string holds the fully qualified name of the field that the method below
   * assigns.
   */
  @InjectedFieldSignature("com.renvalio.autogeolocate.LocateMeDialogFragment.locationServiceErrors")
  public static void injectLocationServiceErrors(LocateMeDialogFragment instance,
      LocationServiceErrors locationServiceErrors) {
    instance.locationServiceErrors = locationServiceErrors;
  }
}
