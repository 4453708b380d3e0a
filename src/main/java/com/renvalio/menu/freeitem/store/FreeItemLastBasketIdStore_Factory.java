/*
 * Builds FreeItemLastBasketIdStore objects for the dependency graph. The constructor or create()
 * stores the provider, and each get() takes a RenvaLioPreferences from it and passes that to
 * newInstance().
 */
package com.renvalio.menu.freeitem.store;

import com.renvalio.app.prefs.RenvaLioPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeItemLastBasketIdStore_Factory implements Factory<FreeItemLastBasketIdStore> {
  private final Provider<RenvaLioPreferences> preferencesProvider;

  public FreeItemLastBasketIdStore_Factory(Provider<RenvaLioPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FreeItemLastBasketIdStore get() {
    return newInstance(preferencesProvider.get());
  }

  public static FreeItemLastBasketIdStore_Factory create(
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new FreeItemLastBasketIdStore_Factory(preferencesProvider);
  }

  /**
   * Builds the store directly, without a provider, for callers that already hold the preferences
   * object.
   */
  public static FreeItemLastBasketIdStore newInstance(RenvaLioPreferences preferences) {
    return new FreeItemLastBasketIdStore(preferences);
  }
}
