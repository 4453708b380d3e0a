/*
 * Dagger component that wires the active basket finder's dependencies and injects them into its
 * two fragments. AppComponent is a component dependency passed through appComponent(), while the
 * fragment and activity are bound as instances, so modules can read Host from the fragment
 * arguments and Context from the activity. All three must be supplied before build().
 */
package com.renvalio.activebasketfinder.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renvalio.activebasketfinder.network.api.RestaurantInfoNetworkModule
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderFragment
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderIndicatorFragment
import com.renvalio.basketapi.network.api.BasketNetworkModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import dagger.BindsInstance
import dagger.Component

/**
 * ActivityScope makes scoped bindings, such as the basket state manager, a single instance per
 * component.
 */
@ActivityScope
@Component(
    dependencies = [
        AppComponent::class
    ],
    modules = [
        ActiveBasketFinderViewModelModule::class,
        ActiveBasketFragmentModule::class,
        ActivityContextModule::class,
        ActiveBasketStateManagerModule::class,
        BasketNetworkModule::class,
        ClockModule::class,
        DispatcherModule::class,
        RestaurantInfoNetworkModule::class
    ]
)
interface ActiveBasketFinderComponent {
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        @BindsInstance
        fun fragment(fragment: Fragment): Builder
        @BindsInstance
        fun activity(activity: FragmentActivity): Builder
        fun build(): ActiveBasketFinderComponent
    }

    fun inject(activeBasketFinderFragment: ActiveBasketFinderFragment)
    fun inject(activeBasketFinderIndicatorFragment: ActiveBasketFinderIndicatorFragment)
}
