/*
 * Creates ValidateRedemptionCodeUseCase, which takes no dependencies, so the factory holds no
 * state.
 */
package com.renvalio.giftcards.ui.fragment.redemption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ValidateRedemptionCodeUseCase_Factory implements Factory<ValidateRedemptionCodeUseCase> {
  @Override
  public ValidateRedemptionCodeUseCase get() {
    return newInstance();
  }

  public static ValidateRedemptionCodeUseCase_Factory create() {
    // InstanceHolder is initialized on the first create() call, so all callers share one factory
    // while get() still builds a new use case each time.
    return InstanceHolder.INSTANCE;
  }

  public static ValidateRedemptionCodeUseCase newInstance() {
    return new ValidateRedemptionCodeUseCase();
  }

  private static final class InstanceHolder {
    private static final ValidateRedemptionCodeUseCase_Factory INSTANCE = new ValidateRedemptionCodeUseCase_Factory();
  }
}
