/*
 * Sets the four injectable fields of a StampCardsHelpFragment from providers held by the injector.
 * On each call, injectMembers takes one value from every provider in a fixed order and passes it
 * to the matching static setter, which writes the field directly. Every target field is named on
 * StampCardsHelpFragment itself, so unlike the stamp cards list injector, no base-class injector
 * takes part.
 */
package com.renvalio.offers.ui.stamps;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.CrashLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StampCardsHelpFragment_MembersInjector implements MembersInjector<StampCardsHelpFragment> {
  /**
   * The injector keeps providers rather than values, so each injection asks for every dependency
   * again.
   */
  private final Provider<Dispatcher.InfoScreens> infoScreensProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public StampCardsHelpFragment_MembersInjector(
      Provider<Dispatcher.InfoScreens> infoScreensProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.infoScreensProvider = infoScreensProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Does the same as the constructor and exposes the result through the MembersInjector interface.
   */
  public static MembersInjector<StampCardsHelpFragment> create(
      Provider<Dispatcher.InfoScreens> infoScreensProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new StampCardsHelpFragment_MembersInjector(
        infoScreensProvider,
        crashLoggerProvider,
        networkConfigurationProvider,
        appConfigurationProvider);
  }

  @Override
  public void injectMembers(StampCardsHelpFragment instance) {
    // Values are fetched and assigned one at a time: if a provider throws, the later fields stay
    // unset, and a null result is stored unchanged.
    injectInfoScreens(instance, infoScreensProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.stamps.StampCardsHelpFragment.infoScreens")
  public static void injectInfoScreens(StampCardsHelpFragment instance, Dispatcher.InfoScreens infoScreens) {
    instance.infoScreens = infoScreens;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.stamps.StampCardsHelpFragment.crashLogger")
  public static void injectCrashLogger(StampCardsHelpFragment instance, CrashLogger crashLogger) {
    // The help fragment's crashLogger is written here directly, while StampCardsFragment gets its
    // crash logger through the base injector's setter.
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.stamps.StampCardsHelpFragment.networkConfiguration")
  public static void injectNetworkConfiguration(StampCardsHelpFragment instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.stamps.StampCardsHelpFragment.appConfiguration")
  public static void injectAppConfiguration(StampCardsHelpFragment instance,
      AppConfiguration appConfiguration) {
    // This setter is static and public, so code that already holds an AppConfiguration can set the
    // field without going through a provider.
    instance.appConfiguration = appConfiguration;
  }
}
