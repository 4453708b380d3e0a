/*
 * Creates OfferNotificationsUseCase from an OfferNotificationsRepository provider. Only the
 * provider is stored. Each get() reads the repository and builds a new use case through
 * newInstance.
 */
package com.renvalio.menu.domain;

import com.renvalio.menu.repository.OfferNotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OfferNotificationsUseCase_Factory implements Factory<OfferNotificationsUseCase> {
  private final Provider<OfferNotificationsRepository> offerNotificationsRepositoryProvider;

  public OfferNotificationsUseCase_Factory(
      Provider<OfferNotificationsRepository> offerNotificationsRepositoryProvider) {
    this.offerNotificationsRepositoryProvider = offerNotificationsRepositoryProvider;
  }

  @Override
  public OfferNotificationsUseCase get() {
    // The repository is read at call time, so a scoped binding gives every use case the same
    // repository while an unscoped one gives each a new one.
    return newInstance(offerNotificationsRepositoryProvider.get());
  }

  public static OfferNotificationsUseCase_Factory create(
      Provider<OfferNotificationsRepository> offerNotificationsRepositoryProvider) {
    return new OfferNotificationsUseCase_Factory(offerNotificationsRepositoryProvider);
  }

  public static OfferNotificationsUseCase newInstance(
      OfferNotificationsRepository offerNotificationsRepository) {
    // Usable without Dagger when a repository is already built.
    return new OfferNotificationsUseCase(offerNotificationsRepository);
  }
}
