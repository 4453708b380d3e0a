/*
 * Builds ErrorBodyGsonParser objects for a Dagger graph from a Provider of Gson. The constructor
 * only stores the provider. Each get asks it for a Gson and wraps that Gson in a new parser, so
 * the factory itself holds no parser.
 */
package com.renvalio.checkout.api.service.model;

import com.google.gson.Gson;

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
public final class ErrorBodyGsonParser_Factory implements Factory<ErrorBodyGsonParser> {
  private final Provider<Gson> gsonProvider;

  public ErrorBodyGsonParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorBodyGsonParser get() {
    // The provider is read here, at request time, not when the factory is made.
    return newInstance(gsonProvider.get());
  }

  public static ErrorBodyGsonParser_Factory create(Provider<Gson> gsonProvider) {
    return new ErrorBodyGsonParser_Factory(gsonProvider);
  }

  // Lets a caller that already holds a Gson build a parser without a provider.
  public static ErrorBodyGsonParser newInstance(Gson gson) {
    return new ErrorBodyGsonParser(gson);
  }
}
