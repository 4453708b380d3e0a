/*
 * Builds and logs analytics tracking events for content-card interactions and for several offers
 * and stamp-card screen actions. Card events start from buildCardEvent, which fills a common set
 * of fields from the card. Each card method then adds voucher-code or call-to-action data
 * depending on the card's type and hands the builder to logEvent, which builds it and sends it
 * through the injected EventLogger. The other methods build events of type "SimpleV2" or "Screen"
 * with fixed fields. No state is kept besides the logger.
 */
package com.renvalio.offers.analytics

import android.net.Uri
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.PromotionCard2
import com.renvalio.offers.data.VoucherCard
import com.renvalio.offers.data.contentCardId
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

class CardAnalytics @Inject constructor(
    private val eventLogger: EventLogger
) {

    /**
     * Fills the screen, action and fixed category and type fields. Title, position and deeplink
     * are added only when the card has them, so a missing value leaves its key out instead of
     * logging null.
     */
    private fun buildCardEvent(card: CustomCard, action: String, screenName: String) =
        createBuilder().apply {
            addData("screenName", screenName)
            addData("braze_contentAction", action)
            addData("braze_contentCategory", "ADVERTISING")
            addData("braze_contentType", "contentCard")
            addData("braze_contentId", card.contentCardId)
            card.line1?.let { addData("braze_contentTitle", it) }
            card.order?.let { addData("braze_contentPosition", it) }

            card.deeplink?.let {
                try {
                    val uri = Uri.parse(it)
                    // App deeplinks are logged as host, path and query; other links as the URL's file part
                    if (uri.scheme?.startsWith("just-eat-") == true) {
                        addData(
                            "braze_contentDeeplink",
                            "${uri.host}${uri.path ?: ""}${
                                if (!uri.query.isNullOrEmpty()) "?${uri.query}" else ""
                            }"
                        )
                    } else {
                        addData("braze_contentDeeplink", URL(it).file)
                    }
                } catch (malformedUrlException: MalformedURLException) {
                    // Just don't log it
                }
            }
        }

    /**
     * Every card event starts with type "BrazeContent"; loginButtonClicked replaces this with a
     * later setType call.
     */
    private fun createBuilder(): TrackingEvent.Builder =
        TrackingEvent.builder().setType("BrazeContent")

    /**
     * The event is built only here, so callers can keep adding data to the builder until they log
     * it.
     */
    private fun logEvent(builder: TrackingEvent.Builder) {
        eventLogger.logEvent(builder.build())
    }

    internal fun cardDismissed(
        customCard: CustomCard,
        screen: String = "/account/offers"
    ) {
        // The voucher code is added after the shared fields, and only for a VoucherCard whose code
        // is non-null.
        val builder = buildCardEvent(customCard, "swipe_dismiss", screen)
        if (customCard is VoucherCard) {
            customCard.voucherCode?.let { builder.addData("braze_customVoucherCode", it) }
        }
        logEvent(builder)
    }

    internal fun cardSelected(
        customCard: CustomCard,
        screen: String = "/account/offers"
    ) {
        val builder = buildCardEvent(customCard, "click", screen)

        // A VoucherCard gets CTA "voucher" plus its code, and a PromotionCard2 gets CTA "menu".
        // Any other card is logged with the shared fields only.
        when (customCard) {
            is VoucherCard -> {
                customCard.voucherCode?.let { builder.addData("braze_customVoucherCode", it) }
                builder.addData("braze_contentCTA", "voucher")
            }

            is PromotionCard2 -> {
                builder.addData("braze_contentCTA", "menu")
            }
            else -> Unit
        }
        logEvent(builder)
    }

    internal fun cardViewed(
        customCard: CustomCard,
        screen: String = "/account/offers"
    ) {
        val builder = buildCardEvent(customCard, "view", screen)
        if (customCard is VoucherCard) {
            customCard.voucherCode?.let { builder.addData("braze_customVoucherCode", it) }
        }
        logEvent(builder)
    }

    /**
     * This event starts from the plain builder rather than createBuilder, so it carries none of
     * the card fields.
     */
    internal fun homeOffersBannerClicked() {
        val builder: TrackingEvent.Builder = TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screen", "/home")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "banner_offers_promotion")
            .addData("eventLabel", "click_banner_home")
        logEvent(builder)
    }

    internal fun loginButtonClicked(screen: String) {
        // The "BrazeContent" type from createBuilder is overwritten with "SimpleV2". The screen
        // goes under "screenName" here, while the other SimpleV2 events use "screen".
        val builder: TrackingEvent.Builder = createBuilder().setType("SimpleV2").apply {
            addData("screenName", screen)
            addData("eventCategory", "engagement")
            addData("eventAction", "click_login_offers")
        }
        logEvent(builder)
    }

    /**
     * This event is built and logged inline instead of through logEvent, with the same result.
     */
    internal fun offersScreenStarted() {
        TrackingEvent.builder()
            .setType("Screen")
            .addData("screen", "/account/offers")
            .addData("screenName", "/account/offers")
            .build()
            .also { eventLogger.logEvent(it) }
    }

    /**
     * Unlike cardSelected, this always sets CTA "menu" whatever the card type, and it never adds a
     * voucher code.
     */
    internal fun primaryCtaCardSelected(
        customCard: CustomCard,
        screen: String = "/account/offers"
    ) {
        val builder = buildCardEvent(customCard, "click", screen).apply {
            addData("braze_contentCTA", "menu")
        }
        logEvent(builder)
    }

    internal fun serpCtaClicked() {
        val builder: TrackingEvent.Builder = TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screen", "/account/offers")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "click_find_restaurants_freedelivery")
        logEvent(builder)
    }

    /**
     * This event and stampCardsPageLoggedOut share the same screen and action and differ only in
     * their label, "no_cards" versus "logged_out".
     */
    fun stampCardsPageIsEmpty() {
        val builder: TrackingEvent.Builder = TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screen", "/account/stampcards")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "view_stampcards")
            .addData("eventLabel", "no_cards")
        logEvent(builder)
    }

    internal fun stampCardsPageLoggedOut() {
        val builder: TrackingEvent.Builder = TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screen", "/account/stampcards")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "view_stampcards")
            .addData("eventLabel", "logged_out")
        logEvent(builder)
    }
}
