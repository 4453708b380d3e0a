/*
 * Reads debug flag overrides from a private SharedPreferences file, named by the stringId
 * resource, and turns each stored string into a FlagValue; the class is open so a subclass can
 * replace the lookup.
 */
package com.renvalio.configuration.flags

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import com.renvalio.configuration.api.R

open class DebugPreferencesFlagStore(context: Context, @StringRes stringId: Int) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.resources.getString(stringId), Context.MODE_PRIVATE)

    /**
     * This reads the same resource as disabledValue, so a missing key yields the disabled string
     * and maps to DISABLED.
     */
    private val defaultValue = context.resources.getString(R.string.disabled_value)

    private val trueValue = context.resources.getString(R.string.true_value)

    private val falseValue = context.resources.getString(R.string.false_value)

    private val disabledValue = context.resources.getString(R.string.disabled_value)

    /**
     * Matching is string equality against resource text read at construction; any other stored
     * text also falls to DISABLED.
     */
    open fun getValue(key: String) = when (preferences.getString(key, defaultValue)) {
        trueValue -> FlagValue.TRUE
        falseValue -> FlagValue.FALSE
        disabledValue -> FlagValue.DISABLED
        else -> FlagValue.DISABLED
    }
}
