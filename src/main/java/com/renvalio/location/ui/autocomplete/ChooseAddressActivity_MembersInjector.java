/*
 * Fills ChooseAddressActivity's injected fields: injectMembers asks each stored provider for a
 * value and writes it straight into the matching field. The two providers are fixed at
 * construction, and create() is a plain factory for them.
 */
package com.renvalio.location.ui.autocomplete;

import com.renvalio.location.ui.searchbox.LocationEventTracker;
import com.renvalio.location.util.SuggestionSourceChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseAddressActivity_MembersInjector implements MembersInjector<ChooseAddressActivity> {
  private final Provider<LocationEventTracker> locationEventTrackerProvider;

  private final Provider<SuggestionSourceChecker> sourceCheckerProvider;

  public ChooseAddressActivity_MembersInjector(
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<SuggestionSourceChecker> sourceCheckerProvider) {
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.sourceCheckerProvider = sourceCheckerProvider;
  }

  public static MembersInjector<ChooseAddressActivity> create(
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<SuggestionSourceChecker> sourceCheckerProvider) {
    return new ChooseAddressActivity_MembersInjector(
        locationEventTrackerProvider, sourceCheckerProvider);
  }

  @Override
  public void injectMembers(ChooseAddressActivity instance) {
    // Each injection asks the providers again, so whether instances are shared depends on the
    // providers, not on this class; the tracker is set before the checker.
    injectMLocationEventTracker(instance, locationEventTrackerProvider.get());
    injectMSourceChecker(instance, sourceCheckerProvider.get());
  }

  /**
   * Writes the field directly, which requires mLocationEventTracker to be non-private and visible
   * from this package.
   */
  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressActivity.mLocationEventTracker")
  public static void injectMLocationEventTracker(ChooseAddressActivity instance,
      LocationEventTracker mLocationEventTracker) {
    instance.mLocationEventTracker = mLocationEventTracker;
  }

  /**
   * Same direct assignment for mSourceChecker, which updatePoweredByGoogleVisibility reads right
   * after injection.
   */
  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressActivity.mSourceChecker")
  public static void injectMSourceChecker(ChooseAddressActivity instance,
      SuggestionSourceChecker mSourceChecker) {
    instance.mSourceChecker = mSourceChecker;
  }
}
