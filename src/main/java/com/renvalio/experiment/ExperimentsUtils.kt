/*
 * Parses a JSON object of experiments into a map keyed by the object's property names.
 */
package com.renvalio.experiment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

object ExperimentsUtils {

    @JvmStatic
    fun getExperimentsFromJsonString(experimentsJson: String?, gson: Gson): Map<String, Experiment<*>> =
        if (experimentsJson.isNullOrBlank()) {
            emptyMap()
        } else {
            val typeOfHashMap = object : TypeToken<HashMap<String?, Experiment<*>?>?>() {}.type
            gson.fromJson(experimentsJson, typeOfHashMap)
        }
}
