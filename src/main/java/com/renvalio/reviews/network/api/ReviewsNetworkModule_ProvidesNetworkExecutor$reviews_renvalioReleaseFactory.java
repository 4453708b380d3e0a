/*
 * Supplies the Executor that ReviewsRepository receives, by asking the ReviewsNetworkModule
 * singleton and rejecting a null result. The factory has no state, so create() returns one shared
 * instance held in a nested class that the JVM loads on first access.
 */
package com.renvalio.reviews.network.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

@DaggerGenerated
public final class ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return providesNetworkExecutor$reviews_renvalioRelease();
  }

  public static ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Executor providesNetworkExecutor$reviews_renvalioRelease() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ReviewsNetworkModule.INSTANCE.providesNetworkExecutor$reviews_renvalioRelease());
  }

  private static final class InstanceHolder {
    private static final ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory INSTANCE = new ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory();
  }
}
