/*
 * Assembles the Model.SerpEventLogger from seven collaborators: postcode conversion, the analytics
 * EventLogger, the tracker API, SharedPreferences, the Outcode, the auth state and a Clock. get()
 * resolves every provider and passes the values, in constructor order, to the static
 * providesSerpEventLogger, which delegates to the module's INSTANCE and refuses a null result. The
 * PostcodeConverter and RestaurantTrackerApi inputs are types this same module provides, so
 * requesting the logger pulls in the Resources and tracker chains. Parameter order must stay
 * identical across the constructor, create, get and providesSerpEventLogger.
 */
package com.renvalio.serp.screen.di;

import android.content.SharedPreferences;

import com.renvalio.analytics.EventLogger;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.serp.screen.model.Model;
import com.renvalio.serp.screen.model.tracker.Outcode;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApi;
import com.renvalio.utilities.PostcodeConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
public final class SerpEventLoggerModule_ProvidesSerpEventLoggerFactory implements Factory<Model.SerpEventLogger> {
  private final Provider<PostcodeConverter> postcodeConverterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RestaurantTrackerApi> restaurantTrackerApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Outcode> outcodeProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  /**
   * This is the java.time Clock from Android library desugaring, not java.time.Clock, so a
   * java.time.Clock binding will not satisfy it.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get(), so constructing
   * the factory has no side effects on the dependencies.
   */
  public SerpEventLoggerModule_ProvidesSerpEventLoggerFactory(
      Provider<PostcodeConverter> postcodeConverterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RestaurantTrackerApi> restaurantTrackerApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Outcode> outcodeProvider,
      Provider<AuthStateProvider> authStateProviderProvider, Provider<Clock> clockProvider) {
    this.postcodeConverterProvider = postcodeConverterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.restaurantTrackerApiProvider = restaurantTrackerApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.outcodeProvider = outcodeProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Model.SerpEventLogger get() {
    // All seven providers are invoked on every call, in the order listed, and each result goes to
    // the module unchanged. If any provider throws, later providers are not called.
    return providesSerpEventLogger(postcodeConverterProvider.get(), eventLoggerProvider.get(), restaurantTrackerApiProvider.get(), sharedPreferencesProvider.get(), outcodeProvider.get(), authStateProviderProvider.get(), clockProvider.get());
  }

  public static SerpEventLoggerModule_ProvidesSerpEventLoggerFactory create(
      Provider<PostcodeConverter> postcodeConverterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RestaurantTrackerApi> restaurantTrackerApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Outcode> outcodeProvider,
      Provider<AuthStateProvider> authStateProviderProvider, Provider<Clock> clockProvider) {
    return new SerpEventLoggerModule_ProvidesSerpEventLoggerFactory(postcodeConverterProvider, eventLoggerProvider, restaurantTrackerApiProvider, sharedPreferencesProvider, outcodeProvider, authStateProviderProvider, clockProvider);
  }

  /**
   * Static path for code that already holds the seven values; it skips the providers but still
   * applies the non-null check to the module's return.
   */
  public static Model.SerpEventLogger providesSerpEventLogger(
      PostcodeConverter postcodeConverter, EventLogger eventLogger, RestaurantTrackerApi api,
      SharedPreferences sharedPreferences, Outcode outcode, AuthStateProvider authStateProvider,
      Clock clock) {
    return Preconditions.checkNotNullFromProvides(SerpEventLoggerModule.INSTANCE.providesSerpEventLogger(postcodeConverter, eventLogger, api, sharedPreferences, outcode, authStateProvider, clock));
  }
}
