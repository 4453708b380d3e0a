/*
 * Supplies UpdateOfferNotificationsDelegate through Dagger by holding a provider for its single
 * dependency, an OfferNotificationsUseCase, and resolving that provider each time get() runs.
 */
package com.renvalio.menu.viewmodel;

import com.renvalio.menu.domain.OfferNotificationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateOfferNotificationsDelegate_Factory implements Factory<UpdateOfferNotificationsDelegate> {
  private final Provider<OfferNotificationsUseCase> offerNotificationsUseCaseProvider;

  public UpdateOfferNotificationsDelegate_Factory(
      Provider<OfferNotificationsUseCase> offerNotificationsUseCaseProvider) {
    this.offerNotificationsUseCaseProvider = offerNotificationsUseCaseProvider;
  }

  /**
   * Asks the provider for the use case on every call and wraps it in a new delegate, so two calls
   * give two delegates; a null provider stored by the constructor fails here with a
   * NullPointerException.
   */
  @Override
  public UpdateOfferNotificationsDelegate get() {
    return newInstance(offerNotificationsUseCaseProvider.get());
  }

  public static UpdateOfferNotificationsDelegate_Factory create(
      Provider<OfferNotificationsUseCase> offerNotificationsUseCaseProvider) {
    return new UpdateOfferNotificationsDelegate_Factory(offerNotificationsUseCaseProvider);
  }

  /**
   * Lets callers build the delegate straight from a use case they already hold.
   */
  public static UpdateOfferNotificationsDelegate newInstance(
      OfferNotificationsUseCase offerNotificationsUseCase) {
    return new UpdateOfferNotificationsDelegate(offerNotificationsUseCase);
  }
}
