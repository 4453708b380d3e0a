/*
 * Supplies ReShowActiveBasketUseCase objects to Dagger. Unlike the other use case factories here,
 * it needs only the active basket state manager, which get resolves from its provider on each call
 * and passes to newInstance.
 */
package com.renvalio.activebasketfinder.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReShowActiveBasketUseCase_Factory implements Factory<ReShowActiveBasketUseCase> {
  private final Provider<ActiveBasketStateManager> stateManagerProvider;

  public ReShowActiveBasketUseCase_Factory(
      Provider<ActiveBasketStateManager> stateManagerProvider) {
    this.stateManagerProvider = stateManagerProvider;
  }

  @Override
  public ReShowActiveBasketUseCase get() {
    return newInstance(stateManagerProvider.get());
  }

  public static ReShowActiveBasketUseCase_Factory create(
      Provider<ActiveBasketStateManager> stateManagerProvider) {
    return new ReShowActiveBasketUseCase_Factory(stateManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a state manager.
   */
  public static ReShowActiveBasketUseCase newInstance(ActiveBasketStateManager stateManager) {
    return new ReShowActiveBasketUseCase(stateManager);
  }
}
