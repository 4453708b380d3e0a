/*
 * Tells Dagger how to build an IntentNavigationResolver by passing the guest-registration feature
 * and the feature flag manager from the graph straight to its constructor. There is no scope
 * annotation, so each injection gets a new instance.
 */
package com.renvalio.authorization.ui.activity.di

import com.renvalio.authorization.ui.activity.IntentNavigationResolver
import com.renvalio.authorization.ui.flags.FeatureGuestRegistration
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import dagger.Module
import dagger.Provides

@Module
object AccountActivityModule {

    @Provides
    internal fun providesIntentNavigationResolver(
        featureGuestRegistration: FeatureGuestRegistration,
        featureFlagManager: FeatureFlagManager
    ): IntentNavigationResolver {
        return IntentNavigationResolver(featureGuestRegistration, featureFlagManager)
    }
}
