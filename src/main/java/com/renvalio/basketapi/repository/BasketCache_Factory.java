/*
 * Builds a BasketCache from the Application and a BasketDataProvider. Both are drawn from their
 * providers inside get() rather than when the factory is built, and each get() call constructs a
 * separate cache object.
 */
package com.renvalio.basketapi.repository;

import android.app.Application;

import com.renvalio.basketapi.domain.provider.BasketDataProvider;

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
public final class BasketCache_Factory implements Factory<BasketCache> {
  private final Provider<Application> applicationProvider;

  // Holds the provider itself: the name has no "Provider" suffix, but the type is still
  // Provider<BasketDataProvider>.
  private final Provider<BasketDataProvider> basketDataProvider;

  public BasketCache_Factory(Provider<Application> applicationProvider,
      Provider<BasketDataProvider> basketDataProvider) {
    this.applicationProvider = applicationProvider;
    this.basketDataProvider = basketDataProvider;
  }

  @Override
  public BasketCache get() {
    // The Application is fetched before the data provider because Java evaluates arguments left to
    // right.
    return newInstance(applicationProvider.get(), basketDataProvider.get());
  }

  public static BasketCache_Factory create(Provider<Application> applicationProvider,
      Provider<BasketDataProvider> basketDataProvider) {
    return new BasketCache_Factory(applicationProvider, basketDataProvider);
  }

  public static BasketCache newInstance(Application application,
      BasketDataProvider basketDataProvider) {
    return new BasketCache(application, basketDataProvider);
  }
}
