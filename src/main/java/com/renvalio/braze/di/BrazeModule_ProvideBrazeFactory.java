/*
 * Builds the Braze object through BrazeModule.provideBraze. It combines the Application, push
 * configuration, crash logger, in-app message listener, view factory, environment provider and
 * navigator with a provider for Appboy. Seven of the eight dependencies are resolved inside get().
 * Appboy is the exception: it is passed as an unresolved Provider, so Braze decides when to obtain
 * it. Other factories in this package build the PushConfiguration, BrazeEnvironmentProvider,
 * BrazeAppboyNavigator and Appboy types used here. The result is null-checked before it is
 * returned.
 */
package com.renvalio.braze.di;

import android.app.Application;

import com.appboy.Appboy;
import com.renvalio.braze.Braze;
import com.renvalio.braze.BrazeAppboyNavigator;
import com.renvalio.braze.BrazeEnvironmentProvider;
import com.renvalio.braze.BrazeInAppMessageManagerListener;
import com.renvalio.braze.BrazeInAppMessageViewFactory;
import com.renvalio.logging.CrashLogger;
import com.renvalio.notifications.PushConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeModule_ProvideBrazeFactory implements Factory<Braze> {
  private final BrazeModule module;

  private final Provider<Application> applicationProvider;

  // Kept as a provider and never resolved by this factory; it is forwarded as it is to the module.
  private final Provider<Appboy> appboyProvider;

  private final Provider<PushConfiguration> pushConfigurationProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<BrazeInAppMessageManagerListener> inAppMessageManagerListenerProvider;

  private final Provider<BrazeInAppMessageViewFactory> inAppMessageViewFactoryProvider;

  private final Provider<BrazeEnvironmentProvider> environmentProvider;

  private final Provider<BrazeAppboyNavigator> appboyNavigatorProvider;

  public BrazeModule_ProvideBrazeFactory(BrazeModule module,
      Provider<Application> applicationProvider, Provider<Appboy> appboyProvider,
      Provider<PushConfiguration> pushConfigurationProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<BrazeInAppMessageManagerListener> inAppMessageManagerListenerProvider,
      Provider<BrazeInAppMessageViewFactory> inAppMessageViewFactoryProvider,
      Provider<BrazeEnvironmentProvider> environmentProvider,
      Provider<BrazeAppboyNavigator> appboyNavigatorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appboyProvider = appboyProvider;
    this.pushConfigurationProvider = pushConfigurationProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.inAppMessageManagerListenerProvider = inAppMessageManagerListenerProvider;
    this.inAppMessageViewFactoryProvider = inAppMessageViewFactoryProvider;
    this.environmentProvider = environmentProvider;
    this.appboyNavigatorProvider = appboyNavigatorProvider;
  }

  @Override
  public Braze get() {
    // Resolution follows the argument list left to right. appboyProvider sits second but is not
    // called, so no Appboy is created during this step. A throwing provider stops the chain before
    // provideBraze runs.
    return provideBraze(module, applicationProvider.get(), appboyProvider, pushConfigurationProvider.get(), crashLoggerProvider.get(), inAppMessageManagerListenerProvider.get(), inAppMessageViewFactoryProvider.get(), environmentProvider.get(), appboyNavigatorProvider.get());
  }

  public static BrazeModule_ProvideBrazeFactory create(BrazeModule module,
      Provider<Application> applicationProvider, Provider<Appboy> appboyProvider,
      Provider<PushConfiguration> pushConfigurationProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<BrazeInAppMessageManagerListener> inAppMessageManagerListenerProvider,
      Provider<BrazeInAppMessageViewFactory> inAppMessageViewFactoryProvider,
      Provider<BrazeEnvironmentProvider> environmentProvider,
      Provider<BrazeAppboyNavigator> appboyNavigatorProvider) {
    return new BrazeModule_ProvideBrazeFactory(module, applicationProvider, appboyProvider, pushConfigurationProvider, crashLoggerProvider, inAppMessageManagerListenerProvider, inAppMessageViewFactoryProvider, environmentProvider, appboyNavigatorProvider);
  }

  // Static path for callers with resolved values; only Appboy still arrives as a Provider,
  // matching the module method's signature.
  public static Braze provideBraze(BrazeModule instance, Application application,
      Provider<Appboy> appboyProvider, PushConfiguration pushConfiguration,
      CrashLogger crashLogger, BrazeInAppMessageManagerListener inAppMessageManagerListener,
      BrazeInAppMessageViewFactory inAppMessageViewFactory,
      BrazeEnvironmentProvider environmentProvider, BrazeAppboyNavigator appboyNavigator) {
    // Throws NullPointerException if the module's provideBraze returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBraze(application, appboyProvider, pushConfiguration, crashLogger, inAppMessageManagerListener, inAppMessageViewFactory, environmentProvider, appboyNavigator));
  }
}
