/*
 * Builds AccountAuthenticator objects for Dagger from an Application that a Provider supplies.
 * get() pulls the Application at call time and passes it to newInstance, so each get() builds a
 * new authenticator. create() and newInstance() let a generated component wire or construct one
 * without calling the constructor itself.
 */
package com.renvalio.authorization.ui.platform;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountAuthenticator_Factory implements Factory<AccountAuthenticator> {
  private final Provider<Application> applicationProvider;

  public AccountAuthenticator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountAuthenticator get() {
    return newInstance(applicationProvider.get());
  }

  public static AccountAuthenticator_Factory create(Provider<Application> applicationProvider) {
    return new AccountAuthenticator_Factory(applicationProvider);
  }

  public static AccountAuthenticator newInstance(Application application) {
    return new AccountAuthenticator(application);
  }
}
