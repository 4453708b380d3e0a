/*
 * Makes sure an installation id exists at startup and copies it to the places that need it.
 * saveInstallationId reads the id from renvaLioPreferences and generates one through generateId
 * only when it is null or blank. It then mirrors the id into commonSharedPreferences under
 * INSTALL_ID and hands it to the crash logger as the user id. Both of those steps re-read the id
 * from renvaLioPreferences, so generation has to run first. The facade also reports the injected
 * first-install flag and clears two navigation drawer flags.
 */
package com.renvalio.app

import android.content.SharedPreferences
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import java.util.UUID

/**
 * Consolidate different DI instances to single Facade to be used during start up to persist/update on device
 * information needed for running on application.
 */
class BootstrapPreferencesFacade @JvmOverloads constructor(
    private val renvaLioPreferences: RenvaLioPreferences,
    private val commonSharedPreferences: SharedPreferences,
    private val isFirstInstall: Boolean,
    private val crashLogger: CrashLogger,
    private val generateId: () -> String = UuidGenerator
) : BootstrapPreferences {

    companion object {
        private val logTag = BootstrapPreferencesFacade::class.java.simpleName
    }

    private object UuidGenerator : () -> String {
        override fun invoke(): String {
            return UUID.randomUUID().toString()
        }
    }

    private fun ensureInstallationIdPersisted() {
        val installationId = renvaLioPreferences.getInstallationId()

        val existingInstallId = commonSharedPreferences.getString("INSTALL_ID", "")

        // Writes when the mirrored value is missing, blank or different from the current id;
        // apply() updates the in-memory value at once and writes to disk in the background.
        if (existingInstallId.isNullOrBlank() || existingInstallId != installationId) {
            val editor = commonSharedPreferences.edit()
            editor.putString("INSTALL_ID", installationId)
            editor.apply()
        }
    }

    private fun generateAndStoreInstallationId() {
        val installId = generateId()
        renvaLioPreferences.updateInstallationId(installId)
    }

    private fun updateCrashLoggerUserId() {
        crashLogger.setUserId(renvaLioPreferences.getInstallationId())
    }

    override fun isFirstInstall() = isFirstInstall

    // Saves the installation Id.
    override fun saveInstallationId(): String? {
        val startTime = System.currentTimeMillis()
        val installId = renvaLioPreferences.getInstallationId()
        // An existing non-blank id is kept, so the same id survives across launches.
        if (installId.isNullOrBlank()) {
            generateAndStoreInstallationId()
        }
        ensureInstallationIdPersisted()
        updateCrashLoggerUserId()
        val endTime = System.currentTimeMillis()
        Logger.d(logTag, "saveInstallationId elapsed time: %s ms", endTime - startTime)
        return renvaLioPreferences.getInstallationId()
    }

    override fun setOneTimeUiToBeShownFlag() {
        renvaLioPreferences.updateShouldShowNavDrawerNewFeature(false)
        renvaLioPreferences.updateShouldShowNavDrawerOnAppStart(false)
    }
}
