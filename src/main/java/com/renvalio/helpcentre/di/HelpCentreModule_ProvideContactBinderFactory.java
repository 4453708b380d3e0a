/*
 * Supplies a ContactBinder that HelpCentreModule.INSTANCE builds from a HelpCentreConfiguration
 * and Android Resources. Both providers are stored unresolved and read only inside get(), so each
 * request fetches current values and calls the module method again.
 */
package com.renvalio.helpcentre.di;

import android.content.res.Resources;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvideContactBinderFactory implements Factory<ContactBinder> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<Resources> resourcesProvider;

  public HelpCentreModule_ProvideContactBinderFactory(
      Provider<HelpCentreConfiguration> configurationProvider, Provider<Resources> resourcesProvider) {
    this.configurationProvider = configurationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ContactBinder get() {
    // The configuration is fetched before the resources, following Java's left-to-right argument
    // order. An exception from either provider stops the call before the module method runs.
    return provideContactBinder(configurationProvider.get(), resourcesProvider.get());
  }

  public static HelpCentreModule_ProvideContactBinderFactory create(
      Provider<HelpCentreConfiguration> configurationProvider, Provider<Resources> resourcesProvider) {
    return new HelpCentreModule_ProvideContactBinderFactory(configurationProvider, resourcesProvider);
  }

  public static ContactBinder provideContactBinder(HelpCentreConfiguration configuration,
      Resources resources) {
    // A null return from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideContactBinder(configuration, resources));
  }
}
