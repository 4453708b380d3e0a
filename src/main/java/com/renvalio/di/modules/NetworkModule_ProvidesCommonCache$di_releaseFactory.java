/*
 * Supplies an OkHttp Cache to Dagger by getting the Application from its provider and handing it
 * to NetworkModule. No null check wraps the module call, unlike the other factories in this
 * package, so a null cache passes straight through to whoever injects it.
 */
package com.renvalio.di.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class NetworkModule_ProvidesCommonCache$di_releaseFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesCommonCache$di_releaseFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Gets the Application again on each call and keeps no result, so every call reaches the module
   * again.
   */
  @Override
  @Nullable
  public Cache get() {
    return providesCommonCache$di_release(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesCommonCache$di_releaseFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesCommonCache$di_releaseFactory(module, applicationProvider);
  }

  @Nullable
  public static Cache providesCommonCache$di_release(NetworkModule instance,
      Application application) {
    return instance.providesCommonCache$di_release(application);
  }
}
