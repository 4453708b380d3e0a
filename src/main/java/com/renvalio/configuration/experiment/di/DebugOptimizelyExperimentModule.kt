/*
 * Dagger module that builds an OptimizelyPreferencesFactory from the ExperimentManager in the
 * graph; the provider is unscoped, so each request gets a new factory.
 */
package com.renvalio.configuration.experiment.di

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.OptimizelyPreferencesFactory
import dagger.Module
import dagger.Provides

@Module
object DebugOptimizelyExperimentModule {

    @Provides
    fun provideOptimizelyPreferencesFactory(experimentManager: ExperimentManager) =
        OptimizelyPreferencesFactory(experimentManager)
}
