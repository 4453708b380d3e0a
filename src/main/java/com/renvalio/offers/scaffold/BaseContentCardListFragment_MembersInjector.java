/*
 * Sets four fields of an existing BaseContentCardListFragment from stored providers. injectMembers
 * asks each provider for a value and hands it to the matching static inject method, which assigns
 * the field directly. The static methods are public, so injectors for subclasses in other packages
 * can reuse them to fill the inherited fields.
 */
package com.renvalio.offers.scaffold;

import com.renvalio.authorization.api.events.AuthEventDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseContentCardListFragment_MembersInjector implements MembersInjector<BaseContentCardListFragment> {
  /**
   * There is one provider per injected field. Providers are only queried inside injectMembers, so
   * nothing is resolved when the injector is built.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  public BaseContentCardListFragment_MembersInjector(Provider<CrashLogger> crashLoggerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the MembersInjector interface, so
   * callers do not depend on this class.
   */
  public static MembersInjector<BaseContentCardListFragment> create(
      Provider<CrashLogger> crashLoggerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider) {
    return new BaseContentCardListFragment_MembersInjector(crashLoggerProvider, viewModelFactoryProvider, accountDispatcherProvider, authEventDispatcherProvider);
  }

  @Override
  public void injectMembers(BaseContentCardListFragment instance) {
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountDispatcher(instance, accountDispatcherProvider.get());
    injectAuthEventDispatcher(instance, authEventDispatcherProvider.get());
  }

  /**
   * The annotation names the target field. Because the assignment below writes that field
   * directly, it cannot be private, so changing its name or visibility in the fragment breaks this
   * method.
   */
  @InjectedFieldSignature("com.renvalio.offers.scaffold.BaseContentCardListFragment.crashLogger")
  public static void injectCrashLogger(BaseContentCardListFragment instance,
      CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.offers.scaffold.BaseContentCardListFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseContentCardListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.offers.scaffold.BaseContentCardListFragment.accountDispatcher")
  public static void injectAccountDispatcher(BaseContentCardListFragment instance,
      Dispatcher.Account accountDispatcher) {
    instance.accountDispatcher = accountDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.offers.scaffold.BaseContentCardListFragment.authEventDispatcher")
  public static void injectAuthEventDispatcher(BaseContentCardListFragment instance,
      AuthEventDispatcher authEventDispatcher) {
    instance.authEventDispatcher = authEventDispatcher;
  }
}
