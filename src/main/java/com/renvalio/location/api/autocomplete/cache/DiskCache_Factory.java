/*
 * Builds a DiskCache from SharedPreferences and a Gson taken from two injected providers; get()
 * fetches both again on every call and passes them to newInstance.
 */
package com.renvalio.location.api.autocomplete.cache;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new DiskCache over the given preferences and Gson on every get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskCache_Factory implements Factory<DiskCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public DiskCache_Factory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiskCache get() {
    // The preferences are fetched before the Gson, matching the constructor's parameter order; no
    // instance is kept here, so two calls give two DiskCaches.
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static DiskCache_Factory create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new DiskCache_Factory(preferencesProvider, gsonProvider);
  }

  // Direct construction path with no providers involved.
  public static DiskCache newInstance(SharedPreferences preferences, Gson gson) {
    return new DiskCache(preferences, gson);
  }
}
