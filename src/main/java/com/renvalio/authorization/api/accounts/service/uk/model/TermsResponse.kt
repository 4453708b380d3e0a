package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

/**
 * The current terms and conditions; only the id is sent back on sign-up.
 */
data class TermsResponse(
    @SerializedName("Id")
    val id: Int
)
