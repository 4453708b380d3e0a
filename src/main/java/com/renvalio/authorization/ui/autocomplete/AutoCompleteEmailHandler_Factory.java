/*
 * Supplies AutoCompleteEmailHandler instances to Dagger. The factory holds one provider per
 * constructor argument, and both are only stored at construction. get() reads the auto-fill
 * availability resolver first and the suggested-emails helper second, then passes both to
 * newInstance.
 */
package com.renvalio.authorization.ui.autocomplete;

import com.renvalio.smartlock.AutoFillAvailabilityResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoCompleteEmailHandler_Factory implements Factory<AutoCompleteEmailHandler> {
  private final Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider;

  private final Provider<SuggestedEmailsHelper> suggestedEmailsHelperProvider;

  public AutoCompleteEmailHandler_Factory(
      Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider,
      Provider<SuggestedEmailsHelper> suggestedEmailsHelperProvider) {
    this.autoFillAvailabilityResolverProvider = autoFillAvailabilityResolverProvider;
    this.suggestedEmailsHelperProvider = suggestedEmailsHelperProvider;
  }

  @Override
  public AutoCompleteEmailHandler get() {
    return newInstance(autoFillAvailabilityResolverProvider.get(), suggestedEmailsHelperProvider.get());
  }

  public static AutoCompleteEmailHandler_Factory create(
      Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider,
      Provider<SuggestedEmailsHelper> suggestedEmailsHelperProvider) {
    return new AutoCompleteEmailHandler_Factory(autoFillAvailabilityResolverProvider, suggestedEmailsHelperProvider);
  }

  /**
   * Takes ready-made dependencies, so the handler can be built without providers.
   */
  public static AutoCompleteEmailHandler newInstance(
      AutoFillAvailabilityResolver autoFillAvailabilityResolver,
      SuggestedEmailsHelper suggestedEmailsHelper) {
    return new AutoCompleteEmailHandler(autoFillAvailabilityResolver, suggestedEmailsHelper);
  }
}
