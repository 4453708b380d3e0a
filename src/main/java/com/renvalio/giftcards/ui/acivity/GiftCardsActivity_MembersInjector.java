/*
 * Fills the viewModelFactory field of a GiftCardsActivity that already exists. injectMembers
 * fetches one ViewModelFactory from the provider and hands it to the static
 * injectViewModelFactory, which other injection code can also call directly with a factory it
 * already holds.
 */
package com.renvalio.giftcards.ui.acivity;

import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GiftCardsActivity_MembersInjector implements MembersInjector<GiftCardsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GiftCardsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GiftCardsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GiftCardsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GiftCardsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.giftcards.ui.acivity.GiftCardsActivity.viewModelFactory")
  public static void injectViewModelFactory(GiftCardsActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment with no null check, so the field must be reachable from this package,
    // and a second injection replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
