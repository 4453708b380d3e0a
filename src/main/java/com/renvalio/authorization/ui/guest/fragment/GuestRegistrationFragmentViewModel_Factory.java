/*
 * Builds GuestRegistrationFragmentViewModel from a GuestLoginUseCase, an AuthEventLogger and a
 * MapConnectResultToGuestResult. get() resolves all three providers in that order and hands the
 * results to newInstance(), which only calls the constructor. Every dependency is requested again
 * on each get(), so whether two view models share a use case or a logger depends only on how the
 * supplied providers are scoped.
 */
package com.renvalio.authorization.ui.guest.fragment;

import com.renvalio.authorization.api.tracking.AuthEventLogger;
import com.renvalio.authorization.usecase.GuestLoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GuestRegistrationFragmentViewModel_Factory implements Factory<GuestRegistrationFragmentViewModel> {
  private final Provider<GuestLoginUseCase> guestLoginUseCaseProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  /**
   * Provides the mapper passed as the third constructor argument.
   */
  private final Provider<MapConnectResultToGuestResult> mapConnectResultToGuestResultProvider;

  public GuestRegistrationFragmentViewModel_Factory(
      Provider<GuestLoginUseCase> guestLoginUseCaseProvider,
      Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<MapConnectResultToGuestResult> mapConnectResultToGuestResultProvider) {
    this.guestLoginUseCaseProvider = guestLoginUseCaseProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
    this.mapConnectResultToGuestResultProvider = mapConnectResultToGuestResultProvider;
  }

  @Override
  public GuestRegistrationFragmentViewModel get() {
    // Each call yields a new view model, and the provider lookups happen in argument order: use
    // case, then logger, then mapper.
    return newInstance(guestLoginUseCaseProvider.get(), authEventLoggerProvider.get(), mapConnectResultToGuestResultProvider.get());
  }

  public static GuestRegistrationFragmentViewModel_Factory create(
      Provider<GuestLoginUseCase> guestLoginUseCaseProvider,
      Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<MapConnectResultToGuestResult> mapConnectResultToGuestResultProvider) {
    return new GuestRegistrationFragmentViewModel_Factory(guestLoginUseCaseProvider, authEventLoggerProvider, mapConnectResultToGuestResultProvider);
  }

  public static GuestRegistrationFragmentViewModel newInstance(
      GuestLoginUseCase guestLoginUseCase, AuthEventLogger authEventLogger,
      MapConnectResultToGuestResult mapConnectResultToGuestResult) {
    // Parameters are forwarded by position, so reordering the view model constructor requires the
    // same change here.
    return new GuestRegistrationFragmentViewModel(guestLoginUseCase, authEventLogger, mapConnectResultToGuestResult);
  }
}
