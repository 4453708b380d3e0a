/*
 * Dagger component in activity scope that takes its bindings from the app component plus the
 * dispatcher module and fills the injected fields of the cuisines content description provider.
 * The builder needs the app component set before build().
 */
package com.renvalio.home.recommendedcuisines.di

import android.app.Application
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [DispatcherModule::class])
interface RecommendedCuisinesComponent {

    fun application(): Application

    fun inject(provider: RecommendedCuisinesContentDescriptionProvider)

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): RecommendedCuisinesComponent
    }
}
