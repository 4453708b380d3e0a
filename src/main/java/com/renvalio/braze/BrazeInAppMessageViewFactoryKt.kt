package com.renvalio.braze

import com.appboy.models.IInAppMessage
import com.appboy.models.InAppMessageModal

internal val modalLayoutId = R.layout.braze_inapp_message_modal

/**
 * True only for modal messages whose extras hold a non-null "custom_ui" value. Null extras or
 * non-modal messages give false.
 */
internal fun IInAppMessage.isCustomUiMessage(): Boolean {
    return if (this is InAppMessageModal) {
        this.extras?.let { extras ->
            extras["custom_ui"] != null // Anything that specifies a value for this tag will be styled.
        } ?: false
    } else {
        false
    }
}
