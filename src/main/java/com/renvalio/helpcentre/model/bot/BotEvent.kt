/*
 * Bot event types, each tied to its wire string.
 */
package com.renvalio.helpcentre.model.bot

enum class BotEvent(val type: String) {
    BOT_HANDOVER_TO_AGENT("HandoverToAgent"),
    CHAPI_GET("ChapiGet"),
    UNAUTHORIZED("Unauthorized"),
    UNDEFINED("None");

    companion object {
        /**
         * Matches wire strings case-sensitively, not enum names: "ChapiGet" gives CHAPI_GET, and
         * any unknown string gives UNDEFINED.
         */
        fun valueOfWithDefault(typeString: String): BotEvent {
            return values().find { type -> type.type == typeString } ?: UNDEFINED
        }
    }
}
