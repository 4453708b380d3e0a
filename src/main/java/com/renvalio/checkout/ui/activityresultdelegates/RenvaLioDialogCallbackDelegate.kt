/*
 * Implements RenvaLioDialogCallback by forwarding each callback to a lambda the host can replace,
 * so a screen can set handlers without implementing the interface. Both lambdas do nothing by
 * default.
 */
package com.renvalio.checkout.ui.activityresultdelegates

import android.os.Bundle
import com.renvalio.widget.RenvaLioDialogCallback

class RenvaLioDialogCallbackDelegate : RenvaLioDialogCallback {

    var onPrimaryButtonClick: (String?, Bundle?) -> Unit = { _, _ -> }

    var onDismissed: (String?, Bundle?) -> Unit = { _, _ -> }

    /**
     * The tag and payload are passed through unchanged. Either may be null, so handlers must
     * accept null.
     */
    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        onPrimaryButtonClick(fragmentTag, payload)
    }

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        onDismissed(fragmentTag, payload)
    }
}
