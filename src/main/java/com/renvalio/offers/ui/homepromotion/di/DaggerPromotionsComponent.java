/*
 * Fills the fields of a HomePromotionsContentDescriptionProvider.DependenciesHolder from objects
 * exposed by an AppComponent. The AppComponent must be passed to the builder before build is
 * called. inject hands the holder to injectDependencies, which sets a Picasso instance, a
 * CardAnalytics and a crash logger through the members-injector's static setters. Every value read
 * from AppComponent goes through checkNotNullFromComponent, so a null returned by the parent
 * component throws during injection rather than leaving a null field in the holder.
 */
package com.renvalio.offers.ui.homepromotion.di;

import android.app.Application;

import com.renvalio.di.AppComponent;
import com.renvalio.offers.analytics.CardAnalytics;
import com.renvalio.offers.ui.homepromotion.HomePromotionsContentDescriptionProvider;
import com.renvalio.offers.ui.homepromotion.HomePromotionsContentDescriptionProvider_DependenciesHolder_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPromotionsComponent implements PromotionsComponent {
  // Parent component that supplies every dependency; this component caches nothing of its own and
  // asks the parent again on each injection.
  private final AppComponent appComponent;

  private final DaggerPromotionsComponent self;

  private DaggerPromotionsComponent(AppComponent appComponentParam) {
    this.self = this;
    this.appComponent = appComponentParam;
  }

  public static PromotionsComponent.Builder builder() {
    return new PromotionsComponentBuilder();
  }

  @Override
  public Application application() {
    // Hands out the parent's Application unchanged, throwing if the parent returns null.
    return Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  @Override
  public void inject(
      HomePromotionsContentDescriptionProvider.DependenciesHolder dependenciesHolder) {
    injectDependencies(dependenciesHolder);
  }

  private HomePromotionsContentDescriptionProvider.DependenciesHolder injectDependencies(
      HomePromotionsContentDescriptionProvider.DependenciesHolder instance) {
    HomePromotionsContentDescriptionProvider_DependenciesHolder_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
    // cardAnalytics() constructs a new object on each call, so every injected holder gets its own
    // CardAnalytics.
    HomePromotionsContentDescriptionProvider_DependenciesHolder_MembersInjector.injectAnalytics(instance, cardAnalytics());
    HomePromotionsContentDescriptionProvider_DependenciesHolder_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    return instance;
  }

  private CardAnalytics cardAnalytics() {
    // Wraps the parent's event logger, null-checked; no instance is reused between calls.
    return new CardAnalytics(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private static final class PromotionsComponentBuilder implements PromotionsComponent.Builder {
    private AppComponent appComponent;

    @Override
    public PromotionsComponentBuilder appComponent(AppComponent appComponent) {
      // A null component is rejected here, at the setter, instead of later at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PromotionsComponent build() {
      // Throws if appComponent() was never called on this builder, so a component can never exist
      // without its parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPromotionsComponent(appComponent);
    }
  }
}
