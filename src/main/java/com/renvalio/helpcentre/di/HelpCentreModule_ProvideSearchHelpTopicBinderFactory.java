/*
 * Supplies a WelcomeBlockBinder, obtained from HelpCentreModule.INSTANCE's
 * provideSearchHelpTopicBinder method with a HelpCentreConfiguration. The single provider is
 * stored unresolved and read on each get() call.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.helpcentre.binder.WelcomeBlockBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvideSearchHelpTopicBinderFactory implements Factory<WelcomeBlockBinder> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  public HelpCentreModule_ProvideSearchHelpTopicBinderFactory(
      Provider<HelpCentreConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WelcomeBlockBinder get() {
    // Fetches the configuration and builds a new binder through the module on every call; this
    // factory keeps no result.
    return provideSearchHelpTopicBinder(configurationProvider.get());
  }

  public static HelpCentreModule_ProvideSearchHelpTopicBinderFactory create(
      Provider<HelpCentreConfiguration> configurationProvider) {
    // Returns a new factory each time, because each factory carries its own configuration
    // provider.
    return new HelpCentreModule_ProvideSearchHelpTopicBinderFactory(configurationProvider);
  }

  public static WelcomeBlockBinder provideSearchHelpTopicBinder(
      HelpCentreConfiguration configuration) {
    // The method name refers to a search help topic, but the value returned is the
    // WelcomeBlockBinder from the module. A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideSearchHelpTopicBinder(configuration));
  }
}
