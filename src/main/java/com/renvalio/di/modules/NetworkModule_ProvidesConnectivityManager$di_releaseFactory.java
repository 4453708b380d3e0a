/*
 * Obtains a ConnectivityManager from NetworkModule using the Application from its provider. get()
 * fetches the Application each time and delegates to the static method, which rejects a null
 * result.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesConnectivityManager$di_releaseFactory implements Factory<ConnectivityManager> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesConnectivityManager$di_releaseFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached, so each call fetches the Application and invokes the module method again.
   */
  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager$di_release(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesConnectivityManager$di_releaseFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesConnectivityManager$di_releaseFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a missing
   * manager fails when it is injected rather than at first use.
   */
  public static ConnectivityManager providesConnectivityManager$di_release(NetworkModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityManager$di_release(application));
  }
}
