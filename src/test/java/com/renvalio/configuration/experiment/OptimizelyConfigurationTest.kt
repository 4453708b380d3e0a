/*
 * Two checks on experiment setup: the SDK client built from the bundled datafile reports its
 * revision, and ExperimentApiManager keeps an experiment's stored flags when only its variant is
 * changed.
 */
package com.renvalio.configuration.experiment

import android.content.Context
import com.renvalio.configuration.SystemTimeProvider
import com.renvalio.experiment.ExperimentApi
import com.renvalio.experiment.ExperimentApiManager_Factory
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OptimizelyConfigurationTest {
    @Test
    fun theSdkStartsFromTheBundledDatafile() {
        // Uses the real system clock.
        val config = OptimizelyConfiguration(RuntimeEnvironment.getApplication(), systemTimeProvider = SystemTimeProvider())
        // Builds the client inside runBlocking, on the test thread, so the result is ready before
        // the assertion.
        val client = runBlocking { config.getClientWithLocalConfig() }
        // projectConfig is nullable. A client without a parsed datafile would give null and fail
        // here.
        assertEquals("1", client.projectConfig?.revision)
    }

    @Test
    fun aVariantSetInTheDebugMenuKeepsTheExperimentsFlags() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("experiments", Context.MODE_PRIVATE)
        // Seeds one stored experiment, "Checkout", in partition A. commit() writes it
        // synchronously, before the manager reads the preferences.
        preferences.edit().putString("Experiments", """{"Checkout":{"Name":"Checkout","Slot":1,"Partition":"A","Version":2,"UseBackendHttpHeaders":true,"IsTrackingDisabled":false}}""").commit()
        // The API returns an empty Observable, so the stored JSON is the only source of
        // experiments.
        val manager = ExperimentApiManager_Factory.newInstance(ExperimentApi { Observable.empty() }, preferences)

        // Moves "Checkout" from partition A to B.
        manager.updateExperimentVariant("Checkout", "B")

        val experiment = manager.getExperimentOrNull("Checkout")
        // The partition changes, while useBackendHttpHeaders and isTrackingDisabled keep the
        // values seeded above.
        assertEquals("B", experiment.partition)
        assertEquals(true, experiment.useBackendHttpHeaders)
        assertEquals(false, experiment.isTrackingDisabled)
    }
}
