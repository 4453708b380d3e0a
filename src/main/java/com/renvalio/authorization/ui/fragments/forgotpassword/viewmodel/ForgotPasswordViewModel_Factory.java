/*
 * Makes ForgotPasswordViewModel instances for Dagger from providers of an account repository, a
 * forgot-password tracker and SmartLock. get() resolves all three and passes them to newInstance,
 * which calls the constructor, so every get() yields a new view model; create() only wraps the
 * providers.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel;

import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.ui.tracking.trackers.ForgotPasswordTracker;
import com.renvalio.smartlock.SmartLock;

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
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ForgotPasswordTracker> forgotPasswordTrackerProvider;

  private final Provider<SmartLock> smartLockProvider;

  public ForgotPasswordViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ForgotPasswordTracker> forgotPasswordTrackerProvider,
      Provider<SmartLock> smartLockProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.forgotPasswordTrackerProvider = forgotPasswordTrackerProvider;
    this.smartLockProvider = smartLockProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Dependencies are fetched in constructor order (repository, then tracker, then SmartLock),
    // and none of them is checked for null before construction.
    return newInstance(accountRepositoryProvider.get(), forgotPasswordTrackerProvider.get(), smartLockProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ForgotPasswordTracker> forgotPasswordTrackerProvider,
      Provider<SmartLock> smartLockProvider) {
    return new ForgotPasswordViewModel_Factory(accountRepositoryProvider, forgotPasswordTrackerProvider, smartLockProvider);
  }

  // Usable without any providers when all three dependencies are already at hand.
  public static ForgotPasswordViewModel newInstance(AccountRepository accountRepository,
      ForgotPasswordTracker forgotPasswordTracker, SmartLock smartLock) {
    return new ForgotPasswordViewModel(accountRepository, forgotPasswordTracker, smartLock);
  }
}
