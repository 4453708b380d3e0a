package com.renvalio.utilities.ui

import android.app.Application

import javax.inject.Inject

/**
 * Simple wrapper around the Android orientation states from [Configuration].
 *
 * Does not provide a reversed portrait nor landscape orientation
 */
class OrientationProvider @Inject constructor(private val application: Application) {

    /**
     * Returns a Configuration.ORIENTATION_* value read at call time, so it follows configuration
     * changes.
     */
    fun getRaw(): Int = application.resources.configuration.orientation
}
