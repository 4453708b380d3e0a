/*
 * Holds one process-wide mutable flag for whether the recommended-update dialog was dismissed.
 */
package com.renvalio.appsupport.version

object SessionState {
    var userDismissedRecommendedUpdateDialog = false
}
