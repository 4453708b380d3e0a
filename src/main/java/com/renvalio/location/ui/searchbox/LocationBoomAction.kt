/*
 * Ties each error dialog action to the string resource that the Action interface returns as its
 * label.
 */
package com.renvalio.location.ui.searchbox

import androidx.annotation.StringRes
import com.renvalio.error.action.Action
import com.renvalio.location.R

/**
 * Actions offered on location error dialogs.
 */
enum class LocationBoomAction(@StringRes private val actionTextRes: Int) : Action {
    SETTINGS(R.string.error_settings_action),
    CANCEL(R.string.error_cancel_action),
    RETRY(R.string.error_retry_action);

    override fun getLabelId(): Int {
        return actionTextRes
    }
}
