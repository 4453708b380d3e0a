/*
 * Provides an AnnotatedConverterFactory that NetworkModule builds from a Gson instance. get()
 * obtains Gson from its provider on every call and hands it to the static helper, which forwards
 * to the module and throws NullPointerException on a null result.
 */
package com.renvalio.di.modules;

import com.google.gson.Gson;
import com.renvalio.network.AnnotatedConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory
    implements Factory<AnnotatedConverterFactory> {
  private final NetworkModule module;

  /**
   * Gson is resolved at get() time, not when this factory is created.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory(
      NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnnotatedConverterFactory get() {
    // Nothing is stored, so each call returns whatever the module builds for that call.
    return providesAnnotatedConverterFactory$di_release(module, gsonProvider.get());
  }

  public static NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory(
        module, gsonProvider);
  }

  public static AnnotatedConverterFactory providesAnnotatedConverterFactory$di_release(
      NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesAnnotatedConverterFactory$di_release(gson));
  }
}
