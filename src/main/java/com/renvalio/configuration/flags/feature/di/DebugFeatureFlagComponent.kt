/*
 * Dagger component at activity scope for the debug feature-flag screen: it takes bindings from
 * AppComponent, builds the flag preferences factory through DebugFeatureFlagModule and injects
 * FeatureFlagFragment.
 */
package com.renvalio.configuration.flags.feature.di

import com.renvalio.configuration.flags.FlagPreferencesFactory
import com.renvalio.configuration.flags.feature.FeatureFlagFragment
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import dagger.Component

@ActivityScope
@Component(
    modules = [
        DebugFeatureFlagModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface DebugFeatureFlagComponent {

    /**
     * Unscoped provision, so each call runs the module method again and re-reads the flag
     * resource.
     */
    fun flagPreferenceFactory(): FlagPreferencesFactory

    fun inject(featureFlagFragment: FeatureFlagFragment)

    @Component.Builder
    interface Builder {

        // Required: Dagger's generated builder fails in build() if no AppComponent was passed
        // here.
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): DebugFeatureFlagComponent
    }
}
