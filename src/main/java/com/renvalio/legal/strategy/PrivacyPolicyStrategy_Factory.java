/*
 * Assembles a PrivacyPolicyStrategy for Dagger from five dependencies: app configuration, the
 * privacy-policy JavaScript interface, a Dispatcher.Help, the Activity and a
 * NativeCommunicationOverrider. Each is held as a Provider and resolved only when get() runs.
 * get() then passes them to newInstance in the constructor's parameter order. create and
 * newInstance are static entry points, so callers can build either the factory or the strategy
 * directly.
 */
package com.renvalio.legal.strategy;

import android.app.Activity;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.legal.ui.PrivacyPolicyJavaScriptInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrivacyPolicyStrategy_Factory implements Factory<PrivacyPolicyStrategy> {
  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<PrivacyPolicyJavaScriptInterface> javaScriptInterfaceProvider;

  private final Provider<Dispatcher.Help> helpProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<NativeCommunicationOverrider> overriderProvider;

  public PrivacyPolicyStrategy_Factory(Provider<AppConfiguration> configurationProvider,
      Provider<PrivacyPolicyJavaScriptInterface> javaScriptInterfaceProvider,
      Provider<Dispatcher.Help> helpProvider, Provider<Activity> activityProvider,
      Provider<NativeCommunicationOverrider> overriderProvider) {
    this.configurationProvider = configurationProvider;
    this.javaScriptInterfaceProvider = javaScriptInterfaceProvider;
    this.helpProvider = helpProvider;
    this.activityProvider = activityProvider;
    this.overriderProvider = overriderProvider;
  }

  @Override
  public PrivacyPolicyStrategy get() {
    // Providers are evaluated left to right, so the five dependencies are created in this order.
    // The order must match the newInstance parameters.
    return newInstance(configurationProvider.get(), javaScriptInterfaceProvider.get(), helpProvider.get(), activityProvider.get(), overriderProvider.get());
  }

  public static PrivacyPolicyStrategy_Factory create(
      Provider<AppConfiguration> configurationProvider,
      Provider<PrivacyPolicyJavaScriptInterface> javaScriptInterfaceProvider,
      Provider<Dispatcher.Help> helpProvider, Provider<Activity> activityProvider,
      Provider<NativeCommunicationOverrider> overriderProvider) {
    return new PrivacyPolicyStrategy_Factory(configurationProvider, javaScriptInterfaceProvider, helpProvider, activityProvider, overriderProvider);
  }

  /**
   * The parameter named overriderProvider receives an already resolved overrider, not a Provider.
   * It is passed straight through as the constructor's last argument.
   */
  public static PrivacyPolicyStrategy newInstance(AppConfiguration configuration,
      PrivacyPolicyJavaScriptInterface ppjsi, Dispatcher.Help help, Activity activity,
      NativeCommunicationOverrider overriderProvider) {
    return new PrivacyPolicyStrategy(configuration, ppjsi, help, activity, overriderProvider);
  }
}
