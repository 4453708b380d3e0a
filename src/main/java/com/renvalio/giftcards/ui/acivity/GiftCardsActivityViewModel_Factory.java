/*
 * Builds GiftCardsActivityViewModel instances for Dagger. get() pulls a Dispatcher.Help and a
 * Dispatcher.Home from the two providers on every call and passes them to newInstance, which calls
 * the constructor directly. create() wraps whichever providers it receives, so those providers
 * decide whether the dispatchers are shared or fresh.
 */
package com.renvalio.giftcards.ui.acivity;

import com.renvalio.dispatcher.Dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GiftCardsActivityViewModel_Factory implements Factory<GiftCardsActivityViewModel> {
  private final Provider<Dispatcher.Help> helpProvider;

  private final Provider<Dispatcher.Home> homeProvider;

  public GiftCardsActivityViewModel_Factory(Provider<Dispatcher.Help> helpProvider,
      Provider<Dispatcher.Home> homeProvider) {
    this.helpProvider = helpProvider;
    this.homeProvider = homeProvider;
  }

  @Override
  public GiftCardsActivityViewModel get() {
    // Help is resolved before home, matching the constructor's argument order, and each call
    // constructs a separate view model.
    return newInstance(helpProvider.get(), homeProvider.get());
  }

  public static GiftCardsActivityViewModel_Factory create(
      Provider<Dispatcher.Help> helpProvider, Provider<Dispatcher.Home> homeProvider) {
    return new GiftCardsActivityViewModel_Factory(helpProvider, homeProvider);
  }

  public static GiftCardsActivityViewModel newInstance(Dispatcher.Help help, Dispatcher.Home home) {
    return new GiftCardsActivityViewModel(help, home);
  }
}
