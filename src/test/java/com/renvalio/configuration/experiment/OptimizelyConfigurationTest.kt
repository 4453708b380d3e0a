package com.renvalio.configuration.experiment

import com.renvalio.configuration.SystemTimeProvider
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
        val config = OptimizelyConfiguration(RuntimeEnvironment.getApplication(), systemTimeProvider = SystemTimeProvider())
        val client = runBlocking { config.getClientWithLocalConfig() }
        assertEquals("1", client.projectConfig?.revision)
    }
}
