/*
 * Dagger component for an activity-scoped graph that depends on AppComponent. It exposes an
 * OptimizelyPreferencesFactory and injects OptimizelyExperimentsFragment. Its builder must be
 * given appComponent before build(), or the generated build() throws.
 */
package com.renvalio.configuration.experiment.di

import com.renvalio.configuration.experiment.OptimizelyExperimentsFragment
import com.renvalio.configuration.flags.OptimizelyPreferencesFactory
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import dagger.Component

@ActivityScope
@Component(modules = [DebugOptimizelyExperimentModule::class], dependencies = [AppComponent::class])
interface DebugOptimizelyExperimentComponent {

    fun optimizelyPreferencesFactory(): OptimizelyPreferencesFactory
    fun inject(optimizelyExperimentsFragment: OptimizelyExperimentsFragment)

    @Component.Builder
    interface Builder {

        fun build(): DebugOptimizelyExperimentComponent
        fun appComponent(appComponent: AppComponent): Builder
    }
}
