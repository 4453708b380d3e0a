/*
 * Field key and module value that LivechatLogger uses for CaptainsLog entries.
 */
@file:JvmName("LivechatLoggerKt")

package com.renvalio.help.livechat.logger

const val MODULE_LIVECHAT = "Livechat"
const val KEY_MESSAGE = "Message"
