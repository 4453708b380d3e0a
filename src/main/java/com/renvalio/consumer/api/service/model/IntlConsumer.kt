/*
 * Describes a consumer profile from JSON: name, email, phone number, newsletter choice, a status
 * string and whether the phone number may be changed.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * Only phoneNumber is nullable. The status is kept as a plain string, so any value in the JSON is
 * stored as it is.
 */
data class IntlConsumer(@SerializedName("Name")
                        val name: String,
                        @SerializedName("Email")
                        val email: String,
                        @SerializedName("CanChangePhoneNumber")
                        val canChangePhoneNumber: Boolean,
                        @SerializedName("PhoneNumber")
                        val phoneNumber: String?,
                        @SerializedName("WantsNewsletter")
                        val wantsNewsletter: Boolean,
                        @SerializedName("ConsumerStatus")
                        val consumerStatus: String)
