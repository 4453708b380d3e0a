/*
 * Builds the cookies-preference use case, feeding it the data-consent feature's state as lambdas
 * instead of fixed values.
 */
package com.renvalio.di.modules

import com.renvalio.dataconsent.ConsentValidityChecker
import com.renvalio.dataconsent.data.CookiesPreferenceRepository
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature
import dagger.Module
import dagger.Provides
import java.time.Period

@Module
class CookiesPreferenceModule {

    /**
     * Both lambdas query the feature whenever the use case invokes them, so a changed flag or
     * period is picked up without rebuilding. For example, consentValidityPeriodDays of 30 becomes
     * Period.ofDays(30).
     */
    @Provides
    fun provideCookiesPreferenceUseCase(
        dataConsentFeature: DataConsentOnHomeFeature,
        cookiesPreferenceRepository: CookiesPreferenceRepository,
        consentValidityChecker: ConsentValidityChecker
    ): GetCookiesPreferenceUseCase = GetCookiesPreferenceUseCase(
        cookiesPreferenceRepository = cookiesPreferenceRepository,
        consentValidityChecker = consentValidityChecker,
        isFeatureEnabled = { dataConsentFeature.isFeatureEnabled() },
        consentValidityPeriod = { Period.ofDays(dataConsentFeature.consentValidityPeriodDays) }
    )
}
