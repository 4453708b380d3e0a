/*
 * Dagger factory for Dispatcher.Account that passes a resolved AuthStateProvider to
 * HelpCentreApiModule's providesAccountDispatcher.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.dispatcher.Dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCentreApiModule_ProvidesAccountDispatcherFactory implements Factory<Dispatcher.Account> {
  // Holds a Provider of AuthStateProvider; get unwraps one level and passes the AuthStateProvider
  // itself.
  private final Provider<AuthStateProvider> authStateProvider;

  public HelpCentreApiModule_ProvidesAccountDispatcherFactory(
      Provider<AuthStateProvider> authStateProvider) {
    this.authStateProvider = authStateProvider;
  }

  @Override
  public Dispatcher.Account get() {
    return providesAccountDispatcher(authStateProvider.get());
  }

  public static HelpCentreApiModule_ProvidesAccountDispatcherFactory create(
      Provider<AuthStateProvider> authStateProvider) {
    return new HelpCentreApiModule_ProvidesAccountDispatcherFactory(authStateProvider);
  }

  public static Dispatcher.Account providesAccountDispatcher(AuthStateProvider authStateProvider) {
    // HelpCentreApiModule is reached through its static INSTANCE, so this factory holds no module
    // reference; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelpCentreApiModule.INSTANCE.providesAccountDispatcher(authStateProvider));
  }
}
