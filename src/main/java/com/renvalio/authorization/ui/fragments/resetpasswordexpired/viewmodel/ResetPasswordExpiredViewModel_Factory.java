/*
 * Creates ResetPasswordExpiredViewModel from an AccountRepository and a ResetPasswordTracker, each
 * pulled from its own provider when get() runs. create() only stores the two providers and defers
 * all lookups, and newInstance() is the plain constructor call that get() delegates to.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordexpired.viewmodel;

import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.ui.tracking.trackers.ResetPasswordTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordExpiredViewModel_Factory implements Factory<ResetPasswordExpiredViewModel> {
  /**
   * Resolved in get() rather than in the constructor, so building this factory does not yet need a
   * repository.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ResetPasswordTracker> resetPasswordTrackerProvider;

  public ResetPasswordExpiredViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ResetPasswordTracker> resetPasswordTrackerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resetPasswordTrackerProvider = resetPasswordTrackerProvider;
  }

  @Override
  public ResetPasswordExpiredViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // tracker provider, and a failure in the first skips the second.
    return newInstance(accountRepositoryProvider.get(), resetPasswordTrackerProvider.get());
  }

  public static ResetPasswordExpiredViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ResetPasswordTracker> resetPasswordTrackerProvider) {
    return new ResetPasswordExpiredViewModel_Factory(accountRepositoryProvider, resetPasswordTrackerProvider);
  }

  public static ResetPasswordExpiredViewModel newInstance(AccountRepository accountRepository,
      ResetPasswordTracker resetPasswordTracker) {
    // Argument order matches the view model constructor: repository first, tracker second.
    return new ResetPasswordExpiredViewModel(accountRepository, resetPasswordTracker);
  }
}
