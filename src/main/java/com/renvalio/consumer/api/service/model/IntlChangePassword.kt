/*
 * Carries a tenant and the old and new password as a JSON body with the keys Tenant, OldPassword
 * and NewPassword.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so other Kotlin code cannot read them back; Gson still reads the
 * fields by reflection.
 */
data class IntlChangePassword(@SerializedName("Tenant")
                              private val tenant: String,
                              @SerializedName("OldPassword")
                              private val oldPassword: String,
                              @SerializedName("NewPassword")
                              private val newPassword: String)
