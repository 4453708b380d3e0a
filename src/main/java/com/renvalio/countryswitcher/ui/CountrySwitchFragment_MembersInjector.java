/*
 * Fills the two injectable fields of CountrySwitchFragment: the Dispatcher.Restart and the
 * ViewModelFactory. injectMembers reads each provider once per call and writes restartDispatcher
 * before viewModelFactory. The static injectors let a component set either field on its own with
 * an object it already holds.
 */
package com.renvalio.countryswitcher.ui;

import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountrySwitchFragment_MembersInjector implements MembersInjector<CountrySwitchFragment> {
  private final Provider<Dispatcher.Restart> restartDispatcherProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CountrySwitchFragment_MembersInjector(
      Provider<Dispatcher.Restart> restartDispatcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.restartDispatcherProvider = restartDispatcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CountrySwitchFragment instance) {
    // Every call asks the providers again, so injecting the same fragment twice may replace both
    // fields with different objects.
    injectRestartDispatcher(instance, restartDispatcherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<CountrySwitchFragment> create(
      Provider<Dispatcher.Restart> restartDispatcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CountrySwitchFragment_MembersInjector(restartDispatcherProvider, viewModelFactoryProvider);
  }

  // The annotation records the fully qualified field this method writes, so it must be kept in
  // step if that field is renamed or moved.
  @InjectedFieldSignature("com.renvalio.countryswitcher.ui.CountrySwitchFragment.restartDispatcher")
  public static void injectRestartDispatcher(CountrySwitchFragment instance,
      Dispatcher.Restart restartDispatcher) {
    instance.restartDispatcher = restartDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.countryswitcher.ui.CountrySwitchFragment.viewModelFactory")
  public static void injectViewModelFactory(CountrySwitchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
