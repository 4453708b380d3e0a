/*
 * Flattens objects into strings by reflection and parses such strings back into maps. Each
 * property is written as name==value, properties are joined by ##, and objects are joined by ||.
 * Parsing yields only strings, so the original types are lost.
 */
package com.renvalio.analytics.gtm

import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

object GtmObjectConverter {

    const val EMPTY_STRING = ""
    const val PROPERTIES_SEPARATOR = "##"
    const val KEY_VALUE_SEPARATOR = "=="
    const val OBJECT_SEPARATOR = "||"

    /**
     * The properties come from the reified T, not from obj's runtime class. isAccessible allows
     * private ones to be read. Values go through string concatenation, so a = 1 and b = null give
     * "a==1##b==null".
     */
    inline fun <reified T : Any> objectToString(obj: T): String {
        var output: String = EMPTY_STRING
        T::class.memberProperties.forEach { property ->
            property.isAccessible = true
            output += property.name + KEY_VALUE_SEPARATOR + property.get(obj) + PROPERTIES_SEPARATOR
        }
        return output.removeSuffix(PROPERTIES_SEPARATOR)
    }

    /**
     * An empty list gives "". Each object is built as in objectToString, followed by ||, and the
     * final || is removed.
     */
    inline fun <reified T : Any> objectsToString(objects: List<T>): String {
        val output = StringBuilder()
        objects.forEach {
            var objectOutput = EMPTY_STRING
            T::class.memberProperties.forEach { property ->
                property.isAccessible = true
                objectOutput += property.name + KEY_VALUE_SEPARATOR + property.get(it) + PROPERTIES_SEPARATOR
            }
            output.append(objectOutput.removeSuffix(PROPERTIES_SEPARATOR)).append(OBJECT_SEPARATOR)
        }
        return output.removeSuffix(OBJECT_SEPARATOR).toString()
    }

    fun stringToObjectProperties(objectString: String): Map<String, String> {
        var output = emptyMap<String, String>()
        objectString.split(PROPERTIES_SEPARATOR).forEach { property ->
            val propertyList = property.split(KEY_VALUE_SEPARATOR)
            // A piece without "==" makes propertyList[1] throw IndexOutOfBoundsException, and so
            // does an empty input. A value containing "==" keeps only its first segment, and a
            // repeated key keeps its last value.
            output += propertyList[0] to propertyList[1]
        }
        return output
    }

    /**
     * Keys are positional, so "a==1||a==2" becomes object0 -> {a=1} and object1 -> {a=2}.
     */
    fun stringToObjects(objectsString: String): Map<String, Map<String, String>> {
        var output = emptyMap<String, Map<String, String>>()
        objectsString.split(OBJECT_SEPARATOR).forEachIndexed { index, objectString ->
            output += "object$index" to stringToObjectProperties(objectString)
        }
        return output
    }
}
