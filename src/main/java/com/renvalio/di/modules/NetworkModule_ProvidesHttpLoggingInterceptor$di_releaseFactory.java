/*
 * Supplies an HttpLoggingInterceptor by calling NetworkModule with no further dependencies and
 * null-checking the result.
 */
package com.renvalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every invocation, so unless something outside scopes it, each injection
   * point gets its own interceptor.
   */
  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor$di_release(module);
  }

  public static NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory(module);
  }

  /**
   * Lets code that already holds the module get the interceptor without creating a factory; a null
   * result throws NullPointerException.
   */
  public static HttpLoggingInterceptor providesHttpLoggingInterceptor$di_release(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHttpLoggingInterceptor$di_release());
  }
}
