/*
 * Fills four fields of a SplashActivity. Either injectMembers pulls one value from each stored
 * provider, or a caller such as DaggerSplashComponent calls the static inject methods directly
 * with values it already built. The static setters assign the fields straight on the instance, so
 * those fields must stay visible to this package.
 */
package com.renvalio.splash.ui;

import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HomeDispatcher> dispatcherProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SplashAnimation> splashAnimationProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeDispatcher> dispatcherProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<SplashAnimation> splashAnimationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.splashAnimationProvider = splashAnimationProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeDispatcher> dispatcherProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<SplashAnimation> splashAnimationProvider) {
    // The providers are stored but not queried until injectMembers runs.
    return new SplashActivity_MembersInjector(viewModelFactoryProvider, dispatcherProvider, crashLoggerProvider, splashAnimationProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Providers are queried in field order, once each per call; a provider that throws leaves the
    // remaining fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectSplashAnimation(instance, splashAnimationProvider.get());
  }

  /**
   * The annotation records which SplashActivity field this setter writes.
   */
  @InjectedFieldSignature("com.renvalio.splash.ui.SplashActivity.viewModelFactory")
  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment with no null check, so a null value is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.splash.ui.SplashActivity.dispatcher")
  public static void injectDispatcher(SplashActivity instance, HomeDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  @InjectedFieldSignature("com.renvalio.splash.ui.SplashActivity.crashLogger")
  public static void injectCrashLogger(SplashActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.splash.ui.SplashActivity.splashAnimation")
  public static void injectSplashAnimation(SplashActivity instance,
      SplashAnimation splashAnimation) {
    instance.splashAnimation = splashAnimation;
  }
}
