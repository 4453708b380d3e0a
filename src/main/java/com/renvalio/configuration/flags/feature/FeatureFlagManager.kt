package com.renvalio.configuration.flags.feature

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.FlagValue

open class FeatureFlagManager(
    private val countryCode: CountryCode,
    private val jsonFLagStore: JsonFlagStore
) {

    /**
     * Only an explicit TRUE enables a flag; FALSE and DISABLED both give false.
     */
    open fun isFlagEnabled(flag: Flag): Boolean {
        val flagValue = jsonFLagStore.getValue(
            countryCode.toString(), flag.key
        )
        return flagValue == FlagValue.TRUE
    }
}
