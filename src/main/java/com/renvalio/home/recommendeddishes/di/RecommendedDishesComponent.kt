/*
 * Dagger component for recommended dishes, scoped with ActivityScope. It takes bindings from
 * AppComponent and DispatcherModule, exposes the Application, and injects into
 * RecommendedDishesContentDescriptionProvider.
 */
package com.renvalio.home.recommendeddishes.di

import android.app.Application

import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.home.recommendeddishes.RecommendedDishesContentDescriptionProvider

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [DispatcherModule::class]
)
interface RecommendedDishesComponent {

    fun application(): Application

    fun inject(provider: RecommendedDishesContentDescriptionProvider)

    @Component.Builder
    interface Builder {

        // AppComponent is a declared dependency, so it must be supplied before build().
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): RecommendedDishesComponent
    }
}
