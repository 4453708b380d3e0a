/*
 * Stores strings and Gson-encoded objects in a named SharedPreferences under keys that callers
 * choose. getFromJson reads through get and treats an empty string as absent. saveAsJson encodes
 * with the same Gson instance, so stored entries decode back into the same class.
 */
package com.renvalio.location.api.autocomplete.cache

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import javax.inject.Named
import kotlin.reflect.KClass

internal class DiskCache @Inject constructor(
    
    @Named("CommonSharedPreferences") private val preferences: SharedPreferences,
    
    private val gson: Gson,
    
    ) {
    
    /**
     * An absent key returns the empty-string default instead of null.
     */
    operator fun get(key: String) = preferences.getString(key, "")!!
    
    /**
     * Returns null when nothing is stored; an entry that fails to parse is removed.
     */
    fun <T : Any> getFromJson(key: String, clazz: KClass<T>): T? = get(key)
        .takeIf { it.isNotEmpty() }
        ?.let {
            try {
                gson.fromJson(it, clazz.java)
            } catch (ex: JsonSyntaxException) {
                remove(key)

                null
            }
        }
    
    fun remove(key: String) {
        // apply changes the in-memory value at once and writes to disk asynchronously.
        preferences.edit().run { remove(key).apply() }
    }
    
    fun save(key: String, value: String) {
        preferences.edit().run { putString(key, value).apply() }
    }
    
    fun <T> saveAsJson(key: String, value: T) {
        val jsonString = gson.toJson(value)
        
        save(key, jsonString)
    }
}
