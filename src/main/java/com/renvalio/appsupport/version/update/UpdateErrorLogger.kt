/*
 * Passes an update failure to the updater's crash logger as a handled exception.
 */
package com.renvalio.appsupport.version.update

internal class UpdateErrorLogger(private val updater: GoogleInAppUpdater) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        updater.crashLogger.logHandledException(throwable)
    }

}
