/*
 * Supplies the activity extensions, each as a new unscoped instance on every request.
 */
package com.renvalio.home.di

import com.renvalio.app.extensions.DeferredPermissionsActivityExtension
import com.renvalio.app.extensions.ExperimentApiExtension
import com.renvalio.app.extensions.FloatingToolbarExtension
import com.renvalio.experiment.ExperimentApiManager
import com.renvalio.utilities.permissions.PermissionBroker
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
object HomeActivityExtensionsModule {
    /**
     * Passes a Lazy, so the PermissionBroker is only built the first time the extension calls
     * get().
     */
    @Provides
    fun providesDeferredPermissionsActivityExtension(
        permissionBrokerLazy: Lazy<PermissionBroker>
    ) = DeferredPermissionsActivityExtension(permissionBrokerLazy)

    @Provides
    fun providesFloatingToolbarExtension() = FloatingToolbarExtension()

    /**
     * Wraps the ExperimentApiManager that this module takes from the graph rather than creating
     * itself.
     */
    @Provides
    fun provideExperimentApiExtension(experimentApiManager: ExperimentApiManager) =
        ExperimentApiExtension(experimentApiManager)
}
