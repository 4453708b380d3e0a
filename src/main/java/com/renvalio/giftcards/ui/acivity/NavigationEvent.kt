/*
 * Defines a closed set of navigation requests; since the class is sealed, a when over it can cover
 * all four destinations without an else branch.
 */
package com.renvalio.giftcards.ui.acivity

import android.content.Context
import com.renvalio.giftcards.ui.common.RedemptionFragmentArgument
import com.renvalio.giftcards.ui.common.SuccessFragmentArgument

sealed class NavigationEvent {
    data class GoToSuccessScreen(val successFragmentArgument: SuccessFragmentArgument) : NavigationEvent()
    /**
     * Carries a Context rather than screen data, as does GoToHomeScreen.
     */
    data class GoToHelpCentre(val context: Context): NavigationEvent()
    data class GoToHomeScreen(val context: Context): NavigationEvent()
    data class GoToRedemptionScreen(val redemptionFragmentArgument: RedemptionFragmentArgument): NavigationEvent()
}
