/*
 * Dagger component for an activity-scoped graph built from CuisinesModule and DispatcherModule,
 * with further bindings taken from what AppComponent exposes. It provides the application and the
 * preferences, and fills the injected fields of a PopularCuisinesContentDescriptionProvider.
 */
package com.renvalio.cuisines.di

import android.app.Application
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.cuisines.home.PopularCuisinesContentDescriptionProvider
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import dagger.Component

@ActivityScope
@Component(
    modules = [
        CuisinesModule::class,
        DispatcherModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface CuisinesComponent {

    @Component.Builder
    interface Builder {

        /**
         * AppComponent is a declared dependency, so Dagger's generated build() throws if this was
         * not called first.
         */
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): CuisinesComponent
    }

    fun application(): Application
    fun preferences(): RenvaLioPreferences

    /**
     * Members injection only: the provider must already exist, and Dagger sets its annotated
     * fields.
     */
    fun inject(provider: PopularCuisinesContentDescriptionProvider)
}
