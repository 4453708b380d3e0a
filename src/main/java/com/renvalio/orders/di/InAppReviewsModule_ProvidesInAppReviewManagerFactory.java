/*
 * Supplies an InAppReviewManager by pulling a CoroutineContexts, a Play Core ReviewManager and a
 * CrashLogger from their providers on each get() and passing them to InAppReviewsModule.INSTANCE.
 * The static create and providesInAppReviewManager methods let a caller either build the factory
 * or call the module method directly, without holding a factory instance.
 */
package com.renvalio.orders.di;

import com.google.android.play.core.review.ReviewManager;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.logging.CrashLogger;
import com.renvalio.orders.inappreview.InAppReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppReviewsModule_ProvidesInAppReviewManagerFactory implements Factory<InAppReviewManager> {
  /**
   * Providers are resolved lazily: nothing is fetched until get() runs, and each get() fetches all
   * three again.
   */
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public InAppReviewsModule_ProvidesInAppReviewManagerFactory(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public InAppReviewManager get() {
    return providesInAppReviewManager(coroutineContextsProvider.get(), reviewManagerProvider.get(), crashLoggerProvider.get());
  }

  public static InAppReviewsModule_ProvidesInAppReviewManagerFactory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new InAppReviewsModule_ProvidesInAppReviewManagerFactory(coroutineContextsProvider, reviewManagerProvider, crashLoggerProvider);
  }

  public static InAppReviewManager providesInAppReviewManager(CoroutineContexts coroutineContexts,
      ReviewManager reviewManager, CrashLogger crashLogger) {
    // Throws NullPointerException if the module returns null, so a null never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(InAppReviewsModule.INSTANCE.providesInAppReviewManager(coroutineContexts, reviewManager, crashLogger));
  }
}
