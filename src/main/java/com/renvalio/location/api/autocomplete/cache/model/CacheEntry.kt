package com.renvalio.location.api.autocomplete.cache.model

import com.google.gson.annotations.SerializedName

/**
 * Creation time defaults to build time. Fixed JSON names keep stored entries parseable if
 * properties are renamed.
 */
internal data class CacheEntry<T>(
    
    @SerializedName("value")
    val value: T,
    
    @SerializedName("creationDateInMillis")
    val creationDateInMillis: Long = System.currentTimeMillis(),
    
    @SerializedName("timeToLiveInMillis")
    val timeToLiveInMillis: Long,
)

/**
 * True while the entry exists and its time to live has not run out.
 */
internal fun CacheEntry<*>?.isValid(): Boolean =
    this != null && System.currentTimeMillis() < creationDateInMillis + timeToLiveInMillis
