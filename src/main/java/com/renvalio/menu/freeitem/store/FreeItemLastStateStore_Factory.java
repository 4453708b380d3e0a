/*
 * Supplies FreeItemLastStateStore objects. create() or the constructor keeps a RenvaLioPreferences
 * provider, and every get() reads one preferences value from it and hands it to newInstance().
 */
package com.renvalio.menu.freeitem.store;

import com.renvalio.app.prefs.RenvaLioPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeItemLastStateStore_Factory implements Factory<FreeItemLastStateStore> {
  private final Provider<RenvaLioPreferences> preferencesProvider;

  public FreeItemLastStateStore_Factory(Provider<RenvaLioPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FreeItemLastStateStore get() {
    // The provider is asked again on each call, so whether two stores share one preferences object
    // depends on how that provider is bound.
    return newInstance(preferencesProvider.get());
  }

  public static FreeItemLastStateStore_Factory create(
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new FreeItemLastStateStore_Factory(preferencesProvider);
  }

  public static FreeItemLastStateStore newInstance(RenvaLioPreferences preferences) {
    return new FreeItemLastStateStore(preferences);
  }
}
