/*
 * Models the rows of a settings list as a closed hierarchy: Category entries carry a string
 * resource title, while Item entries add a drawable icon. Every concrete subclass is a data class
 * whose constructor defaults supply a fixed id, icon and title, so each can be built with no
 * arguments. Each overridden property is also passed up to the parent constructor, so the base
 * properties hold the same values. Being sealed, the hierarchy lets a when over DisplaySetting be
 * exhaustive.
 */
package com.renvalio.settings.ui.fragment.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renvalio.settings.R

/**
 * uniqueId defaults run from 0 to 8 across both the Category and the Item subclasses, with no
 * repeats; a new subclass needs an unused number, such as 9, to stay distinct.
 */
sealed class DisplaySetting(open val uniqueId: Int) {

    sealed class Category(override val uniqueId: Int, @StringRes open val title: Int) :
        DisplaySetting(uniqueId) {

        /**
         * Data class equality compares uniqueId and title, so AccountDetails() equals any other
         * default AccountDetails().
         */
        data class AccountDetails(
            override val uniqueId: Int = 0,
            @StringRes override val title: Int = R.string.global_settings_category_account,
        ) : Category(uniqueId, title)

        data class General(
            override val uniqueId: Int = 1,
            @StringRes override val title: Int = R.string.global_settings_category_general,
        ) : Category(uniqueId, title)
    }

    /**
     * icon is nullable here, yet each current Item subclass overrides it as a non-null Int.
     */
    sealed class Item(
        override val uniqueId: Int,
        @DrawableRes open val icon: Int?,
        @StringRes open val title: Int,
    ) : DisplaySetting(uniqueId) {

        data class AccountInfo(
            override val uniqueId: Int = 2,
            @DrawableRes override val icon: Int = R.drawable.iconography_profile,
            @StringRes override val title: Int = R.string.global_settings_account_info,
        ) : Item(uniqueId, icon, title)

        data class AccountCredit(
            override val uniqueId: Int = 3,
            @DrawableRes override val icon: Int = R.drawable.iconography_credit_balance,
            @StringRes override val title: Int = R.string.global_settings_account_credit,
        ) : Item(uniqueId, icon, title)

        data class ChangePassword(
            override val uniqueId: Int = 4,
            @DrawableRes override val icon: Int = R.drawable.iconography_padlock,
            @StringRes override val title: Int = R.string.global_settings_change_password,
        ) : Item(uniqueId, icon, title)

        data class DeliveryAddresses(
            override val uniqueId: Int = 5,
            @DrawableRes override val icon: Int = R.drawable.iconography_pin,
            @StringRes override val title: Int = R.string.global_settings_address_book,
        ) : Item(uniqueId, icon, title)

        data class NotificationPreferences(
            override val uniqueId: Int = 6,
            @DrawableRes override val icon: Int = R.drawable.ic_main_nav_contact_preferences,
            @StringRes override val title: Int = R.string.global_title_notification_preferences,
        ) : Item(uniqueId, icon, title)

        data class Legal(
            override val uniqueId: Int = 7,
            @DrawableRes override val icon: Int = R.drawable.iconography_terms_and_conditions,
            @StringRes override val title: Int = R.string.global_settings_legal,
        ) : Item(uniqueId, icon, title)

        data class CookiesConsent(
            override val uniqueId: Int = 8,
            @DrawableRes override val icon: Int = R.drawable.iconography_cookies,
            @StringRes override val title: Int = R.string.global_settings_change_cookies_preference,
        ) : Item(uniqueId, icon, title)
    }
}
