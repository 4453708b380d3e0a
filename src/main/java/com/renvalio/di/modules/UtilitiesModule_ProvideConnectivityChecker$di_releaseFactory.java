/*
 * Creates a ConnectivityChecker from the Android ConnectivityManager and a legacy-check flag
 * through UtilitiesModule.provideConnectivityChecker$di_release. get resolves the manager first
 * and the flag second. The static helper then calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.renvalio.di.modules;

import android.net.ConnectivityManager;

import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory implements Factory<ConnectivityChecker> {
  private final UtilitiesModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * A boxed Boolean passed to a primitive boolean parameter. A null from this Provider fails with
   * NullPointerException during unboxing in get, after the ConnectivityManager has already been
   * resolved.
   */
  private final Provider<Boolean> connectivityLegacyCheckProvider;

  public UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory(UtilitiesModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Boolean> connectivityLegacyCheckProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.connectivityLegacyCheckProvider = connectivityLegacyCheckProvider;
  }

  @Override
  public ConnectivityChecker get() {
    return provideConnectivityChecker$di_release(module, connectivityManagerProvider.get(), connectivityLegacyCheckProvider.get());
  }

  public static UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory create(
      UtilitiesModule module, Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Boolean> connectivityLegacyCheckProvider) {
    return new UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory(module, connectivityManagerProvider, connectivityLegacyCheckProvider);
  }

  /**
   * Callers holding a plain boolean can use this directly; the value reaches the module unchanged
   * as isLegacyConnectivityCheck.
   */
  public static ConnectivityChecker provideConnectivityChecker$di_release(UtilitiesModule instance,
      ConnectivityManager connectivityManager, boolean isLegacyConnectivityCheck) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityChecker$di_release(connectivityManager, isLegacyConnectivityCheck));
  }
}
