/*
 * Loads flag values from a raw JSON resource with Gson and caches the result for the whole
 * process. getFlagValues accepts only the features resource. It parses that resource through
 * parseFlagValues and readRawResource on the first request and returns the same object afterwards.
 */
package com.renvalio.configuration.flags

import android.content.res.Resources
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renvalio.configuration.api.R
import java.io.InputStream

@Suppress("TooGenericExceptionCaught")
object FlagsFactory {

    /**
     * UPPER_CAMEL_CASE maps a Kotlin field such as countryFeatureFlags to the JSON key
     * CountryFeatureFlags.
     */
    val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
        .create()

    var experimentFlagValues: FlagValues? = null
    var featureFlagValues: FlagValues? = null

    private fun parseFlagValues(resources: Resources?, rawResId: Int): FlagValues {
        requireNotNull(resources) { "Resources cannot be null in FlagsFactory" }
        val rawResource = readRawResource(resources, rawResId)
        return gson.fromJson(rawResource, FlagValues::class.java)
    }

    /**
     * A null id, or any exception while opening or reading, gives an empty string instead of an
     * error.
     */
    private fun readRawResource(resources: Resources, rawId: Int?): String {
        var jsonFile: InputStream? = null
        try {
            jsonFile = resources.openRawResource(rawId ?: return "")
            return jsonFile.bufferedReader().use { it.readText() }
        } catch (exception: Exception) {
            exception.message
        } finally {
            jsonFile?.close()
        }
        return String()
    }

    /**
     * Any id other than the features resource throws IllegalArgumentException. Later calls return
     * the cached object and ignore the resources passed in.
     */
    fun getFlagValues(resources: Resources, resourceId: Int): FlagValues? {
        return when (resourceId) {
            R.raw.features -> {
                if (featureFlagValues == null) {
                    featureFlagValues = parseFlagValues(resources, resourceId)
                }
                featureFlagValues
            }
            else -> throw IllegalArgumentException("Flag values must be read from features.json ")
        }
    }
}
