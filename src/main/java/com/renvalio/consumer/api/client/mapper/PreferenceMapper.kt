package com.renvalio.consumer.api.client.mapper

import com.renvalio.consumer.api.repository.model.Preference
import com.renvalio.consumer.api.service.model.intl.NotificationChannelNet
import com.renvalio.consumer.api.service.model.intl.NotificationPreferenceNet
import com.renvalio.consumer.api.service.model.uk.PreferenceNet

/**
 * Mapper to translate notification preference between SDK and API format.
 */
object PreferenceMapper {

    /**
     * Maps a [Preference] (SDK model) to a [NotificationPreferenceNet] (API model).
     *
     * @param item A preference
     * @throws IllegalStateException If preference is invalid
     */
    fun toIntlPreferenceNet(item: Preference): Pair<String, NotificationPreferenceNet> {
        // An unknown category fails fast here, unlike the read path, which maps unknown keys to an
        // empty string.
        val key = intlKeyByCategory[item.key]
                ?: throw IllegalStateException("Key ${item.key} doesn't exist for Intl")

        return Pair(key, NotificationPreferenceNet(NotificationChannelNet(
                email = item.email,
                push = item.push,
                sms = item.sms
        )))
    }

    /**
     * Maps a [PreferenceNet] (API model) to a [Preference] (SDK model).
     */
    fun toPreference(item: PreferenceNet): Preference {
        // An unknown UK key gives an empty category rather than failing. For example,
        // "orderstatus" becomes "Transactional".
        val key: String = ukCategoryByKey[item.key].orEmpty()
        val email: Boolean = item.email
        val push: Boolean = item.push
        val sms: Boolean = item.sms

        // Preference takes (key, push, email, sms). PreferenceNet takes (key, email, push, sms),
        // so the two argument orders differ and must not be swapped.
        return Preference(key, push, email, sms)
    }

    /**
     * Maps a list of [Preference] (SDK model) to a Map of <String, [NotificationPreferenceNet]> (API model).
     *
     * @param items A list of preferences
     * @throws IllegalStateException If preference is invalid
     */
    fun toIntlPreferenceNet(items: List<Preference>): Map<String, NotificationPreferenceNet> {
        // Any unknown category throws and fails the whole list. If two preferences map to the same
        // key, toMap keeps the last one.
        return items.map { toIntlPreferenceNet(it) }.toMap()
    }

    /**
     * Maps a Map of <String, [NotificationPreferenceNet]> (API model) to a list of [Preference] (SDK model)
     *
     * @param items A Map of key string and [NotificationPreferenceNet]
     */
    fun toPreference(items: Map<String, NotificationPreferenceNet>): List<Preference> {
        return items.map {
            // Unknown Intl keys become an empty category. Callers keyed on "Transactional" or
            // "Marketing" will then skip that entry.
            val key = intlCategoryByKey[it.key].orEmpty()
            val email = it.value.channel.email
            val push = it.value.channel.push
            val sms = it.value.channel.sms
            Preference(key, push, email, sms)
        }
    }

    /**
     * Maps a [Preference] (SDK model) to a [PreferenceNet] (API model).
     *
     * @param item A preference
     *
     * @throws IllegalStateException If preference is invalid
     */
    fun toUkPreferenceNet(item: Preference): PreferenceNet {
        // Only "Transactional" and "Marketing" have UK keys, so any other category throws here.
        val key: String = ukKeyByCategory[item.key]
                ?: throw IllegalStateException("Key ${item.key} doesn't exist for UK")
        val email: Boolean = item.email
        val push: Boolean = item.push
        val sms: Boolean = item.sms

        return PreferenceNet(key, email, push, sms)
    }

}
