/*
 * One error entry inside IntlConsumerUpdateResponse.errors, read from the Property, Status and
 * Message keys.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * All three fields are non-null, so each entry names a property together with an integer status
 * and a text message.
 */
data class IntlConsumerUpdateResponseError(@SerializedName("Property")
                                           val property: String,
                                           @SerializedName("Status")
                                           val status: Int,
                                           @SerializedName("Message")
                                           val message: String)
