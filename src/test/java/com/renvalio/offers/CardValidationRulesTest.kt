/*
 * Runs a list of hand-made content cards through GetDisplayableCardsUseCase, using a CardValidator
 * built from four validators, and checks which cards remain and in what order. switchCountry
 * supplies the app from which the logger, gson, crash logger and feature managers are drawn. The
 * clock is fixed, so every display-time window is judged against the same instant. The auth
 * validator uses AuthStateProvider.NOOP, and the cards are built by the card helper from plain
 * JSON.
 */
package com.renvalio.offers

import com.renvalio.configuration.CountryCode
import com.renvalio.app.switchCountry
import org.robolectric.annotation.Config
import com.renvalio.app.LocalBackendApplication
import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.offers.featureflags.FirstTimeCustomerFeature
import com.renvalio.offers.logging.OffersLogger
import com.renvalio.offers.scaffold.GetDisplayableCardsUseCase
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardAuthValidator
import com.renvalio.offers.validation.CardDataValidator
import com.renvalio.offers.validation.CardFeatureValidator
import com.renvalio.offers.validation.CardTimeValidator
import com.renvalio.offers.validation.CardValidator
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/** The rules that decide which content cards a list shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class CardValidationRulesTest {

    @Test
    fun invalidCardsAreDroppedAndOneCardPerTitleIsShownInOrder() {
        // The UK app that the validators below take their dependencies from.
        val app = switchCountry(CountryCode.UK)
        // Monday 12:00.
        val clock = Clock.fixed(Instant.parse("2030-03-04T12:00:00Z"), ZoneOffset.UTC)
        // Combines checks on the card's data (such as its link), on auth, on display times and on
        // the first-time-customer feature.
        val validator = CardValidator(
            CardDataValidator(OffersLogger(app.kirk())),
            CardAuthValidator(AuthStateProvider.NOOP),
            CardTimeValidator(clock, app.gson(), app.crashLogger()),
            CardFeatureValidator(FirstTimeCustomerFeature(app.experimentManager(), app.featureFlagManager()))
        )
        // The list is given out of order, and two cards share the title "Kept first" with orders 1
        // and 5. The output therefore shows both sorting by the order extra and keeping one card
        // per title.
        val cards = listOf(
            card("Kept second", "voucher", "order" to "2"),
            card("Kept first", "promotion_1", "order" to "1", url = "https://www.example.com/offers"),
            card("Kept first", "promotion_1", "order" to "5"),
            card("Relative link", "promotion_1", url = "menu/12"),
            card("For members", "voucher", "offer_auth_required" to "true"),
            card("Weekends only", "voucher", "display_times_json" to """{"Sat":[{"Start":"09:00","End":"17:00"}]}"""),
            card("Lunch today", "voucher", "order" to "3", "display_times_json" to """{"Mon":[{"Start":"11:00","End":"14:00"}]}"""),
            card("First order", "restaurant_ftc_offer", "restaurant_id" to "r-1", "subtitle" to "10% off"),
            card("Unknown kind", "holiday_banner"),
            card("Stamp card", "stamp_card")
        )

        // The set passed here names the kinds this list shows, so stamp_card, which is not in it,
        // tests that filter.
        val shown = GetDisplayableCardsUseCase()(
            cards, setOf(CustomCardType.VOUCHER, CustomCardType.PROMOTION_1, CustomCardType.RESTAURANT_FTC_OFFER), validator
        )

        // Dropped: a link with no scheme or host, a members' card for a guest, a card outside its display times,
        // an unknown kind, a kind this list does not show, a repeated title. The first-order card (its feature on) comes
        // after the ordered ones.
        assertEquals(listOf("Kept first", "Kept second", "Lunch today", "First order"), shown.map { (it as ShortNewsCard).title })
        // Of the two cards titled "Kept first", the one ordered first.
        assertEquals("1", shown.first().extras["order"])
    }

    /**
     * Builds a short_news card from JSON through Card.fromJson. The id is built from the title's
     * hash, the description is empty and a null url becomes JSON null. The extras object holds the
     * type first, and any extra with the key "type" would replace it.
     */
    private fun card(title: String, type: String, vararg extras: Pair<String, String>, url: String? = null): Card =
        Card.fromJson(JSONObject()
            .put("id", "Y2M9${title.hashCode()}")
            .put("type", "short_news")
            .put("title", title)
            .put("description", "")
            .put("url", url ?: JSONObject.NULL)
            .put("created", 1_700_000_000L)
            .put("extras", JSONObject(mapOf("type" to type) + extras)))
}
