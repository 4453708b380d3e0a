/*
 * Supplies SuggestedEmailsHelper instances to Dagger. On each get() it takes an
 * AccountManagerWrapper from the stored provider and hands it to the helper's constructor through
 * newInstance.
 */
package com.renvalio.authorization.ui.autocomplete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SuggestedEmailsHelper_Factory implements Factory<SuggestedEmailsHelper> {
  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  public SuggestedEmailsHelper_Factory(
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
  }

  @Override
  public SuggestedEmailsHelper get() {
    return newInstance(accountManagerWrapperProvider.get());
  }

  public static SuggestedEmailsHelper_Factory create(
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    return new SuggestedEmailsHelper_Factory(accountManagerWrapperProvider);
  }

  public static SuggestedEmailsHelper newInstance(AccountManagerWrapper accountManagerWrapper) {
    return new SuggestedEmailsHelper(accountManagerWrapper);
  }
}
