/*
 * Shared Zendesk callback that ignores both success and error, for calls whose outcome is not
 * needed.
 */
package com.renvalio.help.livechat

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

internal val NO_OP_CALLBACK = object : ZendeskCallback<Void>() {
    override fun onSuccess(result: Void?) {}
    override fun onError(errorResponse: ErrorResponse?) {}
}
