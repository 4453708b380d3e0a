/*
 * Holds one consumer record as Gson reads it from JSON, with each property tied to its capitalised
 * key by SerializedName; phoneNumber is the only nullable field.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

data class UkConsumer(
    @SerializedName("Id") val id: String,
    @SerializedName("CreatedDate") val createdDate: String,
    @SerializedName("EmailAddress") val emailAddress: String,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
    @SerializedName("DateOfBirth") val dateOfBirth: String,
    @SerializedName("TermsAndConditionsId") val termsAndConditionsId: Int,
    @SerializedName("ConsumerStatus") val consumerStatus: String
)
