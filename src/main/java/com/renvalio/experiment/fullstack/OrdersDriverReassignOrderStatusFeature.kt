/*
 * Gates driver reassignment in two places, help and the status bar. Each place needs the feature
 * enabled and its own Boolean variable true. Both variables are read through delegates on every
 * access, so the results follow the experiment manager's current values.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class OrdersDriverReassignOrderStatusFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_orders_driver_reassign_order_status"
        const val DRIVER_REASSIGN_IN_STATUS_BAR_ENABLED = "driver_reassign_in_status_bar_enabled"
        const val DRIVER_REASSIGN_IN_HELP_ENABLED = "driver_reassign_in_help_enabled"
    }

    private val driverReassignInStatusBarEnabledDelegate =
        OrdersDriverReassignInStatusBarDelegate(DRIVER_REASSIGN_IN_STATUS_BAR_ENABLED)
    private val driverReassignInHelpEnabledDelegate =
        OrdersDriverReassignInHelpDelegate(DRIVER_REASSIGN_IN_HELP_ENABLED)

    private val driverReassignInStatusBarEnabled: Boolean by driverReassignInStatusBarEnabledDelegate
    private val driverReassignInHelpEnabled: Boolean by driverReassignInHelpEnabledDelegate

    override val optimizelyFeatureKey = KEY

    override val featureFlag: Flag = Flag.ORDERS_AWAITING_DRIVER_REASSIGN_ORDER_STATUS

    /**
     * Because && short-circuits, the help variable is not read when isFeatureEnabled() is false.
     * For example, an enabled feature with the variable set to false gives false.
     */
    val isEnabledInHelp get() = isFeatureEnabled() && driverReassignInHelpEnabled

    val isEnabledInStatusBar get() = isFeatureEnabled() && driverReassignInStatusBarEnabled
}
