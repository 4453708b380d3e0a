/*
 * Builds a GooglePlacesSession from a DiskCache, fetched from the injected provider on each get()
 * or passed directly to newInstance.
 */
package com.renvalio.location.api.autocomplete.network;

import com.renvalio.location.api.autocomplete.cache.DiskCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new GooglePlacesSession over the disk cache on every get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlacesSession_Factory implements Factory<GooglePlacesSession> {
  private final Provider<DiskCache> cacheProvider;

  public GooglePlacesSession_Factory(Provider<DiskCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GooglePlacesSession get() {
    // Each call asks the provider again and returns a fresh session; whether the sessions share
    // one cache depends on that provider.
    return newInstance(cacheProvider.get());
  }

  public static GooglePlacesSession_Factory create(Provider<DiskCache> cacheProvider) {
    return new GooglePlacesSession_Factory(cacheProvider);
  }

  public static GooglePlacesSession newInstance(DiskCache cache) {
    return new GooglePlacesSession(cache);
  }
}
