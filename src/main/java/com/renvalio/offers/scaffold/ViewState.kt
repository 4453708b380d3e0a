/*
 * Three screen states: loading, showing content, or asking to log in.
 */
package com.renvalio.offers.scaffold

sealed class ViewState {
    object Loading : ViewState()
    object Content : ViewState()
    object Login : ViewState()
}
