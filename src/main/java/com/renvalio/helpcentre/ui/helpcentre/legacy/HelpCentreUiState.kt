/*
 * Screen state for the newer help centre: either Loading, or Success holding the customisation,
 * the order result and the article sections.
 */
package com.renvalio.helpcentre.ui.helpcentre.legacy

import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.utilities.result.Result

sealed class HelpCentreUiState {
    object Loading : HelpCentreUiState()
    data class Success(
        val customisation: Customisation,
        val order: Result<OrderCause, Order>,
        val sectionList: List<Section>
    ) : HelpCentreUiState()
}
