/*
 * What selecting an address does. IntentMapper chooses ReturnAddress when the return-on-select
 * extra is true.
 */
package com.renvalio.addressbook.ui.common

sealed class OnSelectAction {
    object ReturnAddress : OnSelectAction()
    object DoNothing : OnSelectAction()
}
