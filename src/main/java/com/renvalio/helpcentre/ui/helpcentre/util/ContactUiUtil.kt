/*
 * Sets up the help-centre contact block on a ContactView from a HelpCentreConfiguration, then
 * picks the explanatory text shown under the buttons. Each public initialise method creates an
 * empty EnumSet of Flag. It passes that set to the private configure helpers, and each helper
 * shows or hides one button and adds a flag only when it shows it. The filled set then goes
 * through updateContactText to getContactText. That method maps the shown buttons to one string
 * resource and fills in opening hours that formatOpeningHours groups into day ranges and
 * formatTime renders in the device's time format.
 */
package com.renvalio.helpcentre.ui.helpcentre.util

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.format.DateUtils.FORMAT_SHOW_TIME
import android.text.format.DateUtils.formatDateTime
import com.renvalio.di.AppComponent
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag.BOT
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag.EMAIL
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag.LIVECHAT
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag.TELEPHONY
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag.Companion.EMAIL_LIVECHAT_OPTS
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag.Companion.EMAIL_LIVECHAT_TELEPHONY_OPTS
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag.Companion.EMAIL_ONLY_OPTS
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag.Companion.EMAIL_TELEPHONY_OPTS
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag.Companion.LIVECHAT_ONLY_OPTS
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag.Companion.LIVECHAT_TELEPHONY_OPTS
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag.Companion.TELEPHONY_ONLY_OPTS
import com.renvalio.helpcentre.ui.helpcentre.view.ContactView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.TextStyle.FULL
import java.util.Collections.unmodifiableSet
import java.util.EnumSet
import java.util.EnumSet.allOf
import java.util.EnumSet.of
import java.util.Locale
import java.util.Stack

/**
 * Holds no state: every call builds its own flag set, so nothing carries over between calls.
 */
object ContactUiUtil {
    /**
     * Records LIVECHAT only when livechat is both enabled and currently opened. Otherwise it hides
     * the button and leaves the set unchanged, so a closed livechat counts as no livechat when the
     * text is chosen.
     */
    private fun configureLivechatButton(
        contactView: ContactView,
        clientConfig: HelpCentreConfiguration,
        resources: Resources,
        buttons: EnumSet<Flag>
    ) {
        if (clientConfig.isLiveChatOpened && clientConfig.isLivechatEnabled) {
            val text = resources.getString(R.string.button_contact_livechat)
            contactView.setLivechatButtonText(text)
            contactView.showLivechatButton()
            buttons.add(LIVECHAT)
        } else {
            contactView.hideLivechatButton()
        }
    }

    /**
     * Shows the email button and records EMAIL when mail is enabled; otherwise hides it and adds
     * nothing.
     */
    private fun configureEmailButton(
        contactView: ContactView,
        clientConfig: HelpCentreConfiguration,
        resources: Resources,
        buttons: EnumSet<Flag>
    ) {
        if (clientConfig.isMailEnabled) {
            contactView.showEmailButton()
            val text = resources.getString(R.string.button_contact_email_helpers)
            contactView.setMailButtonText(text)
            buttons.add(EMAIL)
        } else {
            contactView.hideEmailButton()
        }
    }

    /**
     * Follows the same pattern as the email helper, keyed on isTelephonyEnabled and recording
     * TELEPHONY.
     */
    private fun configureTelephonyButton(
        contactView: ContactView,
        clientConfig: HelpCentreConfiguration,
        resources: Resources,
        buttons: EnumSet<Flag>
    ) {
        if (clientConfig.isTelephonyEnabled) {
            contactView.showTelephonyButton()
            val text = resources.getString(R.string.button_contact_just_eat)
            contactView.setPhoneButtonText(text)
            buttons.add(TELEPHONY)
        } else {
            contactView.hideTelephonyButton()
        }
    }

    /**
     * Merges days that share hours into ranges and joins them with ", ". For example, Monday and
     * Tuesday at 09:00–17:00 plus Wednesday at 10:00–16:00 give two parts, "<open> <separator>
     * <close> Monday - Tuesday" and "… Wednesday - Wednesday".
     */
    private fun formatOpeningHours(
        openingHours: Map<DayOfWeek, Pair<String, String>>,
        resources: Resources
    ): String {
        // Each entry is (first day, last day, hours); the top entry is the range still being
        // extended.
        val maps = Stack<Triple<DayOfWeek, DayOfWeek, Pair<String, String>>>()
        openingHours.forEach { openingHour ->
            if (maps.isEmpty()) {
                maps.push(Triple(openingHour.key, openingHour.key, openingHour.value))
            } else {
                val prev = maps.peek()
                // Only neighbours in the map's iteration order merge, compared by their open and
                // close strings. A day whose hours equal an earlier, non-adjacent day starts a new
                // entry.
                if (prev.third == openingHour.value) {
                    maps.pop()
                    maps.push(Triple(prev.first, openingHour.key, prev.third))
                } else {
                    maps.push(Triple(openingHour.key, openingHour.key, openingHour.value))
                }
            }
        }
        val builder = mutableListOf<String>()
        // Iterating a Stack walks from bottom to top, so ranges come out in the order they were
        // built rather than reversed.
        for (entry in maps) {
            // LocalTime.parse expects ISO times such as 09:00 and throws DateTimeParseException on
            // anything else.
            val openFrom = formatTime(
                LocalTime.parse(
                    entry.third.first
                )
            )
            val openTo = formatTime(
                LocalTime.parse(
                    entry.third.second
                )
            )
            val dayFrom = entry.first.getDisplayName(FULL, Locale.getDefault()).capitalize(
                Locale.getDefault()
            )
            val dayTo = entry.second.getDisplayName(FULL, Locale.getDefault()).capitalize(
                Locale.getDefault()
            )
            builder.add(
                openFrom + " " + resources.getString(R.string.help_centre_contact_date_range_separator) +
                    " " + openTo + " " + dayFrom + " - " + dayTo
            )
        }
        // An empty map yields an empty string.
        return builder.joinToString(", ")
    }

    private fun updateContactText(
        contactView: ContactView,
        buttons: Set<Flag>,
        resources: Resources,
        clientConfig: HelpCentreConfiguration
    ) {
        contactView.setContactText(getContactText(buttons, resources, clientConfig))
    }

    /**
     * Only the time of day is printed, so the time is attached to one fixed day just to get an
     * instant in the system zone. DateUtils then applies the device locale and its 12/24-hour
     * setting. Requires AppComponent.instance to be initialised.
     */
    private fun formatTime(time: LocalTime): String {
        val localDate = time.atDate(LocalDate.of(1970, 12, 24))
        val dateTime = localDate.atZone(ZoneId.systemDefault())
        val millis = dateTime.toInstant().toEpochMilli()
        return formatDateTime(
            AppComponent.instance.application(),
            millis,
            FORMAT_SHOW_TIME
        )
    }

    /**
     * Configures telephony, email and either the bot or livechat, then sets the text for the
     * resulting combination.
     */
    @JvmStatic
    fun initialiseContactBlock(
        contactView: ContactView,
        configuration: HelpCentreConfiguration,
        resources: Resources
    ) {
        // NOTE: This EnumSet with Email, Livechat, Telephony and Bot flags is used to see what
        // buttons have been
        // created. It is used to see what contact text to display.
        val buttons = EnumSet.noneOf(Flag::class.java)
        configureTelephonyButton(contactView, configuration, resources, buttons)
        configureEmailButton(contactView, configuration, resources, buttons)
        // The bot replaces livechat: when it is visible, the livechat button is hidden whatever
        // the livechat settings, and BOT makes getContactText choose the bot text first.
        if (configuration.isBotVisible) {
            val text = resources.getString(R.string.button_contact_livechat_bot)
            contactView.setBotButtonText(text)
            contactView.showBotButton()
            buttons.add(BOT)
            contactView.hideLivechatButton()
        } else {
            configureLivechatButton(contactView, configuration, resources, buttons)
            contactView.hideBotButton()
        }
        // Must come after every button helper, because the text depends on the complete set.
        updateContactText(contactView, buttons, resources, configuration)
    }

    /**
     * Makes only the bot-or-livechat choice; telephony and email buttons are left as they are and
     * never enter the set. The text can therefore only be the bot, livechat-only or not-available
     * string.
     */
    @JvmStatic
    fun initialiseOrderDetailsBlock(
        contactView: ContactView,
        configuration: HelpCentreConfiguration,
        resources: Resources
    ) {
        val buttons = EnumSet.noneOf(Flag::class.java)
        if (configuration.isBotVisible) {
            val botButtonText = resources.getString(R.string.button_contact_livechat_bot)
            contactView.setBotButtonText(botButtonText)
            contactView.showBotButton()
            buttons.add(BOT)
            contactView.hideLivechatButton()
        } else {
            configureLivechatButton(contactView, configuration, resources, buttons)
            contactView.hideBotButton()
        }
        updateContactText(contactView, buttons, resources, configuration)
    }

    /**
     * Lint for string formats is suppressed here because every resource, including the bot one, is
     * passed the opening-times argument.
     */
    @SuppressLint("StringFormatInvalid")
    fun getContactText(
        buttons: Set<Flag>,
        resources: Resources,
        configuration: HelpCentreConfiguration
    ): String {
        val liveChatOpen = configuration.isLiveChatOpened
        // Computed on every call, even when the bot branch returns first.
        val customerServiceOpeningTimes = formatOpeningHours(
            configuration.customerServiceConfig.openingHours,
            resources
        )
        // Branches test required subsets from largest to smallest, so the first match is the
        // fullest combination. For example, {EMAIL, TELEPHONY} fails the three-flag set and both
        // livechat sets, then matches EMAIL_TELEPHONY_OPTS. BOT outranks everything, and an empty
        // set falls through to the not-available text.
        return when {
            buttons.contains(BOT) -> resources.getString(R.string.help_centre_contact_text_call_bot_livechat)
            // For combinations that include email, the open or closed variant follows
            // isLiveChatOpened rather than the flags.
            buttons.containsAll(EMAIL_LIVECHAT_TELEPHONY_OPTS) -> if (liveChatOpen) {
                resources.getString(
                    R.string.help_centre_contact_text_email_livechat_telephony_cc_open,
                    customerServiceOpeningTimes
                )
            } else {
                resources.getString(
                    R.string.help_centre_contact_text_email_livechat_telephony_cc_close,
                    customerServiceOpeningTimes
                )
            }
            buttons.containsAll(LIVECHAT_TELEPHONY_OPTS) -> resources.getString(
                R.string.help_centre_contact_text_livechat_telephony,
                customerServiceOpeningTimes
            )
            buttons.containsAll(EMAIL_LIVECHAT_OPTS) -> resources.getString(
                R.string.help_centre_contact_text_email_livechat,
                customerServiceOpeningTimes
            )
            buttons.containsAll(EMAIL_TELEPHONY_OPTS) -> if (liveChatOpen) {
                resources.getString(
                    R.string.help_centre_contact_text_email_telephony_cc_open,
                    customerServiceOpeningTimes
                )
            } else {
                resources.getString(
                    R.string.help_centre_contact_text_email_telephony_cc_close,
                    customerServiceOpeningTimes
                )
            }
            buttons.containsAll(EMAIL_ONLY_OPTS) -> if (liveChatOpen) {
                resources.getString(R.string.help_centre_contact_text_email_only_cc_open, customerServiceOpeningTimes)
            } else {
                resources.getString(R.string.help_centre_contact_text_email_only_cc_close, customerServiceOpeningTimes)
            }
            buttons.containsAll(LIVECHAT_ONLY_OPTS) -> resources.getString(
                R.string.help_centre_contact_text_livechat_only,
                customerServiceOpeningTimes
            )
            buttons.containsAll(TELEPHONY_ONLY_OPTS) -> resources.getString(
                R.string.help_centre_contact_text_telephony_only,
                customerServiceOpeningTimes
            )
            else -> resources.getString(R.string.help_centre_contact_text_not_available, customerServiceOpeningTimes)
        }
    }

    /**
     * Has one flag per contact button. The companion sets are the subsets getContactText tests
     * with containsAll, each an EnumSet wrapped in unmodifiableSet so the shared sets cannot be
     * changed through them.
     */
    enum class Flag {
        TELEPHONY, LIVECHAT, BOT, EMAIL;
        companion object {
            @Deprecated("Chatbot grave is already digged")
            val TELEPHONY_BOT_OPTS: Set<Flag> = unmodifiableSet(of(TELEPHONY, BOT))
            @Deprecated("Chatbot grave is already digged")
            val BOT_ONLY_OPTS: Set<Flag> = unmodifiableSet(of(BOT))
            val EMAIL_ONLY_OPTS: Set<Flag> = unmodifiableSet(of(EMAIL))
            val EMAIL_LIVECHAT_OPTS: Set<Flag> = unmodifiableSet(of(EMAIL, LIVECHAT))
            val EMAIL_TELEPHONY_OPTS: Set<Flag> = unmodifiableSet(of(EMAIL, TELEPHONY))
            val EMAIL_LIVECHAT_TELEPHONY_OPTS: Set<Flag> = unmodifiableSet(of(EMAIL, LIVECHAT, TELEPHONY))
            val LIVECHAT_ONLY_OPTS: Set<Flag> = unmodifiableSet(of(LIVECHAT))
            val LIVECHAT_TELEPHONY_OPTS: Set<Flag> = unmodifiableSet(of(LIVECHAT, TELEPHONY))
            val TELEPHONY_ONLY_OPTS: Set<Flag> = unmodifiableSet(of(TELEPHONY))
            val ALL_OPTS: Set<Flag> = unmodifiableSet(allOf(Flag::class.java))
        }
    }
}
