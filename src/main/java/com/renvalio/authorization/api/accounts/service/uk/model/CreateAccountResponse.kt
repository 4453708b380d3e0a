/*
 * Sign-up result; the id may be absent from the body.
 */
package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

data class CreateAccountResponse(
    @SerializedName("Id")
    val id: String?
)
