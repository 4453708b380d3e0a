/*
 * Gson model of UK preferences as a list of keyed entries.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class UkPreferenceResponse(@SerializedName("Preferences") val preferences: List<UserPreference>) {

  fun enablePushNotificationsForOrderUpdates() {
    // Sets push on the first entry keyed orderstatus, and does nothing if there is none.
    preferences.firstOrNull { it.key == KEY_ORDER_STATUS }?.push = true
  }

  private companion object {
    @SuppressWarnings("MagicString")
    const val KEY_ORDER_STATUS = "orderstatus"
  }
}
