/*
 * Dagger component in activity scope that takes its bindings from AppComponent, exposes the
 * Application and injects fields into FavouriteRestaurantsContentDescriptionProvider.
 */
package com.renvalio.home.favouriterestaurants.di

import android.app.Application
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.home.favouriterestaurants.FavouriteRestaurantsContentDescriptionProvider
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class])
interface FavouriteRestaurantsComponent {

    fun application(): Application

    fun inject(provider: FavouriteRestaurantsContentDescriptionProvider)

    @Component.Builder
    interface Builder {
        // The component depends on AppComponent, so this must be set before build().
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): FavouriteRestaurantsComponent
    }
}
