/*
 * Sets the single view model factory field of a ReviewsDeepLinkActivity. This is done either
 * through injectMembers with a provider or through the static injectViewModelFactory with a ready
 * value, the route DaggerReviewsComponent takes.
 */
package com.renvalio.reviews.ui;

import com.renvalio.reviews.viewmodel.DeepLinkViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReviewsDeepLinkActivity_MembersInjector implements MembersInjector<ReviewsDeepLinkActivity> {
  private final Provider<DeepLinkViewModelFactory> viewModelFactoryProvider;

  public ReviewsDeepLinkActivity_MembersInjector(
      Provider<DeepLinkViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReviewsDeepLinkActivity> create(
      Provider<DeepLinkViewModelFactory> viewModelFactoryProvider) {
    return new ReviewsDeepLinkActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewsDeepLinkActivity instance) {
    // Each call asks the provider again, so injecting the same activity twice may install a
    // different factory object, depending on what the provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.reviews.ui.ReviewsDeepLinkActivity.viewModelFactory")
  public static void injectViewModelFactory(ReviewsDeepLinkActivity instance,
      DeepLinkViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
