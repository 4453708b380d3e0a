/*
 * Reports which optional settings-screen features are on, through plain Boolean getters over two
 * kinds of source. The address book and notification preferences come from FeatureFlagManager
 * flags. Data consent and the geocodable delivery basket come from their own injected feature
 * objects. Each call asks its source again, and nothing is stored here.
 */
package com.renvalio.settings.ui

import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature
import javax.inject.Inject

class SettingsScreenFeatures @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val geocodableDeliveryBasketFeature: GeocodableDeliveryBasketFeature,
    private val dataConsentOnHomeFeature: DataConsentOnHomeFeature
) {
    fun isAddressBookFeatureEnabled(): Boolean =
        featureFlagManager.isFlagEnabled(Flag.ADDRESS_BOOK)

    fun isNotificationPreferencesFeatureEnabled(): Boolean =
        featureFlagManager.isFlagEnabled(Flag.NOTIFICATION_PREFERENCES)

    fun isDataConsentEnabled(): Boolean =
        dataConsentOnHomeFeature.isFeatureEnabled()

    fun isGeocodableDeliveryBasketEnabled(): Boolean =
        geocodableDeliveryBasketFeature.isFeatureEnabled()
}
