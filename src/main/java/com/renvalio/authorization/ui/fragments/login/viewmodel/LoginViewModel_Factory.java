/*
 * Builds a LoginViewModel from four dependencies, either pulled from stored Providers through
 * get() or passed in directly through newInstance(). create() and the constructor only store the
 * Providers; no dependency is fetched until get() runs.
 */
package com.renvalio.authorization.ui.fragments.login.viewmodel;

import com.renvalio.authorization.api.tracking.AuthEventLogger;
import com.renvalio.authorization.ui.common.SmartLockHandler;
import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidator;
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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SmartLock> smartLockProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  private final Provider<ConnectionResultValidator> connectionResultValidatorProvider;

  private final Provider<SmartLockHandler> smartLockHandlerProvider;

  public LoginViewModel_Factory(Provider<SmartLock> smartLockProvider,
      Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<ConnectionResultValidator> connectionResultValidatorProvider,
      Provider<SmartLockHandler> smartLockHandlerProvider) {
    this.smartLockProvider = smartLockProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
    this.connectionResultValidatorProvider = connectionResultValidatorProvider;
    this.smartLockHandlerProvider = smartLockHandlerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates arguments left to right, so the Providers are asked in the order smart lock,
    // event logger, validator, lock handler. Every call builds a new LoginViewModel, while whether
    // the dependencies themselves are new depends on each Provider's binding.
    return newInstance(smartLockProvider.get(), authEventLoggerProvider.get(), connectionResultValidatorProvider.get(), smartLockHandlerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<SmartLock> smartLockProvider,
      Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<ConnectionResultValidator> connectionResultValidatorProvider,
      Provider<SmartLockHandler> smartLockHandlerProvider) {
    // Equivalent to the constructor; every call returns a new factory and none is cached.
    return new LoginViewModel_Factory(smartLockProvider, authEventLoggerProvider, connectionResultValidatorProvider, smartLockHandlerProvider);
  }

  public static LoginViewModel newInstance(SmartLock smartLock, AuthEventLogger authEventLogger,
      ConnectionResultValidator connectionResultValidator, SmartLockHandler smartLockHandler) {
    // Lets a caller that already holds the dependencies skip the Providers; the argument order
    // must match LoginViewModel's constructor.
    return new LoginViewModel(smartLock, authEventLogger, connectionResultValidator, smartLockHandler);
  }
}
