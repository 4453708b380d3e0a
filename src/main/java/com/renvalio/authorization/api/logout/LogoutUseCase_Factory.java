/*
 * Creates LogoutUseCase objects from an AccountRepository and an AuthEventLogger, resolving both
 * through stored providers only when get() is called.
 */
package com.renvalio.authorization.api.logout;

import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.tracking.AuthEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AuthEventLogger> loggerProvider;

  public LogoutUseCase_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AuthEventLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The repository is requested before the logger. Depending on how that provider is bound,
    // resolving it may itself build a full AccountRepository with its ten dependencies.
    return newInstance(repositoryProvider.get(), loggerProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<AuthEventLogger> loggerProvider) {
    return new LogoutUseCase_Factory(repositoryProvider, loggerProvider);
  }

  public static LogoutUseCase newInstance(AccountRepository repository, AuthEventLogger logger) {
    return new LogoutUseCase(repository, logger);
  }
}
