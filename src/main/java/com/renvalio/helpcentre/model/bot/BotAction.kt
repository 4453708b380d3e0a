/*
 * Pairs a bot event type with a notice text and its channel data.
 */
package com.renvalio.helpcentre.model.bot

data class BotAction(
    val type: BotEvent,
    val notice: String,
    val channelData: ChannelData
)
