/*
 * Fills six fields of a GlobalDeepLinkDispatcherActivity: a connectivity checker, crash logger,
 * deep-link integration, experiment manager, auth state provider and account dispatcher.
 * injectMembers takes one value from each stored provider and passes it to a static setter that
 * assigns the matching field directly, so those fields cannot be private to the activity class.
 * The static setters are also used on their own by DaggerDeepLinkComponent, which builds the
 * values itself and never creates this injector. The providers are only read during injection,
 * never at construction.
 */
package com.renvalio.links;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GlobalDeepLinkDispatcherActivity_MembersInjector implements MembersInjector<GlobalDeepLinkDispatcherActivity> {
  /**
   * Only stored here; get() is called in injectMembers, so every injection asks the provider again
   * and gets whatever instance its scope yields.
   */
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<GlobalDeepLinkIntegration> globalDeepLinkIntegrationProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  /**
   * Keeps the six providers as given, without checking for null; a null provider only fails later,
   * when injectMembers calls get() on it.
   */
  public GlobalDeepLinkDispatcherActivity_MembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<GlobalDeepLinkIntegration> globalDeepLinkIntegrationProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.globalDeepLinkIntegrationProvider = globalDeepLinkIntegrationProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
  }

  /**
   * Static entry point that forwards to the constructor; both take the providers in the same
   * order, so the two parameter lists must change together.
   */
  public static MembersInjector<GlobalDeepLinkDispatcherActivity> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<GlobalDeepLinkIntegration> globalDeepLinkIntegrationProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider) {
    return new GlobalDeepLinkDispatcherActivity_MembersInjector(connectivityCheckerProvider, crashLoggerProvider, globalDeepLinkIntegrationProvider, experimentManagerProvider, authStateProviderProvider, accountDispatcherProvider);
  }

  /**
   * Each get() runs right before its setter, in this order. If a provider throws partway, the
   * fields before it are already written and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(GlobalDeepLinkDispatcherActivity instance) {
    injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectGlobalDeepLinkIntegration(instance, globalDeepLinkIntegrationProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectAuthStateProvider(instance, authStateProviderProvider.get());
    injectAccountDispatcher(instance, accountDispatcherProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes. The setter overwrites
   * any earlier value and accepts null.
   */
  @InjectedFieldSignature("com.renvalio.links.GlobalDeepLinkDispatcherActivity.connectivityChecker")
  public static void injectConnectivityChecker(
      GlobalDeepLinkDispatcherActivity instance, ConnectivityChecker connectivityChecker) {
    instance.connectivityChecker = connectivityChecker;
  }

  @InjectedFieldSignature("com.renvalio.links.GlobalDeepLinkDispatcherActivity.crashLogger")
  public static void injectCrashLogger(
      GlobalDeepLinkDispatcherActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  /**
   * DaggerDeepLinkComponent builds a new integration for each injection, so the activity never
   * shares one with another instance.
   */
  @InjectedFieldSignature("com.renvalio.links.GlobalDeepLinkDispatcherActivity.globalDeepLinkIntegration")
  public static void injectGlobalDeepLinkIntegration(
      GlobalDeepLinkDispatcherActivity instance,
      GlobalDeepLinkIntegration globalDeepLinkIntegration) {
    instance.globalDeepLinkIntegration = globalDeepLinkIntegration;
  }

  @InjectedFieldSignature("com.renvalio.links.GlobalDeepLinkDispatcherActivity.experimentManager")
  public static void injectExperimentManager(
      GlobalDeepLinkDispatcherActivity instance, ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  @InjectedFieldSignature("com.renvalio.links.GlobalDeepLinkDispatcherActivity.authStateProvider")
  public static void injectAuthStateProvider(
      GlobalDeepLinkDispatcherActivity instance, AuthStateProvider authStateProvider) {
    instance.authStateProvider = authStateProvider;
  }

  /**
   * The field is typed by the Dispatcher.Account interface; DaggerDeepLinkComponent supplies a new
   * AccountDispatcher here.
   */
  @InjectedFieldSignature("com.renvalio.links.GlobalDeepLinkDispatcherActivity.accountDispatcher")
  public static void injectAccountDispatcher(
      GlobalDeepLinkDispatcherActivity instance, Dispatcher.Account accountDispatcher) {
    instance.accountDispatcher = accountDispatcher;
  }
}
