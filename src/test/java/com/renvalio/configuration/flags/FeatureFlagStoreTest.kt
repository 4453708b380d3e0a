/*
 * Checks how flag values are resolved: FlagsFactory parses the raw features resource into
 * FlagValues. JsonFlagStore serves those values to FeatureFlagManager, which prefers a country's
 * value, falls back to "default", and treats an unknown key as FALSE.
 */
package com.renvalio.configuration.flags

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.api.R
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.flags.feature.JsonFlagStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureFlagStoreTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun theRawFeaturesFileHoldsADefaultForEveryFlagAndEachCountrysForm() {
        val values = FlagsFactory.getFlagValues(resources, R.raw.features)!!
        // getValue throws if the file has no "default" entry.
        val defaults = values.countryFeatureFlags!!.getValue("default")

        // The two sets are compared whole: every Flag must have a default, and the file may hold
        // no key that is not a Flag.
        assertEquals(Flag.values().map { it.key }.toSet(), defaults.keys)

        val store = JsonFlagStore(values)
        assertTrue(FeatureFlagManager(CountryCode.ES, store).isFlagEnabled(Flag.GUEST_CHECKOUT))
        // The bundled file enables places search for ES but not for UK, so the per-country entries
        // are in effect.
        assertTrue(FeatureFlagManager(CountryCode.ES, store).isFlagEnabled(Flag.GOOGLE_PLACES_SEARCH))
        assertFalse(FeatureFlagManager(CountryCode.UK, store).isFlagEnabled(Flag.GOOGLE_PLACES_SEARCH))
    }

    @Test
    fun aCountryValueWinsOverTheDefault() {
        // UK overrides only stamp_cards. Every other key, and every other country, falls through
        // to "default".
        val store = JsonFlagStore(
            FlagValues(
                mapOf(
                    "default" to mapOf("stamp_cards" to false, "locate_me" to true),
                    "UK" to mapOf("stamp_cards" to true)
                )
            )
        )

        assertTrue(FeatureFlagManager(CountryCode.UK, store).isFlagEnabled(Flag.STAMP_CARDS))
        // IT has no entry of its own, so it gets the default false.
        assertFalse(FeatureFlagManager(CountryCode.IT, store).isFlagEnabled(Flag.STAMP_CARDS))
        // locate_me is set only in "default", and IT gets it from there.
        assertTrue(FeatureFlagManager(CountryCode.IT, store).isFlagEnabled(Flag.LOCATE_ME))
        // A key in neither map yields FlagValue.FALSE rather than failing.
        assertEquals(FlagValue.FALSE, store.getValue("IT", "unknown_flag"))
    }
}
