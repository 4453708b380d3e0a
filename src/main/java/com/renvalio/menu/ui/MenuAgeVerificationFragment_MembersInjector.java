/*
 * Gives an existing MenuAgeVerificationFragment its view-model factory and event logger. Each
 * injectMembers call fetches one value from each stored provider and writes it straight into the
 * matching field.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuAgeVerificationFragment_MembersInjector implements MembersInjector<MenuAgeVerificationFragment> {
  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * The providers are only stored; nothing is created until injectMembers runs.
   */
  public MenuAgeVerificationFragment_MembersInjector(
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<MenuAgeVerificationFragment> create(
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new MenuAgeVerificationFragment_MembersInjector(menuViewModelFactoryProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(MenuAgeVerificationFragment instance) {
    // The factory is set before the logger. A failure in eventLoggerProvider.get() therefore
    // leaves the factory assigned and the logger unchanged.
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuAgeVerificationFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(MenuAgeVerificationFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuAgeVerificationFragment.eventLogger")
  public static void injectEventLogger(MenuAgeVerificationFragment instance,
      EventLogger eventLogger) {
    // The logger is overwritten on every injection, like the factory, so calling injectMembers
    // again replaces both fields.
    instance.eventLogger = eventLogger;
  }
}
