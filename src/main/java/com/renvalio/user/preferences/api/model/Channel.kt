/*
 * Gson model of on/off flags for the SMS, push and email channels.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class Channel(@SerializedName("sms") var sms: Boolean,
                   @SerializedName("push") var push: Boolean,
                   @SerializedName("email") var email: Boolean)
