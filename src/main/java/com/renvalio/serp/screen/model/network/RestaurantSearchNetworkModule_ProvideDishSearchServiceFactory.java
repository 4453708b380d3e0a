/*
 * Supplies the DishSearchService by resolving a Retrofit instance and the NetworkConfiguration,
 * then letting the network module's provideDishSearchService create the service. create() only
 * stores the two providers; get() resolves them and calls the static method, which checks the
 * module's result for null.
 */
package com.renvalio.serp.screen.model.network;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.serp.screen.model.network.api.DishSearchService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RestaurantSearchNetworkModule_ProvideDishSearchServiceFactory implements Factory<DishSearchService> {
  /**
   * Read on each get() rather than in the constructor, so no Retrofit instance is requested until
   * a service is needed.
   */
  private final Provider<Retrofit> retrofit;

  private final Provider<NetworkConfiguration> networkConfiguration;

  public RestaurantSearchNetworkModule_ProvideDishSearchServiceFactory(
      Provider<Retrofit> retrofit, Provider<NetworkConfiguration> networkConfiguration) {
    this.retrofit = retrofit;
    this.networkConfiguration = networkConfiguration;
  }

  @Override
  public DishSearchService get() {
    return provideDishSearchService(retrofit.get(), networkConfiguration.get());
  }

  public static RestaurantSearchNetworkModule_ProvideDishSearchServiceFactory create(
      Provider<Retrofit> retrofit, Provider<NetworkConfiguration> networkConfiguration) {
    return new RestaurantSearchNetworkModule_ProvideDishSearchServiceFactory(retrofit, networkConfiguration);
  }

  public static DishSearchService provideDishSearchService(Retrofit retrofit,
      NetworkConfiguration networkConfiguration) {
    // A null return from the module becomes a NullPointerException here instead of a null service
    // handed to whoever depends on it.
    return Preconditions.checkNotNullFromProvides(RestaurantSearchNetworkModule.INSTANCE.provideDishSearchService(retrofit, networkConfiguration));
  }
}
