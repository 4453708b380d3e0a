/*
 * Activity-scoped Dagger component that takes its shared bindings from AppComponent and adds
 * DispatcherModule, and performs field injection into the content-description provider. The
 * builder needs appComponent supplied before build.
 */
package com.renvalio.home.recommendedrestaurants.di

import android.app.Application
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [DispatcherModule::class])
interface RecommendedRestaurantsComponent {

    fun application(): Application

    /**
     * Fills the provider's injectable members from this component's bindings.
     */
    fun inject(contentDescriptionProvider: RecommendedRestaurantsContentDescriptionProvider)

    @Component.Builder
    interface Builder {

        fun build(): RecommendedRestaurantsComponent

        fun appComponent(component: AppComponent): Builder
    }
}
