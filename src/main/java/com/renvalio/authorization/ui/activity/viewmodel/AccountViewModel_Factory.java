/*
 * Builds AccountViewModel instances for Dagger from three providers. get() takes one value from
 * each provider, in constructor-argument order, and hands them to newInstance, which calls the
 * AccountViewModel constructor. create() and the constructor only store the providers, so no
 * provider is queried until get() runs.
 */
package com.renvalio.authorization.ui.activity.viewmodel;

import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.smartlock.SmartLock;
import com.renvalio.smartlock.tracking.SmartLockTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SmartLock> smartLockProvider;

  private final Provider<SmartLockTracker> smartLockTrackerProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SmartLock> smartLockProvider,
      Provider<SmartLockTracker> smartLockTrackerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.smartLockProvider = smartLockProvider;
    this.smartLockTrackerProvider = smartLockTrackerProvider;
  }

  @Override
  public AccountViewModel get() {
    return newInstance(accountRepositoryProvider.get(), smartLockProvider.get(), smartLockTrackerProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SmartLock> smartLockProvider,
      Provider<SmartLockTracker> smartLockTrackerProvider) {
    return new AccountViewModel_Factory(accountRepositoryProvider, smartLockProvider, smartLockTrackerProvider);
  }

  /**
   * Builds the view model straight from values already in hand, without going through any
   * provider.
   */
  public static AccountViewModel newInstance(AccountRepository accountRepository,
      SmartLock smartLock, SmartLockTracker smartLockTracker) {
    return new AccountViewModel(accountRepository, smartLock, smartLockTracker);
  }
}
