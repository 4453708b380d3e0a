/*
 * Gson model of international preferences, split into transactional and marketing sections.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class IntlPreferenceResponse(@SerializedName("transactional") var transactional: Transactional,
                                  @SerializedName("marketing") var marketing: Marketing) {

  /**
   * Changes only the transactional channel, so marketing push stays as it was.
   */
  fun enablePushNotificationsForOrderUpdates() {
    transactional.channel.push = true
  }
}
