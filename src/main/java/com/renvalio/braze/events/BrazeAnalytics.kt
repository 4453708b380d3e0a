/*
 * Turns Braze in-app message events into TrackingEvent records and sends them to the app's
 * EventLogger. Each entry point first builds a base event with buildInAppMessageEvent, then adds a
 * deeplink with addContentDeeplink. It then hands the builder to trackEvent, which builds the
 * event, writes it to the debug log and forwards it. Displays are recorded as view actions, while
 * button presses and slide-up clicks are recorded as click actions.
 */
package com.renvalio.braze.events

import android.net.Uri
import com.appboy.models.IInAppMessage
import com.appboy.models.InAppMessageFull
import com.appboy.models.InAppMessageModal
import com.appboy.models.InAppMessageSlideup
import com.appboy.models.MessageButton
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.logging.Logger
import javax.inject.Inject

class BrazeAnalytics @Inject constructor(private val eventLogger: EventLogger) {

    /**
     * Returns the builder it received so calls can be chained. A null uri, or one with no path
     * segments, adds no deeplink key. For example, a uri ending in /offers/summer stores
     * "/summer".
     */
    private fun addContentDeeplink(builder: TrackingEvent.Builder, uri: Uri?): TrackingEvent.Builder {
        // Only the last path segment of the deeplink is tracked.
        uri?.lastPathSegment?.let {
            builder.addData(BRAZE_CONTENT_DEEPLINK, "/$it")
        }
        return builder
    }

    /**
     * Sets the constant type, id and content type, and fills in the given action and the message's
     * category.
     */
    private fun buildInAppMessageEvent(action: String, message: IInAppMessage): TrackingEvent.Builder {
        val builder = TrackingEvent.builder().setType(BRAZE_CONTENT)
        builder.addData(BRAZE_CONTENT_ID, BRAZE_CONTENT_ID_VALUE)
        builder.addData(BRAZE_CONTENT_ACTION, action)
        builder.addData(BRAZE_CONTENT_CATEGORY, getMessageCategory(message))
        // The message body text is stored under the title key.
        builder.addData(BRAZE_CONTENT_TITLE, message.message)
        builder.addData(BRAZE_CONTENT_TYPE, BRAZE_CONTENT_TYPE_VALUE)
        return builder
    }

    /**
     * Chooses by the runtime class of the message: full, modal and slide-up each get their own
     * value, and any other IInAppMessage falls back to "other".
     */
    private fun getMessageCategory(message: IInAppMessage) =
        when (message) {
            is InAppMessageFull -> BRAZE_MESSAGE_FULL_CATEGORY_VALUE
            is InAppMessageModal -> BRAZE_MESSAGE_MODAL_CATEGORY_VALUE
            is InAppMessageSlideup -> BRAZE_MESSAGE_SLIDEUP_CATEGORY_VALUE
            else -> BRAZE_OTHER_CATEGORY_VALUE
        }

    /**
     * The event is built once, and that same instance is both logged and sent to the event logger.
     */
    private fun trackEvent(builder: TrackingEvent.Builder) {
        val trackingEvent = builder.build()
        Logger.d("BrazeAnalytics", "Track Braze: %s", trackingEvent)

        eventLogger.logEvent(trackingEvent)
    }

    /**
     * Recorded as a view, with the deeplink taken from the message's own uri.
     */
    internal fun logInAppMessageDisplayed(message: IInAppMessage) {
        addContentDeeplink(buildInAppMessageEvent(BRAZE_ACTION_VIEW, message), message.uri)
            .also(::trackEvent)
    }

    /**
     * The deeplink comes from the pressed button's uri, not the message's. The button text is
     * added as the CTA before the deeplink key.
     */
    internal fun logInAppMessagePrimaryAction(message: IInAppMessage, button: MessageButton) {
        addContentDeeplink(buildInAppMessageEvent(BRAZE_ACTION_CLICK, message).apply {
            addData(BRAZE_CONTENT_CTA, button.text)
        }, button.uri).also(::trackEvent)
    }

    /**
     * Accepts only slide-up messages and records a click using the message's own uri, with no CTA
     * entry.
     */
    internal fun logSlideupInAppMessageClicked(message: InAppMessageSlideup) {
        addContentDeeplink(
            buildInAppMessageEvent(BRAZE_ACTION_CLICK, message), message.uri
        ).also(::trackEvent)
    }

    /**
     * These are the payload keys and fixed values. The keys share the braze_ prefix, and the only
     * actions are "view" and "click".
     */
    companion object {
        private const val BRAZE_CONTENT = "BrazeContent"
        private const val BRAZE_CONTENT_ID = "braze_contentId"
        private const val BRAZE_CONTENT_ID_VALUE = "In App Message"
        private const val BRAZE_CONTENT_ACTION = "braze_contentAction"
        private const val BRAZE_CONTENT_CATEGORY = "braze_contentCategory"
        private const val BRAZE_MESSAGE_FULL_CATEGORY_VALUE = "full"
        private const val BRAZE_MESSAGE_MODAL_CATEGORY_VALUE = "modal"
        private const val BRAZE_MESSAGE_SLIDEUP_CATEGORY_VALUE = "slideup"
        private const val BRAZE_OTHER_CATEGORY_VALUE = "other"
        private const val BRAZE_CONTENT_TITLE = "braze_contentTitle"
        private const val BRAZE_CONTENT_TYPE = "braze_contentType"
        private const val BRAZE_CONTENT_TYPE_VALUE = "inAppMessage"
        private const val BRAZE_ACTION_VIEW = "view"
        private const val BRAZE_CONTENT_CTA = "braze_contentCTA"
        private const val BRAZE_ACTION_CLICK = "click"
        private const val BRAZE_CONTENT_DEEPLINK = "braze_contentDeeplink"
    }
}
