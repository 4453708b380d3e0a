/*
 * Keeps one random session token in a disk cache under a fixed key. getSession returns the stored
 * token while its entry is valid, and otherwise saves and returns a new token with a three-minute
 * lifetime. consumeSession returns the stored token and deletes the entry, so the next getSession
 * call starts a new token.
 */
package com.renvalio.location.api.autocomplete.network

import com.renvalio.location.api.autocomplete.cache.DiskCache
import com.renvalio.location.api.autocomplete.cache.model.CacheEntry
import com.renvalio.location.api.autocomplete.cache.model.isValid
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GooglePlacesSession @Inject internal constructor(
    private val cache: DiskCache
) {
    // Factory to create a new CacheEntry with value = guid with a lifetime of 3 minutes
    private fun createSession(): CacheEntry<String> {
        return CacheEntry(
            value = UUID.randomUUID().toString(),
            timeToLiveInMillis = TimeUnit.MINUTES.toMillis(3)
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadCacheEntry(): CacheEntry<String>? =
        cache.getFromJson("google_places_session", CacheEntry::class) as CacheEntry<String>?

    fun consumeSession(): String {
        val entry = loadCacheEntry()

        // The token is consumed, so it should be invalidated
        cache.remove("google_places_session")
        // An absent entry yields an empty string; the entry's lifetime is not checked here, so an
        // expired token can still be returned.
        return entry?.value ?: ""
    }

    fun getSession(): String {
        val entry = loadCacheEntry()
        return if (entry.isValid()) {
            entry!!.value

        } else {
            val newEntry = createSession()
            cache.saveAsJson("google_places_session", newEntry)
            return newEntry.value
        }
    }
}
