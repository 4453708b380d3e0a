/*
 * Lets a host receive the dialog's events; every method does nothing by default, and only
 * onDialogDescriptionLinkClicked gets a payload, holding the URL under KEY_URL.
 */
package com.renvalio.widget

import android.os.Bundle

interface RenvaLioDialogCallback {

    fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) = Unit

    fun onDialogSecondaryButtonClick(fragmentTag: String?, payload: Bundle?) = Unit

    fun onDialogTertiaryButtonClick(fragmentTag: String?, payload: Bundle?) = Unit

    fun onDialogLinkClicked(fragmentTag: String?, payload: Bundle?) = Unit

    fun onDialogDescriptionLinkClicked(fragmentTag: String?, payload: Bundle?) = Unit

    fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) = Unit
}
