package com.renvalio.menu.ui.util

import androidx.fragment.app.Fragment
import com.renvalio.logging.Logger
import com.renvalio.widget.RenvaLioDialogCallback

/**
 * Logs the error when the receiver is null or not a RenvaLioDialogCallback.
 */
internal fun Fragment?.implementsDialogCallBack(error: String) {
    if (this !is RenvaLioDialogCallback) {
        Logger.e("DialogBuilder", error)
    }
}
