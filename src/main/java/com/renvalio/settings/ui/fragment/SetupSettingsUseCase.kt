/*
 * Builds the ordered list of entries for the settings screen from the login state, the account
 * type and feature flags, with the work done on the io context. Account entries appear only for
 * logged-in users, followed by a General section that every result contains.
 */
package com.renvalio.settings.ui.fragment

import com.renvalio.authstateprovider.AuthState
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.Logger
import com.renvalio.settings.ui.SettingsScreenFeatures
import com.renvalio.settings.ui.fragment.model.DisplaySetting
import com.renvalio.settings.ui.fragment.model.DisplaySetting.Category
import com.renvalio.settings.ui.fragment.model.DisplaySetting.Item
import kotlinx.coroutines.withContext

class SetupSettingsUseCase(
    private val authStateProvider: AuthStateProvider,
    private val countryCode: CountryCode,
    private val settingsScreenFeatures: SettingsScreenFeatures,
    private val coroutineContexts: CoroutineContexts
) {

        suspend operator fun invoke(): List<DisplaySetting> = withContext(coroutineContexts.io) {
        // Throws IllegalArgumentException for the UK country code before any entry is built.
        require(countryCode != CountryCode.UK) {"UK does not have this Settings Screen!"}

        // Entries are added in display order, so the order of the add calls below is the order on
        // screen.
        val displaySettings = mutableListOf<DisplaySetting>()

        // Any state other than LoggedIn skips the whole account section, leaving just General,
        // Legal and possibly CookiesConsent.
        when (val authState = authStateProvider.authState) {
            is AuthState.LoggedIn -> {
                displaySettings.add(Category.AccountDetails())
                displaySettings.add(Item.AccountInfo())
                displaySettings.add(Item.AccountCredit())

                // Non-native logged-in accounts get no ChangePassword item; the case is only
                // logged.
                if (authState.type ==  AuthState.Type.Native) {
                    displaySettings.add(Item.ChangePassword())
                } else {
                    Logger.d("Only native accounts can change password.")
                }

                if (settingsScreenFeatures.isAddressBookFeatureEnabled()) {
                    displaySettings.add(Item.DeliveryAddresses())
                }

                if (settingsScreenFeatures.isNotificationPreferencesFeatureEnabled()) {
                    displaySettings.add(Item.NotificationPreferences())
                }
            }
            else ->
                Logger.d("Not showing any account details if the user is logged out \u10da(\u2580\u033f\u033f\u0139\u032f\u033f\u033f\u2580\u033f\u10da)")
        }

        // Added whatever the auth state, so General always follows any account entries.
        displaySettings.add(Category.General())
        displaySettings.add(Item.Legal())

        // CookiesConsent, when its flag is on, is always the last entry.
        if (settingsScreenFeatures.isDataConsentEnabled()) {
            displaySettings.add(Item.CookiesConsent())
        }

        return@withContext displaySettings
    }
}
