/*
 * The four live chat lifecycle states delivered through
 * LiveChatViewModelListener.onLifecycleChange.
 */
package com.renvalio.help.livechat

enum class LivechatLifecycleStatus {
    CONNECTED, STARTED, ENDED, DISCONNECTED
}
