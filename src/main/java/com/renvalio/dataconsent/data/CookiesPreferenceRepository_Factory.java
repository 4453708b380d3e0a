/*
 * Constructs a CookiesPreferenceRepository from a SharedPreferences and a CoroutineContexts, each
 * pulled from its provider when get() runs. The factory keeps only the two providers, so it can
 * exist before either dependency does. newInstance accepts ready objects for callers that have
 * them.
 */
package com.renvalio.dataconsent.data;

import android.content.SharedPreferences;

import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CookiesPreferenceRepository_Factory implements Factory<CookiesPreferenceRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  public CookiesPreferenceRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CoroutineContexts> contextsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextsProvider = contextsProvider;
  }

  @Override
  public CookiesPreferenceRepository get() {
    // Preferences are fetched before contexts, matching the constructor's argument order.
    return newInstance(preferencesProvider.get(), contextsProvider.get());
  }

  public static CookiesPreferenceRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<CoroutineContexts> contextsProvider) {
    return new CookiesPreferenceRepository_Factory(preferencesProvider, contextsProvider);
  }

  public static CookiesPreferenceRepository newInstance(SharedPreferences preferences,
      CoroutineContexts contexts) {
    // Every call returns a new repository; any sharing must come from whoever holds this factory.
    return new CookiesPreferenceRepository(preferences, contexts);
  }
}
