/*
 * Creates CreateAccountViewModel instances for Dagger from six providers: an account repository,
 * SmartLock, an auth event logger, a SmartLockHandler, a GdprResolver and the global account
 * registration feature. get() resolves every provider and passes the results to newInstance, which
 * calls the view model's constructor, so each get() returns a new view model. create() is only a
 * static way to build the factory from the same providers.
 */
package com.renvalio.authorization.ui.fragments.createaccount.viewmodel;

import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.tracking.AuthEventLogger;
import com.renvalio.authorization.ui.common.SmartLockHandler;
import com.renvalio.authorization.ui.gdpr.GdprResolver;
import com.renvalio.experiment.fullstack.GlobalAccountRegistrationFeature;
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
public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  // Each field holds a provider rather than a value, so dependencies are looked up on every get()
  // call, not once when the factory is built.
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SmartLock> smartLockProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  private final Provider<SmartLockHandler> smartLockHandlerProvider;

  private final Provider<GdprResolver> gdprResolverProvider;

  private final Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider;

  public CreateAccountViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SmartLock> smartLockProvider,
      Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<SmartLockHandler> smartLockHandlerProvider, Provider<GdprResolver> gdprResolverProvider,
      Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.smartLockProvider = smartLockProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
    this.smartLockHandlerProvider = smartLockHandlerProvider;
    this.gdprResolverProvider = gdprResolverProvider;
    this.globalAccountRegistrationFeatureProvider = globalAccountRegistrationFeatureProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Dependencies are fetched in the order listed, starting with the account repository; if a
    // provider throws, the providers after it are never queried and no view model is built.
    return newInstance(accountRepositoryProvider.get(), smartLockProvider.get(), authEventLoggerProvider.get(), smartLockHandlerProvider.get(), gdprResolverProvider.get(), globalAccountRegistrationFeatureProvider.get());
  }

  // Static equivalent of the constructor; it fetches nothing from the providers.
  public static CreateAccountViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SmartLock> smartLockProvider,
      Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<SmartLockHandler> smartLockHandlerProvider, Provider<GdprResolver> gdprResolverProvider,
      Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider) {
    return new CreateAccountViewModel_Factory(accountRepositoryProvider, smartLockProvider, authEventLoggerProvider, smartLockHandlerProvider, gdprResolverProvider, globalAccountRegistrationFeatureProvider);
  }

  // Callers that already hold the concrete dependencies can call this directly and skip the
  // providers. No null check is made here, unlike in the GDPR resolver factory, so a null argument
  // goes straight into the constructor.
  public static CreateAccountViewModel newInstance(AccountRepository accountRepository,
      SmartLock smartLock, AuthEventLogger authEventLogger, SmartLockHandler smartLockHandler,
      GdprResolver gdprResolver, GlobalAccountRegistrationFeature globalAccountRegistrationFeature) {
    return new CreateAccountViewModel(accountRepository, smartLock, authEventLogger, smartLockHandler, gdprResolver, globalAccountRegistrationFeature);
  }
}
