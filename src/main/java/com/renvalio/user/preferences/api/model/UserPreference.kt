package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

/**
 * Provides model for a user preference (UK version).
 */
data class UserPreference(@SerializedName("DisplayName") var DisplayName: String,
                          @SerializedName("Sort") var sort: Int,
                          @SerializedName("Key") var key: String,
                          @SerializedName("Push") var push: Boolean,
                          @SerializedName("Email") var email: Boolean,
                          @SerializedName("Sms") var sms: Boolean)
