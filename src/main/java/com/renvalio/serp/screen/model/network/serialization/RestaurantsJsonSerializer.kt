/*
 * Turns a JSON array of restaurants into a list after removing each element that fails to decode
 * on its own, then reports those failures to preferences. Only elements that decode are copied
 * into a new array, which the list serializer decodes again.
 */
package com.renvalio.serp.screen.model.network.serialization

import android.util.Log
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

object RestaurantsJsonSerializer :
    JsonTransformingSerializer<List<ApiRestaurant>>(ListSerializer(ApiRestaurant.serializer())) {

    /**
     * Unknown keys are ignored here, so extra fields alone never cause an element to be dropped.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Being a set, two elements that fail with identical stack traces are stored only once.
        val errors = mutableSetOf<String>()

        // Drops restaurants that fail to parse, collecting their stack traces
        val updatedElement = (element as JsonArray)
            .filter {
                try {
                    val apiRestaurant = json.decodeFromString(ApiRestaurant.serializer(), it.toString())
                    true
                } catch(error: Throwable) {
                    errors.add(Log.getStackTraceString(error))
                    false
                }
            }
            .let {
                JsonArray(it)
            }

        // If the preferences instance cannot be obtained, the report is skipped and the filtered
        // array is still returned.
        try {
            RenvaLioPreferences.getInstance()
        } catch (error: Throwable) {
            null
        }?.updateSearchParsingErrors(errors)
        return updatedElement
    }

}
