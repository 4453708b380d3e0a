/*
 * Exposes ChallengeModule's validator binding to Dagger as a factory with no inputs. create()
 * always returns one shared factory. get() forwards to providesChallengeBundleValidator(), which
 * asks ChallengeModule.INSTANCE for a validator and rejects a null result.
 */
package com.renvalio.authorization.ui.fragments.challenge.di;

import com.renvalio.authorization.ui.fragments.challenge.interactor.ChallengeBundleValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeModule_ProvidesChallengeBundleValidatorFactory implements Factory<ChallengeBundleValidator> {
  @Override
  public ChallengeBundleValidator get() {
    return providesChallengeBundleValidator();
  }

  public static ChallengeModule_ProvidesChallengeBundleValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeBundleValidator providesChallengeBundleValidator() {
    return Preconditions.checkNotNullFromProvides(ChallengeModule.INSTANCE.providesChallengeBundleValidator());
  }

  // The nested holder class is initialized by the JVM on first access, so the shared factory is
  // built only once, when create() first runs.
  private static final class InstanceHolder {
    private static final ChallengeModule_ProvidesChallengeBundleValidatorFactory INSTANCE = new ChallengeModule_ProvidesChallengeBundleValidatorFactory();
  }
}
