/*
 * Error causes for a failed preference update. Each carries a numeric id and the title and
 * description string resources that Cause hands out.
 */
package com.renvalio.user.preferences.api.error

import androidx.annotation.StringRes
import com.renvalio.error.R
import com.renvalio.error.cause.Cause

/**
 * Causes of a failed notification-preference update, one per API.
 */
enum class UserPreferenceCause(
    private val id: Int,
    @StringRes private val titleRes: Int,
    @StringRes private val descriptionRes: Int
) : Cause {
    /**
     * Both causes use the same title and description, so only their ids, 9000 and 9001, tell the
     * UK and international failures apart.
     */
    ERROR_UPDATING_PREFERENCES_UK(9000, R.string.user_preferences_error_title, R.string.user_preferences_error_description),
    ERROR_UPDATING_PREFERENCES_INTL(9001, R.string.user_preferences_error_title, R.string.user_preferences_error_description);

    override fun getId(): Int = id

    override fun getTitle(): Int = titleRes

    override fun getDescription(): Int = descriptionRes
}
