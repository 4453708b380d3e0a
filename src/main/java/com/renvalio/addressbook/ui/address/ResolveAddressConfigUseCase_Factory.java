/*
 * Supplies ResolveAddressConfigUseCase by resolving three collaborating use cases from their
 * providers and passing them to its constructor in a fixed order: screen state, geocoding action,
 * then display-error-code action. Construction waits until get runs. Each get returns a new object
 * built from fresh provider calls, and the factory itself holds only the three providers.
 */
package com.renvalio.addressbook.ui.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolveAddressConfigUseCase_Factory implements Factory<ResolveAddressConfigUseCase> {
  /**
   * The three provider fields are final and set once in the constructor. Their roles must line up
   * with the constructor parameters, because newInstance passes the resolved values by position.
   */
  private final Provider<ResolveScreenStateUseCase> resolveScreenStateUseCaseProvider;

  private final Provider<ResolveGeocodingActionUseCase> resolveGeocodingActionUseCaseProvider;

  private final Provider<ResolveDisplayErrorCodeActionUseCase> resolveDisplayErrorCodeActionUseCaseProvider;

  public ResolveAddressConfigUseCase_Factory(
      Provider<ResolveScreenStateUseCase> resolveScreenStateUseCaseProvider,
      Provider<ResolveGeocodingActionUseCase> resolveGeocodingActionUseCaseProvider,
      Provider<ResolveDisplayErrorCodeActionUseCase> resolveDisplayErrorCodeActionUseCaseProvider) {
    this.resolveScreenStateUseCaseProvider = resolveScreenStateUseCaseProvider;
    this.resolveGeocodingActionUseCaseProvider = resolveGeocodingActionUseCaseProvider;
    this.resolveDisplayErrorCodeActionUseCaseProvider = resolveDisplayErrorCodeActionUseCaseProvider;
  }

  @Override
  public ResolveAddressConfigUseCase get() {
    // The screen state provider is resolved first, then geocoding, then display error code. If an
    // earlier provider throws, the later ones are never asked and no config use case is produced.
    return newInstance(resolveScreenStateUseCaseProvider.get(), resolveGeocodingActionUseCaseProvider.get(), resolveDisplayErrorCodeActionUseCaseProvider.get());
  }

  public static ResolveAddressConfigUseCase_Factory create(
      Provider<ResolveScreenStateUseCase> resolveScreenStateUseCaseProvider,
      Provider<ResolveGeocodingActionUseCase> resolveGeocodingActionUseCaseProvider,
      Provider<ResolveDisplayErrorCodeActionUseCase> resolveDisplayErrorCodeActionUseCaseProvider) {
    return new ResolveAddressConfigUseCase_Factory(resolveScreenStateUseCaseProvider, resolveGeocodingActionUseCaseProvider, resolveDisplayErrorCodeActionUseCaseProvider);
  }

  /**
   * Builds the use case directly from values the caller already holds, with no provider lookup and
   * no null check.
   */
  public static ResolveAddressConfigUseCase newInstance(
      ResolveScreenStateUseCase resolveScreenStateUseCase,
      ResolveGeocodingActionUseCase resolveGeocodingActionUseCase,
      ResolveDisplayErrorCodeActionUseCase resolveDisplayErrorCodeActionUseCase) {
    return new ResolveAddressConfigUseCase(resolveScreenStateUseCase, resolveGeocodingActionUseCase, resolveDisplayErrorCodeActionUseCase);
  }
}
