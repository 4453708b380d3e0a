/*
 * Produces the account type String from the Application through
 * AccountStoreModule.INSTANCE.provideAccountType. get resolves the Application provider and
 * forwards it to the static method, which refuses null.
 */
package com.renvalio.di.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountStoreModule_ProvideAccountTypeFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public AccountStoreModule_ProvideAccountTypeFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAccountType(applicationProvider.get());
  }

  public static AccountStoreModule_ProvideAccountTypeFactory create(
      Provider<Application> applicationProvider) {
    return new AccountStoreModule_ProvideAccountTypeFactory(applicationProvider);
  }

  public static String provideAccountType(Application application) {
    // Only a null result is refused, with a NullPointerException; any non-null String is returned
    // as the module gave it.
    return Preconditions.checkNotNullFromProvides(AccountStoreModule.INSTANCE.provideAccountType(application));
  }
}
