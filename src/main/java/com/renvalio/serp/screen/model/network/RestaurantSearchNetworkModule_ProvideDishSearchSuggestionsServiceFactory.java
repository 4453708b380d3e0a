/*
 * Supplies the DishSearchSuggestionsService. get() resolves Retrofit and NetworkConfiguration from
 * their providers and passes them, in that order, to the module's
 * provideDishSearchSuggestionsService. It takes the same two inputs as the dish search service
 * factory but yields a separate service type with its own module method.
 */
package com.renvalio.serp.screen.model.network;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.serp.screen.model.network.api.DishSearchSuggestionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RestaurantSearchNetworkModule_ProvideDishSearchSuggestionsServiceFactory implements Factory<DishSearchSuggestionsService> {
  private final Provider<Retrofit> retrofit;

  private final Provider<NetworkConfiguration> networkConfiguration;

  public RestaurantSearchNetworkModule_ProvideDishSearchSuggestionsServiceFactory(
      Provider<Retrofit> retrofit, Provider<NetworkConfiguration> networkConfiguration) {
    this.retrofit = retrofit;
    this.networkConfiguration = networkConfiguration;
  }

  @Override
  public DishSearchSuggestionsService get() {
    // Dependencies are resolved when a suggestions service is asked for, not when the factory is
    // built, so a failing provider surfaces at this call.
    return provideDishSearchSuggestionsService(retrofit.get(), networkConfiguration.get());
  }

  public static RestaurantSearchNetworkModule_ProvideDishSearchSuggestionsServiceFactory create(
      Provider<Retrofit> retrofit, Provider<NetworkConfiguration> networkConfiguration) {
    return new RestaurantSearchNetworkModule_ProvideDishSearchSuggestionsServiceFactory(retrofit, networkConfiguration);
  }

  public static DishSearchSuggestionsService provideDishSearchSuggestionsService(Retrofit retrofit,
      NetworkConfiguration networkConfiguration) {
    // The module's result is null-checked before it is returned; a null becomes a
    // NullPointerException at this point instead of later at first use.
    return Preconditions.checkNotNullFromProvides(RestaurantSearchNetworkModule.INSTANCE.provideDishSearchSuggestionsService(retrofit, networkConfiguration));
  }
}
