/*
 * Supplies a ContactByChapiBinder from a HelpCentreConfiguration and Android Resources through
 * HelpCentreModule.INSTANCE. It follows the same shape as the ContactBinder factory: the providers
 * are kept and only called when get() is invoked.
 */
package com.renvalio.helpcentre.di;

import android.content.res.Resources;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactByChapiBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvideContactByChapiBinderFactory implements Factory<ContactByChapiBinder> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<Resources> resourcesProvider;

  public HelpCentreModule_ProvideContactByChapiBinderFactory(
      Provider<HelpCentreConfiguration> configurationProvider, Provider<Resources> resourcesProvider) {
    this.configurationProvider = configurationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ContactByChapiBinder get() {
    // Each call asks both providers again and builds a fresh binder through the module method;
    // this factory stores no result.
    return provideContactByChapiBinder(configurationProvider.get(), resourcesProvider.get());
  }

  public static HelpCentreModule_ProvideContactByChapiBinderFactory create(
      Provider<HelpCentreConfiguration> configurationProvider, Provider<Resources> resourcesProvider) {
    // Returns a new factory on every call, because each factory keeps its own pair of providers.
    return new HelpCentreModule_ProvideContactByChapiBinderFactory(configurationProvider, resourcesProvider);
  }

  public static ContactByChapiBinder provideContactByChapiBinder(
      HelpCentreConfiguration configuration, Resources resources) {
    // A null binder from the module method makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideContactByChapiBinder(configuration, resources));
  }
}
