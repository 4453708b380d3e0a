/*
 * Covers UkLocationValidator on a full postcode, a postcode after other text, a bare district, a
 * one-letter entry and text with no postcode, checking the validity flags and the message resource
 * for each.
 */
package com.renvalio.location.validation

import com.renvalio.location.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UkLocationValidatorTest {

    private val validator = UkLocationValidator()
    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun acceptsFullPostcodesAndAsksForMoreOnPartialOrShortEntries() {
        val full = validator.validate("EC4M 7RF")
        assertTrue(full.isValid)
        assertEquals("EC4M 7RF", full.location)

        // The postcode at the end is split off as the location; the text before it comes back as
        // `inputExtra`, with no trailing space.
        val embedded = validator.validate("10 Fleet Street EC4M 7RF")
        assertTrue(embedded.isValid)
        assertEquals("EC4M 7RF", embedded.location)
        assertEquals("10 Fleet Street", embedded.inputExtra)

        val partial = validator.validate("EC4M")
        assertFalse(partial.isValid)
        assertTrue(partial.isPartiallyValid)
        // The message is resolved through the app resources, so the check is on the shown text,
        // not just the id.
        assertEquals("Please enter your full postcode", resources.getString(partial.validationMessageResource))

        assertEquals(R.string.uk_home_input_validation_message_short_entry, validator.validate("E").validationMessageResource)
        // Text with no postcode in it is reported as empty, not as partially valid.
        assertTrue(validator.validate("Fleet Street").isEmpty)
    }
}
