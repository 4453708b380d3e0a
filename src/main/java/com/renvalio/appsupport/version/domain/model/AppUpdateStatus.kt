/*
 * The closed set of update outcomes: only Offline carries data, namely the title, message and
 * image URL to show, and the other cases are singletons.
 */
package com.renvalio.appsupport.version.domain.model

sealed class AppUpdateStatus {
    object ForceUpdate : AppUpdateStatus()
    object Recommended : AppUpdateStatus()
    data class Offline(
        val title: String,
        val message: String,
        val imageUrl: String,
    ) : AppUpdateStatus()

    object WeAreGood : AppUpdateStatus()

    object AndroidVersionNotSupported : AppUpdateStatus()
}
