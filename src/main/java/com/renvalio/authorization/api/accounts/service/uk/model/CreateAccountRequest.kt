package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

/**
 * UK sign-up body; the terms id is the one just read from the terms endpoint.
 */
data class CreateAccountRequest(
    @SerializedName("Password")
    val password: String,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("EmailAddress")
    val emailAddress: String,
    @SerializedName("InstallationId")
    val installationId: String?,
    @SerializedName("DeviceModel")
    val deviceModel: String,
    @SerializedName("DeviceType")
    val deviceType: String,
    @SerializedName("TermsId")
    val termsId: Int,
    @SerializedName("WantsNewsletter")
    val wantsNewsletter: Boolean
)
