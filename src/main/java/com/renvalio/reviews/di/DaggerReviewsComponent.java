/*
 * Builds the reviews screens' objects from an AppComponent. A caller gets a builder, sets the
 * AppComponent, calls build, then passes an activity to one of the inject overloads. Each inject
 * call builds a new view model factory, repository and ReviewsService from the app-level objects,
 * then writes them into the activity's fields. Every value read from the AppComponent is checked
 * for null first. This class caches none of the objects it builds, so two inject calls on the same
 * component produce two separate sets of objects.
 */
package com.renvalio.reviews.di;

import com.renvalio.di.AppComponent;
import com.renvalio.reviews.network.api.ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory;
import com.renvalio.reviews.network.api.ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory;
import com.renvalio.reviews.network.api.ReviewsService;
import com.renvalio.reviews.repository.ReviewsRepository;
import com.renvalio.reviews.repository.SeoRestaurantRepository;
import com.renvalio.reviews.ui.ReviewsActivity;
import com.renvalio.reviews.ui.ReviewsActivity_MembersInjector;
import com.renvalio.reviews.ui.ReviewsDeepLinkActivity;
import com.renvalio.reviews.ui.ReviewsDeepLinkActivity_MembersInjector;
import com.renvalio.reviews.viewmodel.DeepLinkViewModelFactory;
import com.renvalio.reviews.viewmodel.ReviewsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerReviewsComponent implements ReviewsComponent {
  /**
   * The only source of app-wide objects such as Retrofit, country code and loggers. It is set once
   * by the builder and read each time an inject call builds a graph.
   */
  private final AppComponent appComponent;

  private final DaggerReviewsComponent self = this;

  private DaggerReviewsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static ReviewsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReviewsDeepLinkActivity reviewsDeepLinkActivity) {
    injectDeepLinkActivity(reviewsDeepLinkActivity);
  }

  @Override
  public void inject(ReviewsActivity reviewsActivity) {
    injectReviewsActivity(reviewsActivity);
  }

  /**
   * Each call builds a new repository around a new ReviewsService and the executor from the
   * module's static provider. A null from any AppComponent method makes checkNotNullFromComponent
   * throw NullPointerException before the constructor runs.
   */
  private ReviewsRepository reviewsRepository() {
    return new ReviewsRepository(reviewsService(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory.providesNetworkExecutor$reviews_renvalioRelease(), Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  /**
   * Combines the app's Retrofit instance and NetworkConfiguration through ReviewsNetworkModule.
   * Both repository builders call this again, so this class gives the deep-link graph and the
   * reviews graph separate calls for their services.
   */
  private ReviewsService reviewsService() {
    return ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory.providesReviewsService$reviews_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  private SeoRestaurantRepository seoRestaurantRepository() {
    return new SeoRestaurantRepository(reviewsService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  private ReviewsViewModelFactory reviewsViewModelFactory() {
    return new ReviewsViewModelFactory(reviewsRepository());
  }

  private DeepLinkViewModelFactory deepLinkViewModelFactory() {
    return new DeepLinkViewModelFactory(seoRestaurantRepository());
  }

  /**
   * Sets only the view model factory field of the deep-link activity. That factory is backed by
   * SeoRestaurantRepository, not ReviewsRepository.
   */
  private ReviewsDeepLinkActivity injectDeepLinkActivity(
      ReviewsDeepLinkActivity instance) {
    ReviewsDeepLinkActivity_MembersInjector.injectViewModelFactory(instance, deepLinkViewModelFactory());
    return instance;
  }

  /**
   * Sets three fields in turn. The crash logger is read from the same AppComponent method that
   * also supplies the repository's crash logger.
   */
  private ReviewsActivity injectReviewsActivity(ReviewsActivity instance) {
    ReviewsActivity_MembersInjector.injectViewModelFactory(instance, reviewsViewModelFactory());
    ReviewsActivity_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    ReviewsActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    return instance;
  }

  /**
   * Holds the AppComponent until build() is called. The setter returns the builder, so calls can
   * be chained.
   */
  private static final class Builder implements ReviewsComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, instead of waiting until build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReviewsComponent build() {
      // If the AppComponent was never set, this throws IllegalStateException naming AppComponent,
      // so a component is never built with a null field.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReviewsComponent(appComponent);
    }
  }
}
