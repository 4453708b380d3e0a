/*
 * Implements RecommendedCuisinesComponent on top of an AppComponent. The Builder receives the
 * AppComponent, and the component then fills a RecommendedCuisinesContentDescriptionProvider. It
 * reads the image loader, event tracker and see-more feature from the AppComponent and creates the
 * SerpDispatcher itself. application() also forwards to the AppComponent. The builder's
 * appComponent must be set before build is called, or build fails.
 */
package com.renvalio.home.recommendedcuisines.di;

import android.app.Application;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider;
import com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRecommendedCuisinesComponent implements RecommendedCuisinesComponent {
    private final DaggerRecommendedCuisinesComponent self = this;

    private final AppComponent appComponent;

    private DaggerRecommendedCuisinesComponent(AppComponent appComponentParam) {
        appComponent = appComponentParam;
    }

    public static RecommendedCuisinesComponent.Builder builder() {
        return new Builder();
    }

    private RecommendedCuisinesContentDescriptionProvider injectRecommendedCuisinesContentDescriptionProvider(
            RecommendedCuisinesContentDescriptionProvider instance) {
        // A fresh SerpDispatcher is constructed for every injection rather than shared. The other
        // three values come from the AppComponent, and checkNotNullFromComponent throws if one is
        // null, so a missing value fails at injection time instead of later in the target.
        RecommendedCuisinesContentDescriptionProvider_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
        RecommendedCuisinesContentDescriptionProvider_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
        RecommendedCuisinesContentDescriptionProvider_MembersInjector.injectRecommendationsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.eventTracker()));
        RecommendedCuisinesContentDescriptionProvider_MembersInjector.injectCuisineSeeMoreFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.cuisineSeeMoreFeature()));
        return instance;
    }

    @Override
    public Application application() {
        // Throws instead of returning null if the AppComponent yields no Application.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
    }

    @Override
    public void inject(RecommendedCuisinesContentDescriptionProvider target) {
        injectRecommendedCuisinesContentDescriptionProvider(target);
    }

    private static final class Builder implements RecommendedCuisinesComponent.Builder {
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects a null AppComponent immediately, so build() only has to detect the case
            // where this setter was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RecommendedCuisinesComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRecommendedCuisinesComponent(appComponent);
        }
    }
}
