/*
 * Chooses the view to build for each Braze in-app message. Modal messages whose extras carry a
 * custom_ui value get an inflated BrazeGlazedInAppMessageModalView. Every other supported type
 * goes to the matching stock Appboy factory, and any other type throws IllegalArgumentException.
 */
package com.renvalio.braze

import android.app.Activity
import android.view.View
import com.appboy.models.IInAppMessage
import com.appboy.models.InAppMessageFull
import com.appboy.models.InAppMessageHtmlFull
import com.appboy.models.InAppMessageModal
import com.appboy.models.InAppMessageSlideup
import com.appboy.ui.inappmessage.IInAppMessageViewFactory
import com.appboy.ui.inappmessage.factories.AppboyFullViewFactory
import com.appboy.ui.inappmessage.factories.AppboyHtmlFullViewFactory
import com.appboy.ui.inappmessage.factories.AppboyModalViewFactory
import com.appboy.ui.inappmessage.factories.AppboySlideupViewFactory
import com.appboy.ui.inappmessage.listeners.AppboyInAppMessageWebViewClientListener
import com.renvalio.braze.view.BrazeGlazedInAppMessageModalView
import javax.inject.Inject

public class BrazeInAppMessageViewFactory @Inject constructor() : IInAppMessageViewFactory {

    /**
     * The stock factories are created once per instance and reused for every message of their
     * type.
     */
    private val defaultModalFactory = AppboyModalViewFactory()
    private val defaultSlideupFactory = AppboySlideupViewFactory()
    private val defaultFullFactory = AppboyFullViewFactory()
    /**
     * The HTML factory needs a web view client listener and is given the stock one.
     */
    private val defaultHtmlFactory = AppboyHtmlFullViewFactory(AppboyInAppMessageWebViewClientListener())

    override fun createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage): View {

        // Order matters: isCustomUiMessage is true only for InAppMessageModal, so the custom check
        // must run first or the plain modal branch would catch those messages.
        return when {
            inAppMessage.isCustomUiMessage() -> {
                createGlazedModalView(activity, inAppMessage)
            }
            inAppMessage is InAppMessageModal -> {
                defaultModalFactory.createInAppMessageView(activity, inAppMessage)
            }
            inAppMessage is InAppMessageSlideup -> {
                defaultSlideupFactory.createInAppMessageView(activity, inAppMessage)
            }
            inAppMessage is InAppMessageFull -> {
                defaultFullFactory.createInAppMessageView(activity, inAppMessage)
            }
            inAppMessage is InAppMessageHtmlFull -> {
                defaultHtmlFactory.createInAppMessageView(activity, inAppMessage)
            }
            else -> throw IllegalArgumentException("Unknown InAppMessage type: $inAppMessage ")
        }
    }

    private fun createGlazedModalView(
        activity: Activity,
        inAppMessage: IInAppMessage
    ): BrazeGlazedInAppMessageModalView {
        // Inflates with a null parent, so no parent is used for layout params. The cast requires
        // the layout root to be a BrazeGlazedInAppMessageModalView, otherwise it throws
        // ClassCastException.
        return (activity.layoutInflater.inflate(modalLayoutId, null) as BrazeGlazedInAppMessageModalView)
            .apply {
                // This cast relies on isCustomUiMessage having been checked first, since it is
                // true only for InAppMessageModal. Called with any other type, it throws
                // ClassCastException.
                setInAppMessage(inAppMessage as InAppMessageModal)
            }
    }
}
