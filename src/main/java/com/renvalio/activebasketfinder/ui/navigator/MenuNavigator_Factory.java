/*
 * Creates MenuNavigator objects from an Android Context and a Dispatcher.Menu. Each get() call
 * resolves both from the stored providers and passes them by position to newInstance.
 */
package com.renvalio.activebasketfinder.ui.navigator;

import android.content.Context;

import com.renvalio.dispatcher.Dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuNavigator_Factory implements Factory<MenuNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<Dispatcher.Menu> menuDispatcherProvider;

  public MenuNavigator_Factory(Provider<Context> contextProvider,
      Provider<Dispatcher.Menu> menuDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.menuDispatcherProvider = menuDispatcherProvider;
  }

  @Override
  public MenuNavigator get() {
    return newInstance(contextProvider.get(), menuDispatcherProvider.get());
  }

  public static MenuNavigator_Factory create(Provider<Context> contextProvider,
      Provider<Dispatcher.Menu> menuDispatcherProvider) {
    return new MenuNavigator_Factory(contextProvider, menuDispatcherProvider);
  }

  /**
   * Context comes first and the menu dispatcher second, matching the MenuNavigator constructor;
   * Dispatcher.Menu is the nested Menu type of Dispatcher.
   */
  public static MenuNavigator newInstance(Context context, Dispatcher.Menu menuDispatcher) {
    return new MenuNavigator(context, menuDispatcher);
  }
}
