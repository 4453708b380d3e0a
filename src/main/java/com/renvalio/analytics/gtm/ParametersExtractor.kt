/*
 * Turns flat configuration maps into typed Android Bundles, and every public call returns Either
 * so that parse and lookup errors come back as Left instead of being thrown. selectParamsToExtract
 * reads the prefixed keys into a table that maps each source field to a default value, a type and
 * an output name. extractParameters then applies that table to each object's field map and
 * produces one Bundle per object. getParamValue separately fetches one string value by key prefix.
 * kotlinClassForType maps a type name to a KClass, and putTypedValue uses that class to pick the
 * matching Bundle setter.
 */
package com.renvalio.analytics.gtm

import android.os.Bundle
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import kotlin.Triple
import kotlin.jvm.JvmOverloads
import kotlin.reflect.KClass

object ParametersExtractor {

    private fun <T : Any> putTypedValue(
        bundle: Bundle,
        extractedParamName: String,
        extractedParam: String,
        clazz: KClass<out T>
    ): Bundle {
        // Matches on the boxed Java class name, so Int::class and Integer::class both give
        // "Integer". A value that doesn't parse throws NumberFormatException, and toBoolean gives
        // false for anything other than "true" in any letter case.
        when (clazz.javaObjectType.simpleName) {
            "Integer" -> bundle.putInt(extractedParamName, extractedParam.toInt())
            "Long" -> bundle.putLong(extractedParamName, extractedParam.toLong())
            "Boolean" -> bundle.putBoolean(extractedParamName, extractedParam.toBoolean())
            "Double" -> bundle.putDouble(extractedParamName, extractedParam.toDouble())
            else -> bundle.putString(extractedParamName, extractedParam)
        }
        return bundle
    }

    /**
     * Any unrecognised type name, including a misspelt one, falls back to String, so the value is
     * stored unparsed.
     */
    private fun kotlinClassForType(typeString: String): KClass<out Any> =
        when (typeString) {
            "Integer" -> Integer::class
            "Long" -> Long::class
            "Boolean" -> Boolean::class
            "Double" -> Double::class
            else -> String::class
        }

    fun extractParameters(
        objectsParams: Map<String, Map<String, String>>,
        paramsToExtract: Map<String, Triple<String, KClass<out Any>, String>>
    ): Either<Throwable, List<Bundle>> =
        attempt {
            val items = mutableListOf<Bundle>()
            // The outer map keys are ignored, and one Bundle is made per object in the map's
            // iteration order.
            objectsParams.values.forEach {
                val itemBundle = Bundle()
                paramsToExtract.keys.forEach { key ->
                    val (defaultValue, `class`, extractedParamName) = paramsToExtract.getValue(key)
                    putTypedValue(
                        itemBundle,
                        extractedParamName,
                        it[key] ?: defaultValue,
                        `class`
                    )
                }
                items.add(itemBundle)
            }
            items
        }

    fun getParamValue(gtmMap: Map<String, Any>, prefix: String): Either<Throwable, String> =
        attempt {
            // Picks the first matching key in the map's iteration order. If nothing matches, the
            // index throws, and a non-String value fails the cast; both end as Left.
            val filteredKeys = gtmMap.keys.filter { it.startsWith(prefix) }
            val key = filteredKeys[0]
            return@attempt gtmMap.getValue(key) as String
        }

    @JvmOverloads
    fun selectParamsToExtract(
        gtmMap: Map<String, Any>,
        prefix: String,
        delimiter: String = "."
    ): Either<Throwable, Map<String, Triple<String, KClass<out Any>, String>>> =
        attempt {
            val filteredKeys = gtmMap.keys.filter { it.startsWith(prefix) }
            val valuesMap: MutableMap<String, Triple<String, KClass<out Any>, String>> =
                emptyMap<String, Triple<String, KClass<out Any>, String>>().toMutableMap()

            // Keys hold the parameter and its type after the prefix; values hold the node name and the default value
            filteredKeys.forEach {
                // The first segment, the prefix, is dropped, and a key with fewer than two further
                // segments throws below. Splitting is on the literal delimiter, not a regex.
                val splitKey = it.split(delimiter).drop(1)
                val dataForParameter = splitKey[0]
                val nodeDataType = splitKey[1]
                // A value with fewer than two parts throws, and extra parts are ignored. For
                // example, key "restaurant.id.Integer" with value "item_id.0" gives the entry
                // item_id to ("0", Integer, "id").
                val (gtmNodeName, defaultValue) = (gtmMap[it] as String).split(delimiter)
                val nodeType = kotlinClassForType(nodeDataType)

                var parameterName = gtmNodeName

                // valuesMap keeps one entry per key, so appending the parameter stops several
                // "default" nodes from overwriting each other. For parameter "id", the objects are
                // then read at field "defaultid".
                if (gtmNodeName == "default")
                    parameterName += dataForParameter

                valuesMap += parameterName to Triple(defaultValue, nodeType, dataForParameter)
            }
            return@attempt valuesMap
        }

}

/** Runs [block], giving its value as Right or what it threw as Left. */
private inline fun <T> attempt(block: () -> T): Either<Throwable, T> =
    try {
        block().right()
    } catch (e: Throwable) {
        e.left()
    }
