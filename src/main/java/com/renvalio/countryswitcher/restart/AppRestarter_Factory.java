/*
 * Builds AppRestarter objects for dependency injection: get pulls a Dispatcher.Splash from the
 * held provider on every call and passes it to newInstance, which calls the constructor directly.
 */
package com.renvalio.countryswitcher.restart;

import com.renvalio.dispatcher.Dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppRestarter_Factory implements Factory<AppRestarter> {
  private final Provider<Dispatcher.Splash> splashProvider;

  public AppRestarter_Factory(Provider<Dispatcher.Splash> splashProvider) {
    this.splashProvider = splashProvider;
  }

  @Override
  public AppRestarter get() {
    return newInstance(splashProvider.get());
  }

  public static AppRestarter_Factory create(Provider<Dispatcher.Splash> splashProvider) {
    return new AppRestarter_Factory(splashProvider);
  }

  // Needs no provider, so wiring code can pass any Dispatcher.Splash straight in.
  public static AppRestarter newInstance(Dispatcher.Splash splash) {
    return new AppRestarter(splash);
  }
}
