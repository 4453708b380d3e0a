/*
 * Checks that Dates.humanizeMinutesTime spells a minute count as days, hours and minutes from the
 * app's resources, dropping parts that are zero.
 */
package com.renvalio.utilities

import com.renvalio.utilities.time.Dates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatesTest {

    @Test
    fun humanizesMinutesLeavingOutZeroParts() {
        val resources = RuntimeEnvironment.getApplication().resources

        // 1505 is 1440 + 60 + 5, which gives one day, one hour and five minutes.
        assertEquals("1 day 1 hour 5 minutes", Dates.humanizeMinutesTime(resources, 1505))
        assertEquals("2 hours", Dates.humanizeMinutesTime(resources, 120))
        assertEquals("", Dates.humanizeMinutesTime(resources, 0))
    }
}
