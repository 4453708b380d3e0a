/*
 * Supplies the feedback screen's LorroviaDirector and chooses the real SDK wrapper or a do-nothing
 * one from the feature flag.
 */
package com.renvalio.feedback.di

import android.app.Application
import com.renvalio.configuration.AppConfiguration
import com.renvalio.di.ActivityScope
import com.renvalio.experiment.fullstack.LorroviaFeature
import com.renvalio.feedback.director.FakeLorroviaDirector
import com.renvalio.feedback.director.ProductionLorroviaDirector
import com.renvalio.feedback.director.LorroviaDirector
import dagger.Module
import dagger.Provides

@Module
internal object FeedbackModule {

    /**
     * Activity scope caches one director per component, so the flag is read once and later changes
     * do not affect an existing graph.
     */
    @ActivityScope
    @Provides
    internal fun providesLorroviaDirector(
        application: Application,
        appConfiguration: AppConfiguration,
        lorroviaFeature: LorroviaFeature
    ): LorroviaDirector {
        return if (lorroviaFeature.isFeatureEnabled()) {
            // Constructing this initializes the SDK, so that happens only while the feature is
            // enabled.
            ProductionLorroviaDirector(application, appConfiguration)
        } else {
            FakeLorroviaDirector()
        }
    }
}
