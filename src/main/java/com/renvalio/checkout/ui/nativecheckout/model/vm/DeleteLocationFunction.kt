/*
 * Exposes deleteValidatedLocation as a function value that takes a RecentSearchManager, forwarding
 * each call unchanged with no result.
 */
package com.renvalio.checkout.ui.nativecheckout.model.vm

import com.renvalio.checkout.ui.nativecheckout.model.deleteValidatedLocation
import com.renvalio.location.api.recentsearch.RecentSearchManager

object DeleteLocationFunction : (RecentSearchManager) -> Unit {
    override fun invoke(recentSearchManager: RecentSearchManager) =
        deleteValidatedLocation(recentSearchManager)
}
