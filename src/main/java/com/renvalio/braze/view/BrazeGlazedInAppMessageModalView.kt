package com.renvalio.braze.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.appboy.models.InAppMessageModal
import com.appboy.ui.inappmessage.views.AppboyInAppMessageModalView
import com.renvalio.braze.R

/**
 * The modal in-app message in the app's own style, used for messages whose extras ask for the
 * custom UI (see isCustomUiMessage). It is the root of R.layout.braze_inapp_message_modal.
 */
class BrazeGlazedInAppMessageModalView(
    context: Context,
    attrs: AttributeSet?
) : AppboyInAppMessageModalView(context, attrs) {

    override fun setInAppMessage(inAppMessage: InAppMessageModal) {
        super.setInAppMessage(inAppMessage)
        findViewById<TextView>(R.id.braze_glazed_message).text = inAppMessage.message
    }
}
