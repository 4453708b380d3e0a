/*
 * Resets the app for a new country on the io context. It logs out any signed-in user, wipes both
 * preference stores while keeping the installation ID and writing the new country, and then clears
 * recent searches. The steps run in order inside one withContext block, so the caller resumes only
 * after all of them finish.
 */
package com.renvalio.countryswitcher

import android.content.SharedPreferences
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.api.repository.LogoutReason
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.location.api.recentsearch.RecentSearchManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class SwitchCountryUseCase @Inject constructor(
    private val authStateProvider: AuthStateProvider,
    private val accountRepository: AccountRepository,
    private val renvaLioPreferences: RenvaLioPreferences,
    @Named("CommonSharedPreferences")
    private val commonPreferences: SharedPreferences,
    private val recentSearchManager: RecentSearchManager,
    private val coroutineContexts: CoroutineContexts,
)
{
    suspend operator fun invoke(countryCode: CountryCode): Unit =
        withContext(coroutineContexts.io) {

            // Save this so we can set it back.
            val installationId = renvaLioPreferences.installationId

            if (authStateProvider.isUserLoggedIn) {
                accountRepository.logout(LogoutReason.CountrySwitch)
            }

            with (renvaLioPreferences.edit()) {
                clear()
                putCountryCode(countryCode.name)
                putInstallationId(installationId)
                // commit() writes synchronously, which is acceptable because this block runs on
                // the io context rather than the main thread.
                commit()
            }

            with (commonPreferences.edit()) {
                // SharedPreferences.Editor applies clear() before any puts when it commits,
                // whatever the call order, so INSTALL_ID survives the wipe.
                clear()
                putString("INSTALL_ID", installationId)
                commit()
            }

            recentSearchManager.removeAllRecentSearches()
        }
}
