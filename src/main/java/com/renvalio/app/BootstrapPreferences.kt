/*
 * Declares bootstrap flags: one-time UI marker, first-install check, installation-id saving.
 */
package com.renvalio.app

interface BootstrapPreferences {
    fun setOneTimeUiToBeShownFlag()
    fun isFirstInstall(): Boolean
    fun saveInstallationId(): String?
}
