/*
 * Declares the Dagger graph for the search results screen. It takes app-wide bindings from
 * AppComponent and adds the dispatcher, model, basket network, event logger, clock, top cuisines
 * and restaurant search network modules. The activity and each listed fragment get their fields
 * through the matching inject overload. ActivityScope bindings live as long as one built
 * component, so fragments injected from the same instance share them.
 */
package com.renvalio.serp.screen.di

import android.app.Activity
import com.renvalio.basketapi.network.api.BasketNetworkModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment
import com.renvalio.serp.dishsearch.ui.DishSearchSuggestionsFragment
import com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment
import com.renvalio.serp.restaurantslist.ui.SearchResultListFragment
import com.renvalio.serp.screen.model.ModelModule
import com.renvalio.serp.screen.model.network.RestaurantSearchNetworkModule
import com.renvalio.serp.screen.ui.ActiveBasketFinderFragment
import com.renvalio.serp.screen.ui.SearchResultsActivity
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ActivityScope
@ExperimentalCoroutinesApi
@FlowPreview
@Component(
        dependencies = [AppComponent::class],
        modules = [DispatcherModule::class,
            SearchResultModule::class,
            ModelModule::class,
            BasketNetworkModule::class,
            SerpEventLoggerModule::class,
            ClockModule::class,
            TopCuisinesModule::class,
            RestaurantSearchNetworkModule::class]
)
interface SearchResultComponent {

    fun inject(activity: SearchResultsActivity)
    fun inject(fragment: RefineFragment)
    fun inject(fragment: SearchResultListFragment)
    fun inject(fragment: GlobalFiltersFragment)
    fun inject(fragment: ActiveBasketFinderFragment)
    fun inject(fragment: DishSearchSuggestionsFragment)

    /**
     * Dagger's generated build() throws if activity() or appComponent() was not called first, so
     * both must be set on every build.
     */
    @Component.Builder
    interface Builder {

        // The instance bound here is the Activity that SearchResultModule exposes as Context.
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): SearchResultComponent
    }
}
