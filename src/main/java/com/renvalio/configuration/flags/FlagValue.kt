/*
 * Lists three flag states, TRUE and FALSE plus a separate DISABLED.
 */
package com.renvalio.configuration.flags

enum class FlagValue { TRUE, FALSE, DISABLED }
