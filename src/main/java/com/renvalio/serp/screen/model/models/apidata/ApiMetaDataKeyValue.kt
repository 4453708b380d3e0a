/*
 * Serializable string pair read from fields named "Key" and "Value"; neither may be null.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiMetaDataKeyValue(
    @SerialName("Key") val key: String,
    @SerialName("Value") val value: String,
)
