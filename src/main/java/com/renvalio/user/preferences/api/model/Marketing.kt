/*
 * Gson model wrapping the channel flags for marketing messages.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class Marketing(@SerializedName("channel") var channel: Channel)
