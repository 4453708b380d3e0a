/*
 * Writes three injectable fields of a ReviewsActivity: the view model factory, the event logger
 * and the crash logger. injectMembers takes one value from each provider and assigns it. The
 * static inject methods each assign a single field from a value given directly, which is how
 * DaggerReviewsComponent uses this class. Because the fields are assigned directly, they must not
 * be private on ReviewsActivity.
 */
package com.renvalio.reviews.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.logging.CrashLogger;
import com.renvalio.reviews.viewmodel.ReviewsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReviewsActivity_MembersInjector implements MembersInjector<ReviewsActivity> {
  private final Provider<ReviewsViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public ReviewsActivity_MembersInjector(Provider<ReviewsViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static MembersInjector<ReviewsActivity> create(
      Provider<ReviewsViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new ReviewsActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider, crashLoggerProvider);
  }

  @Override
  public void injectMembers(ReviewsActivity instance) {
    // Fields are set in this order, and each provider is asked once. If a provider throws, the
    // fields after it stay at their earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. Renaming the field in ReviewsActivity
   * without updating this string leaves the two out of step.
   */
  @InjectedFieldSignature("com.renvalio.reviews.ui.ReviewsActivity.viewModelFactory")
  public static void injectViewModelFactory(ReviewsActivity instance,
      ReviewsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.reviews.ui.ReviewsActivity.eventLogger")
  public static void injectEventLogger(ReviewsActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.reviews.ui.ReviewsActivity.crashLogger")
  public static void injectCrashLogger(ReviewsActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
