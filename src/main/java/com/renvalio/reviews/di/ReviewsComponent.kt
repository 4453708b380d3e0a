/*
 * Declares an activity-scoped Dagger component for the reviews screens. It builds on
 * AppComponent's bindings plus ReviewsNetworkModule.
 */
package com.renvalio.reviews.di

import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.reviews.network.api.ReviewsNetworkModule
import com.renvalio.reviews.ui.ReviewsActivity
import com.renvalio.reviews.ui.ReviewsDeepLinkActivity

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ReviewsNetworkModule::class]
)
interface ReviewsComponent {

    /**
     * An AppComponent must be supplied before build, since it is a declared dependency.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): ReviewsComponent
    }

    fun inject(reviewsActivity: ReviewsActivity)

    fun inject(deepLinkActivity: ReviewsDeepLinkActivity)
}
