/*
 * Business domains for which communication preferences can be requested.
 */
package com.renvalio.user.preferences.api.model.domain

enum class CommunicationType(val value: String) {
    MARKETING("marketing")
}
