/*
 * Dagger module that gives each injection a new `ChallengeBundleValidator`, since the provider has
 * no scope.
 */
package com.renvalio.authorization.ui.fragments.challenge.di

import com.renvalio.authorization.ui.fragments.challenge.interactor.ChallengeBundleValidator
import dagger.Module
import dagger.Provides

@Module
object ChallengeModule {
    @Provides
    fun providesChallengeBundleValidator(): ChallengeBundleValidator {
        return ChallengeBundleValidator()
    }
}
