/*
 * Screen states for order actions: loading, an error, a list of actions, or no actions.
 */
package com.renvalio.helpcentre.chapi

import com.renvalio.helpcentre.model.consumerhelp.Action

sealed class CustomisationUiState {

    data class Success(
        val actionList: List<Action>
    ) : CustomisationUiState()

    object NoActions : CustomisationUiState()

    object Error : CustomisationUiState()

    object Loading : CustomisationUiState()

}
