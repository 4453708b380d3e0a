/*
 * Gson model pairing transactional channel flags with flags for each notification type.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class Transactional(@SerializedName("channel") var channel: Channel,
                         @SerializedName("notification") var notification: Notification)
