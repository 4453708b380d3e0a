/*
 * Converts a communication preference response into the domain model by copying the default flag
 * and turning each channel name into a known channel.
 */
package com.renvalio.user.preferences.api.model.mapper

import com.renvalio.user.preferences.api.model.CommunicationPreferenceResponse
import com.renvalio.user.preferences.api.model.domain.CommunicationChannel
import com.renvalio.user.preferences.api.model.domain.CommunicationPreference

object CommunicationPreferenceMapper {

    fun map(response: CommunicationPreferenceResponse): CommunicationPreference {
        return response.run {
            // Each name is matched against the value of every CommunicationChannel, and the first
            // match is used. A name with no match becomes UNKNOWN, so the list keeps the same size
            // and order as the response. For example, three names where only the first two match
            // give two channels followed by UNKNOWN.
            CommunicationPreference(
                isDefault = response.isDefault,
                subscribedChannels = response.subscribedChannels.map { subscriberChannelName ->
                    CommunicationChannel.values().firstOrNull { it.value == subscriberChannelName }
                        ?: CommunicationChannel.UNKNOWN
                }
            )
        }
    }
}
