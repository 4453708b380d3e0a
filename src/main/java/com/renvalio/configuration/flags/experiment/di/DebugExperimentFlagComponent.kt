/*
 * Dagger component for the debug experiment-flag screen that builds FlagPreferencesFactory from
 * DebugExperimentFlagModule, taking its country code and application from AppComponent.
 */
package com.renvalio.configuration.flags.experiment.di

import com.renvalio.configuration.flags.FlagPreferencesFactory
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import dagger.Component

@ActivityScope
@Component(
    modules = [DebugExperimentFlagModule::class],
    dependencies = [AppComponent::class]
)
interface DebugExperimentFlagComponent {

    fun flagPreferenceFactory(): FlagPreferencesFactory

    @Component.Builder
    interface Builder {
        fun build(): DebugExperimentFlagComponent
        /**
         * Must be called before build, since AppComponent is a required dependency.
         */
        fun appComponent(appComponent: AppComponent): Builder
    }
}
