/*
 * Constructs ResetPasswordEmailSentViewModel with a ForgotPasswordTracker fetched from its
 * provider. get() does the lookup, while newInstance() only calls the constructor, so a caller
 * that already holds a tracker can build the view model directly.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent.viewmodel;

import com.renvalio.authorization.ui.tracking.trackers.ForgotPasswordTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordEmailSentViewModel_Factory implements Factory<ResetPasswordEmailSentViewModel> {
  private final Provider<ForgotPasswordTracker> forgotPasswordTrackerProvider;

  public ResetPasswordEmailSentViewModel_Factory(
      Provider<ForgotPasswordTracker> forgotPasswordTrackerProvider) {
    this.forgotPasswordTrackerProvider = forgotPasswordTrackerProvider;
  }

  @Override
  public ResetPasswordEmailSentViewModel get() {
    // Each call returns a new view model and fetches the tracker again.
    return newInstance(forgotPasswordTrackerProvider.get());
  }

  public static ResetPasswordEmailSentViewModel_Factory create(
      Provider<ForgotPasswordTracker> forgotPasswordTrackerProvider) {
    return new ResetPasswordEmailSentViewModel_Factory(forgotPasswordTrackerProvider);
  }

  public static ResetPasswordEmailSentViewModel newInstance(
      ForgotPasswordTracker forgotPasswordTracker) {
    return new ResetPasswordEmailSentViewModel(forgotPasswordTracker);
  }
}
