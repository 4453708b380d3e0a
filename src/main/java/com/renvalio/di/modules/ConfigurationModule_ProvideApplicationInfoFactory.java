/*
 * Supplies the ApplicationInfo that ConfigurationModule.provideApplicationInfo derives from the
 * Application. The provider is stored at construction and resolved on each get(), which then goes
 * through the null-checking static method.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.configuration.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationModule_ProvideApplicationInfoFactory implements Factory<ApplicationInfo> {
  private final ConfigurationModule module;

  private final Provider<Application> applicationProvider;

  public ConfigurationModule_ProvideApplicationInfoFactory(ConfigurationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationInfo get() {
    // The module is called again every time, because this class keeps no ApplicationInfo.
    return provideApplicationInfo(module, applicationProvider.get());
  }

  public static ConfigurationModule_ProvideApplicationInfoFactory create(ConfigurationModule module,
      Provider<Application> applicationProvider) {
    return new ConfigurationModule_ProvideApplicationInfoFactory(module, applicationProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ApplicationInfo provideApplicationInfo(ConfigurationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationInfo(application));
  }
}
