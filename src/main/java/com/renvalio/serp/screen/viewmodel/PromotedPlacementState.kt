/*
 * Mutable holder for the current promoted placement and the one from the initial search, both
 * starting null.
 */
package com.renvalio.serp.screen.viewmodel

import com.renvalio.serp.screen.model.models.data.PromotedPlacement

data class PromotedPlacementState(
        var promotedPlacement: PromotedPlacement? = null,
        var promotedPlacementInitialSearch: PromotedPlacement? = null
)
