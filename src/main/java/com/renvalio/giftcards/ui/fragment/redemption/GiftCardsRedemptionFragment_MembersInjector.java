/*
 * Sets the viewModelFactory field on a GiftCardsRedemptionFragment that has already been
 * constructed. injectMembers draws one ViewModelFactory from the provider per call and delegates
 * to the static setter, which assigns the field directly.
 */
package com.renvalio.giftcards.ui.fragment.redemption;

import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GiftCardsRedemptionFragment_MembersInjector implements MembersInjector<GiftCardsRedemptionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GiftCardsRedemptionFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GiftCardsRedemptionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GiftCardsRedemptionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GiftCardsRedemptionFragment instance) {
    // This call must run before the fragment reads viewModelFactory. Calling it again replaces the
    // field with whatever the provider returns next.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.giftcards.ui.fragment.redemption.GiftCardsRedemptionFragment.viewModelFactory")
  public static void injectViewModelFactory(GiftCardsRedemptionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
