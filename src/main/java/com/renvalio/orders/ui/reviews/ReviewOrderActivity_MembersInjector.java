/*
 * Assigns the activity's two @Inject fields, the view model factory and the event logger, from
 * providers. injectMembers takes one instance from each provider per call and writes it straight
 * into the fields, so those fields cannot be private. The static inject methods let a caller set
 * either field alone, and create does the same as the constructor.
 */
package com.renvalio.orders.ui.reviews;

import com.renvalio.analytics.EventLogger;
import com.renvalio.orders.viewmodel.ReviewOrderViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReviewOrderActivity_MembersInjector implements MembersInjector<ReviewOrderActivity> {
  /**
   * Providers are kept instead of instances, so each injectMembers call asks them for values anew.
   */
  private final Provider<ReviewOrderViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ReviewOrderActivity_MembersInjector(
      Provider<ReviewOrderViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<ReviewOrderActivity> create(
      Provider<ReviewOrderViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ReviewOrderActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider);
  }

  /**
   * Sets the factory first and the logger second; neither assignment depends on the other.
   */
  @Override
  public void injectMembers(ReviewOrderActivity instance) {
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.reviews.ReviewOrderActivity.mViewModelFactory")
  public static void injectMViewModelFactory(ReviewOrderActivity instance,
      ReviewOrderViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.reviews.ReviewOrderActivity.mEventLogger")
  public static void injectMEventLogger(ReviewOrderActivity instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
