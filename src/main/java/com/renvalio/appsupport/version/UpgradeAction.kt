package com.renvalio.appsupport.version

// NotEnabled - feature flag off or offline
sealed class UpgradeAction {
    /**
     * Force and Recommend follow build-age thresholds; NoAction means already checked today or no
     * prompt is due.
     */
    object Force : UpgradeAction()
    object Recommend : UpgradeAction()
    object NoAction : UpgradeAction()
    object NotEnabled : UpgradeAction()
}
