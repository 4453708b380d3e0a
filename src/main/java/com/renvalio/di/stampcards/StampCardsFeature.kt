/*
 * Decides whether stamp-card offers show in the basket, search results and menu by combining an
 * experiment kill switch, a UK-only country check and a boolean cached in shared preferences. init
 * waits for the experiment manager and refreshes the in-memory flag. For UK with keepCache on, it
 * swaps that flag for the stored value, subscribes to Appboy content-card updates and requests a
 * refresh. trigger then stores whether any card links to the stamp-cards path, and a successful
 * authentication clears both the flag and the stored value.
 */
package com.renvalio.di.stampcards

import android.app.Application
import android.content.SharedPreferences
import com.appboy.Appboy
import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.appboy.models.cards.Card
import com.renvalio.authorization.api.events.AuthEvent
import com.renvalio.authorization.api.events.AuthEventDispatcher
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.experiment.onInitialised
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.di.AppScope
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject
import javax.inject.Named
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AppScope
class StampCardsFeature(
    private val countryCode: CountryCode,
    private val appboy: Appboy,
    private val sharedPreferences: SharedPreferences,
    private val scope: CoroutineScope,
    private val authEventDispatcher: AuthEventDispatcher,
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature, IEventSubscriber<ContentCardsUpdatedEvent> {

    /**
     * Injection entry point: it resolves the Appboy instance from the Application and forwards
     * everything else unchanged to the primary constructor.
     */
    @Inject
    constructor(
        countryCode: CountryCode,
        application: Application,
        @Named("CommonSharedPreferences") sharedPreferences: SharedPreferences,
        scope: ApplicationScope,
        authEventDispatcher: AuthEventDispatcher,
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager
    ) : this(
        countryCode = countryCode,
        appboy = Appboy.getInstance(application),
        sharedPreferences = sharedPreferences,
        scope = scope,
        authEventDispatcher = authEventDispatcher,
        experimentManager = experimentManager,
        featureFlagManager = featureFlagManager
    )

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.STAMP_CARDS

    /**
     * Each delegate queries the experiment manager on every access, so these values can change
     * between calls rather than being fixed at construction.
     */
    private val basketShowStampCardsOffer: Boolean by booleanVariable(BASKET_VARIABLE_NAME)
    private val serpShowStampCardOffer: Boolean by booleanVariable(SERP_VARIABLE_NAME)
    private val menuShowStampCardsOffer: Boolean by booleanVariable(MENU_VARIABLE_NAME)
    private val keepCache: Boolean by booleanVariable(KEEP_BUCKETING_CACHE)

    /**
     * Starts false, so all three offer checks return false until init or enable has run.
     */
    private var featureEnabled: Boolean = false
    private fun refreshKillSwitch() {
        featureEnabled = isKillSwitchOn()
    }

    fun isBasketShowStampCardsOfferEnabled(): Boolean = isFeatureEnabled() && basketShowStampCardsOffer

    fun isSerpShowStampCardsOfferEnabled(): Boolean = isFeatureEnabled() && serpShowStampCardOffer

    fun isMenuShowStampCardsOfferEnabled(): Boolean = isFeatureEnabled() && menuShowStampCardsOffer

    /**
     * Overrides the Feature check to return the cached decision; the base experiment check stays
     * reachable only through isKillSwitchOn.
     */
    override fun isFeatureEnabled(): Boolean = featureEnabled

    // The default Feature check, used as the kill switch
    fun isKillSwitchOn(): Boolean = super.isFeatureEnabled()

    /**
     * A no-op outside the UK; it stores true only when the kill switch is on and keepCache is set,
     * so a later init reads true.
     */
    fun enable() {
        if (countryCode != CountryCode.UK) return
        refreshKillSwitch()
        if (isKillSwitchOn() && keepCache) {
            storeEnabled(true)
        }
    }

    fun init() {
        experimentManager.onInitialised(scope) {
            refreshKillSwitch()
            if (countryCode != CountryCode.UK) return@onInitialised
            // Example: kill switch on, keepCache true, stored value false, so featureEnabled
            // becomes false. It stays false until a card update stores true and a later init reads
            // it back.
            if (featureEnabled && keepCache) {
                featureEnabled = readStoredEnabled
                appboy.subscribeToContentCardsUpdates(this)
                appboy.requestContentCardsRefresh(true)
                listenSuccessAuthentication()
            } else {
                // Removes the cached value when the kill switch or keepCache is off, so a later
                // init cannot read a value left over from earlier.
                clearStoredEnabled()
            }
        }
    }

    private fun listenSuccessAuthentication() {
        // Collects in the shared scope for as long as it lives; each qualifying init call launches
        // another collector.
        scope.launch {
            authEventDispatcher.authenticationEvents
                .filter { it == AuthEvent.Success }
                .collect {
                    featureEnabled = false
                    clearStoredEnabled()
                }
        }
    }

    /**
     * Writes the stored value only; featureEnabled in memory is not changed here. Example: a card
     * whose url ends in /offers/stamp-cards stores true, while an empty card list stores false.
     */
    override fun trigger(event: ContentCardsUpdatedEvent) {
        val hasStampCards = event.allCards.hasStampCard()
        storeEnabled(hasStampCards)
    }

    /**
     * Returns false when the key has never been written.
     */
    private val readStoredEnabled: Boolean
        get() = sharedPreferences.getBoolean(STAMP_CARDS_CACHE_KEY, false)

    /**
     * apply writes the change asynchronously, so callers do not wait for disk.
     */
    private fun clearStoredEnabled() =
        sharedPreferences.edit().remove(STAMP_CARDS_CACHE_KEY).apply()

    private fun storeEnabled(enabled: Boolean) =
        sharedPreferences.edit().putBoolean(STAMP_CARDS_CACHE_KEY, enabled).apply()

    private fun List<Card>.hasStampCard() = any {
        it.url.endsWith(STAMP_CARDS_DEEPLINK_PATH)
    }

    companion object {

        const val KEY = "feature_stamp_cards"

        const val STAMP_CARDS_DEEPLINK_PATH = "/offers/stamp-cards"
        const val STAMP_CARDS_CUISINE_SEO_NAME = "stampcard-restaurants"

        const val BASKET_VARIABLE_NAME = "basket_show_stamp_cards_offer"
        const val SERP_VARIABLE_NAME = "serp_show_stamp_cards_offer"
        const val MENU_VARIABLE_NAME = "menu_show_stamp_cards_offer"
        /**
         * Experiment variable name that controls whether the cached value is kept and used.
         */
        const val KEEP_BUCKETING_CACHE = "keep_braze_bucketing_cache"
        const val STAMP_CARDS_CACHE_KEY = "is_stamp_cards_enabled"

        // Reads a boolean experiment variable of the feature each time the property is accessed
        private fun booleanVariable(variableName: String) =
            ReadOnlyProperty<Feature, Boolean> { thisRef, _ ->
                thisRef.experimentManager.getFeatureVariableBoolean(
                    thisRef.optimizelyFeatureKey,
                    variableName
                )
            }
    }
}
