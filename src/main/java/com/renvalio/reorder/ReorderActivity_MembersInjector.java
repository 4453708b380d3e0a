/*
 * Fills the injected fields of an already constructed ReorderActivity: the binder, the view-model
 * factory, the orders and menu dispatchers, the country code and the environment. The injector
 * holds one provider per field. injectMembers reads each provider and writes the value through a
 * static inject method that assigns the field directly. The static methods can also be called one
 * at a time, and create returns the injector typed as a plain MembersInjector.
 */
package com.renvalio.reorder;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.reorder.uiaction.ReorderBinder;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReorderActivity_MembersInjector implements MembersInjector<ReorderActivity> {
  /**
   * One provider per injected field; nothing is fetched until injectMembers runs.
   */
  private final Provider<ReorderBinder> binderProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OrdersDispatcher> ordersDispatcherProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<MenuDispatcher> menuDispatcherProvider;

  public ReorderActivity_MembersInjector(Provider<ReorderBinder> binderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OrdersDispatcher> ordersDispatcherProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider,
      Provider<MenuDispatcher> menuDispatcherProvider) {
    this.binderProvider = binderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ordersDispatcherProvider = ordersDispatcherProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.environmentProvider = environmentProvider;
    this.menuDispatcherProvider = menuDispatcherProvider;
  }

  public static MembersInjector<ReorderActivity> create(Provider<ReorderBinder> binderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OrdersDispatcher> ordersDispatcherProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider,
      Provider<MenuDispatcher> menuDispatcherProvider) {
    return new ReorderActivity_MembersInjector(binderProvider, viewModelFactoryProvider, ordersDispatcherProvider, countryCodeProvider, environmentProvider, menuDispatcherProvider);
  }

  /**
   * The annotation records the full name of the target field. The direct assignment below needs
   * that field to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.renvalio.reorder.ReorderActivity.binder")
  public static void injectBinder(ReorderActivity instance, ReorderBinder binder) {
    // No null check is made, so whatever value the caller passes is stored as is.
    instance.binder = binder;
  }

  @InjectedFieldSignature("com.renvalio.reorder.ReorderActivity.viewModelFactory")
  public static void injectViewModelFactory(ReorderActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.reorder.ReorderActivity.ordersDispatcher")
  public static void injectOrdersDispatcher(ReorderActivity instance,
      OrdersDispatcher ordersDispatcher) {
    instance.ordersDispatcher = ordersDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.reorder.ReorderActivity.countryCode")
  public static void injectCountryCode(ReorderActivity instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.reorder.ReorderActivity.environment")
  public static void injectEnvironment(ReorderActivity instance, Environment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("com.renvalio.reorder.ReorderActivity.menuDispatcher")
  public static void injectMenuDispatcher(ReorderActivity instance,
      MenuDispatcher menuDispatcher) {
    instance.menuDispatcher = menuDispatcher;
  }

  /**
   * Fields are set in a fixed order, binder first and menuDispatcher last. Each call reads every
   * provider again and overwrites earlier values, so injecting the same activity twice replaces
   * all six fields. If a provider throws, the fields set before it keep their new values and the
   * rest keep their old ones.
   */
  @Override
  public void injectMembers(ReorderActivity instance) {
    injectBinder(instance, binderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrdersDispatcher(instance, ordersDispatcherProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectMenuDispatcher(instance, menuDispatcherProvider.get());
  }
}
