/*
 * Builds a ResetPasswordViewModel from an account repository, a reset-password tracker and an
 * auth-state provider, taken either from stored Providers via get() or passed in directly via
 * newInstance().
 */
package com.renvalio.authorization.ui.fragments.resetpassword.viewmodel;

import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.ui.tracking.trackers.ResetPasswordTracker;
import com.renvalio.authstateprovider.AuthStateProvider;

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
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ResetPasswordTracker> resetPasswordTrackerProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  public ResetPasswordViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ResetPasswordTracker> resetPasswordTrackerProvider,
      Provider<AuthStateProvider> authStateProviderProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resetPasswordTrackerProvider = resetPasswordTrackerProvider;
    this.authStateProviderProvider = authStateProviderProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Arguments are evaluated left to right, so the repository, tracker and auth-state Providers
    // are asked in that order; each call builds a new ResetPasswordViewModel, and a Provider that
    // throws stops the call before construction.
    return newInstance(accountRepositoryProvider.get(), resetPasswordTrackerProvider.get(), authStateProviderProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ResetPasswordTracker> resetPasswordTrackerProvider,
      Provider<AuthStateProvider> authStateProviderProvider) {
    // Returns a fresh factory each time; no instance is cached.
    return new ResetPasswordViewModel_Factory(accountRepositoryProvider, resetPasswordTrackerProvider, authStateProviderProvider);
  }

  public static ResetPasswordViewModel newInstance(AccountRepository accountRepository,
      ResetPasswordTracker resetPasswordTracker, AuthStateProvider authStateProvider) {
    // No null checks happen here; the arguments go straight to the constructor in the same order.
    return new ResetPasswordViewModel(accountRepository, resetPasswordTracker, authStateProvider);
  }
}
