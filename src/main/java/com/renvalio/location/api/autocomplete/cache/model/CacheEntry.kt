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
