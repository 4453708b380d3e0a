/*
 * Checks that HomeDispatcher, asked to rebuild the activity stack, starts a view intent for the
 * home deep link that is scoped to the app's package and starts a fresh task.
 */
package com.renvalio.dispatcher

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeDispatcherTest {

    @Test
    fun startsHomeAsTheRootOfAFreshTaskWhenAskedTo() {
        val application: Application = RuntimeEnvironment.getApplication()

        // The generated factory builds the dispatcher with no DI graph. Passing true adds
        // createActivityStack=true to the link.
        HomeDispatcher_Factory.create().get().goToHomeScreen(application, true)

        // Robolectric records the started intent on the application's shadow without launching
        // anything.
        val started = shadowOf(application).nextStartedActivity
        assertEquals("dispatcher://home?createActivityStack=true", started.dataString)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(application.packageName, started.`package`)
        val freshTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Both flags must be set; other flags may be set too.
        assertTrue(started.flags and freshTask == freshTask)
    }
}
