/*
 * Backend environments, each with a display string; the companion looks one up from a stored
 * string.
 */
package com.renvalio.configuration.network

enum class Environment(val value: String) {
    LIVE("LIVE"),
    LOCAL("LOCAL"),
    QA_KIEV("QA-KIEV"),
    QA19_KIEV("QA19-KIEV"),
    QA50("QA50"),
    QA51("QA51"),
    QA69("QA69"),
    QA99("QA99"),
    STAGING("Staging"),
    QA1("QA1"),
    QA9("QA9"),
    UK_STAGING("UK-STAGING"),
    QA32("QA32"),
    QA33("QA33"),
    QA53("QA53"),
    STAGING_QA55("Staging (QA55)"),
    QA("QA"),
    DEV_KIEV("DEV (Kiev only)");

    companion object {
        /**
         * Matches the constant name, not value: "QA_KIEV" gives QA_KIEV, but "QA-KIEV" and null
         * return default.
         */
        fun environmentOrDefault(environmentString: String?, default: Environment): Environment =
            values().find { environmentString == it.name } ?: default
    }
}
