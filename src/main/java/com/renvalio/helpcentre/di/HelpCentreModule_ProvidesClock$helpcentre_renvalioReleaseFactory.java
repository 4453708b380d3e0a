/*
 * Supplies a java.time.Clock by passing the resolved HelpCentreConfiguration to
 * HelpCentreModule.INSTANCE.providesClock$helpcentre_renvalioRelease. The configuration is fetched
 * on every get(), and a null Clock from the module is rejected.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvidesClock$helpcentre_renvalioReleaseFactory implements Factory<Clock> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  public HelpCentreModule_ProvidesClock$helpcentre_renvalioReleaseFactory(
      Provider<HelpCentreConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Clock get() {
    // Nothing is cached here: every get() resolves the configuration and asks the module again.
    return providesClock$helpcentre_renvalioRelease(configurationProvider.get());
  }

  public static HelpCentreModule_ProvidesClock$helpcentre_renvalioReleaseFactory create(
      Provider<HelpCentreConfiguration> configurationProvider) {
    return new HelpCentreModule_ProvidesClock$helpcentre_renvalioReleaseFactory(configurationProvider);
  }

  public static Clock providesClock$helpcentre_renvalioRelease(
      HelpCentreConfiguration configuration) {
    // Throws NullPointerException when the module returns null instead of a Clock.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providesClock$helpcentre_renvalioRelease(configuration));
  }
}
