/*
 * Turns a tapped settings item into the navigation direction the screen should follow. The when
 * covers every item subtype with no else branch, so a new subtype will not compile until it is
 * mapped here.
 */
package com.renvalio.settings.ui.fragment

import com.renvalio.settings.ui.SettingsScreenFeatures
import com.renvalio.settings.ui.fragment.model.Direction
import com.renvalio.settings.ui.fragment.model.DisplaySetting
import javax.inject.Inject

class MapDisplaySettingToDirection @Inject constructor(
    private val settingsScreenFeatures: SettingsScreenFeatures,
) {

    internal operator fun invoke(displaySetting: DisplaySetting.Item): Direction {
        return when (displaySetting) {
            is DisplaySetting.Item.AccountInfo -> Direction.GoToAccountInfo
            is DisplaySetting.Item.AccountCredit -> Direction.GoToAccountCredit
            is DisplaySetting.Item.ChangePassword -> Direction.GoToChangePassword
            is DisplaySetting.Item.DeliveryAddresses -> {
                // Only this direction carries data. It records whether the destination must
                // require a geocodable address, read from the feature check when the item is
                // mapped.
                Direction.GoToDeliveryAddresses(
                    requiresGeocodableAddress = settingsScreenFeatures.isGeocodableDeliveryBasketEnabled()
                )
            }
            is DisplaySetting.Item.NotificationPreferences -> Direction.GoToNotificationPreferences
            is DisplaySetting.Item.Legal -> Direction.GoToLegal
            is DisplaySetting.Item.CookiesConsent -> Direction.ShowCookiesConsent
        }
    }
}
