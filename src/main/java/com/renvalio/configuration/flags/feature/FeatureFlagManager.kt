package com.renvalio.configuration.flags.feature

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.DebugPreferencesFlagStore
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.FlagValue

open class FeatureFlagManager(
    private val countryCode: CountryCode,
    private val jsonFLagStore: JsonFlagStore,
    private val debugFlagStore: DebugPreferencesFlagStore? = null
) {

    /**
     * A value set in the debug feature-flags screen wins; DISABLED there falls back to the JSON
     * value. Only an explicit TRUE enables a flag; FALSE and DISABLED both give false.
     */
    open fun isFlagEnabled(flag: Flag): Boolean {
        val flagValue = debugFlagStore?.getValue(flag.key)?.takeIf { it != FlagValue.DISABLED }
            ?: jsonFLagStore.getValue(
                countryCode.toString(), flag.key
            )
        return flagValue == FlagValue.TRUE
    }
}
