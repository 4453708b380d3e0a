/*
 * Builds the Play Core ReviewManager from the Application supplied by its provider, delegating to
 * the InAppReviewsModule singleton. Each get() asks the module again, so no instance is cached
 * here.
 */
package com.renvalio.orders.di;

import android.app.Application;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppReviewsModule_ProvidesReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Application> applicationProvider;

  public InAppReviewsModule_ProvidesReviewManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReviewManager get() {
    return providesReviewManager(applicationProvider.get());
  }

  public static InAppReviewsModule_ProvidesReviewManagerFactory create(
      Provider<Application> applicationProvider) {
    return new InAppReviewsModule_ProvidesReviewManagerFactory(applicationProvider);
  }

  public static ReviewManager providesReviewManager(Application application) {
    // A null from the module fails here with NullPointerException rather than later, where the
    // ReviewManager is used.
    return Preconditions.checkNotNullFromProvides(InAppReviewsModule.INSTANCE.providesReviewManager(application));
  }
}
