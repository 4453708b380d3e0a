/*
 * Declares the activity-scoped Dagger graph that injects RestaurantInfoActivity, using the network
 * and info modules together with bindings exported by AppComponent. Its builder must receive both
 * a Context instance and the AppComponent before build(), since Dagger requires every bound
 * instance and component dependency to be set.
 */
package com.renvalio.restaurantinfo.di

import android.content.Context
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.restaurantinfo.network.api.RestaurantInfoNetworkModule
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    modules = [
        RestaurantInfoNetworkModule::class,
        RestaurantInfoModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface RestaurantInfoComponent {

    fun inject(infoActivity: RestaurantInfoActivity)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun bindContext(context: Context): Builder

        fun container(appComponent: AppComponent): Builder

        fun build(): RestaurantInfoComponent
    }
}
