/*
 * Receives LivechatLifecycleStatus changes. NO_OP ignores every change and serves as a default
 * when no real listener is set.
 */
package com.renvalio.help.livechat

interface LiveChatViewModelListener {
    fun onLifecycleChange(livechatLifecycleStatus: LivechatLifecycleStatus)

    companion object {
        val NO_OP = object : LiveChatViewModelListener {
            override fun onLifecycleChange(livechatLifecycleStatus: LivechatLifecycleStatus) {
            }
        }
    }
}
