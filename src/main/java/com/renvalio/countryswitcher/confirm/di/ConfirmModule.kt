/*
 * Turns the fragment's argument Bundle into a Configuration through ResolveConfiguration.
 */
package com.renvalio.countryswitcher.confirm.di

import android.os.Bundle
import com.renvalio.countryswitcher.confirm.ResolveConfiguration
import com.renvalio.countryswitcher.confirm.model.Configuration
import com.renvalio.countryswitcher.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ConfirmModule {

    /**
     * Fragment scope means the Bundle is resolved once per component, and every consumer shares
     * that single Configuration.
     */
    @FragmentScope
    @Provides
    fun providesConfiguration(
        arguments: Bundle,
        resolveConfiguration: ResolveConfiguration
    ): Configuration = resolveConfiguration.invoke(arguments)
}
