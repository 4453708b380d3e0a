/*
 * Fills the injected fields of ConfirmCountrySwitchFragment: a restart dispatcher, a view-model
 * factory, a Configuration and a GetCanonicalName. Unlike the factories, it does not create the
 * fragment. injectMembers is given an existing instance and assigns each field directly from its
 * provider. The static per-field methods let a caller set a single field on its own. Because the
 * fields are assigned directly, they cannot be private in the fragment.
 */
package com.renvalio.countryswitcher.confirm;

import com.renvalio.countryswitcher.GetCanonicalName;
import com.renvalio.countryswitcher.confirm.model.Configuration;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfirmCountrySwitchFragment_MembersInjector implements MembersInjector<ConfirmCountrySwitchFragment> {
  private final Provider<Dispatcher.Restart> restartDispatcherProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<GetCanonicalName> getCanonicalNameProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ConfirmCountrySwitchFragment_MembersInjector(
      Provider<Dispatcher.Restart> restartDispatcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetCanonicalName> getCanonicalNameProvider) {
    this.restartDispatcherProvider = restartDispatcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationProvider = configurationProvider;
    this.getCanonicalNameProvider = getCanonicalNameProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the injectMembers
   * contract.
   */
  public static MembersInjector<ConfirmCountrySwitchFragment> create(
      Provider<Dispatcher.Restart> restartDispatcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetCanonicalName> getCanonicalNameProvider) {
    return new ConfirmCountrySwitchFragment_MembersInjector(restartDispatcherProvider, viewModelFactoryProvider, configurationProvider, getCanonicalNameProvider);
  }

  /**
   * Sets the fields in this order: restart dispatcher, view-model factory, configuration,
   * canonical-name helper. Each provider is queried once per call, and calling again on the same
   * fragment replaces all four fields with newly resolved values.
   */
  @Override
  public void injectMembers(ConfirmCountrySwitchFragment instance) {
    injectRestartDispatcher(instance, restartDispatcherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectGetCanonicalName(instance, getCanonicalNameProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.renvalio.countryswitcher.confirm.ConfirmCountrySwitchFragment.restartDispatcher")
  public static void injectRestartDispatcher(ConfirmCountrySwitchFragment instance,
      Dispatcher.Restart restartDispatcher) {
    // A plain field write with no null check: whatever value is passed, null included, is stored.
    instance.restartDispatcher = restartDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.countryswitcher.confirm.ConfirmCountrySwitchFragment.viewModelFactory")
  public static void injectViewModelFactory(ConfirmCountrySwitchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.countryswitcher.confirm.ConfirmCountrySwitchFragment.configuration")
  public static void injectConfiguration(ConfirmCountrySwitchFragment instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.renvalio.countryswitcher.confirm.ConfirmCountrySwitchFragment.getCanonicalName")
  public static void injectGetCanonicalName(ConfirmCountrySwitchFragment instance,
      GetCanonicalName getCanonicalName) {
    instance.getCanonicalName = getCanonicalName;
  }
}
