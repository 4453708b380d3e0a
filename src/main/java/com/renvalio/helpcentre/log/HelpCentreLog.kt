/*
 * Factory methods that build help-centre log entries, each returning a new CaptainsLog whose
 * fields map holds the same Module value plus keys for that event; the object itself extends
 * CaptainsLog, but these methods never write its own fields.
 */
package com.renvalio.helpcentre.log

import com.renvalio.kirk.logs.CaptainsLog

object HelpCentreLog : CaptainsLog() {
    
    /**
     * JvmStatic lets Java code call this as a static method; each null argument is stored as an
     * empty string, so every key is always present.
     */
    @JvmStatic
    fun logLivechatStatus(botConversationId: String?, isComingFromBot: Boolean, status: String?, origin: String?, initialUserIntent: String?): CaptainsLog {
        val log = CaptainsLog()
        log.fields["Module"] = "HelpCentre"
        log.fields["conversation_id"] = botConversationId ?: ""
        log.fields["status"] = status ?: ""
        log.fields["isComingFromBot"] = isComingFromBot.toString()
        log.fields["origin"] = origin ?: ""
        log.fields["initialUserIntent"] = initialUserIntent ?: ""
        return log
    }

    fun logInvestigation(investigationId: String, message: String): CaptainsLog {
        val log = CaptainsLog()
        log.fields["Module"] = "HelpCentre"
        log.fields["investigationId"] = investigationId
        log.fields["Message"] = message
        return log
    }

    /**
     * Message and Url are fixed, so these entries only report failed support request sends and
     * differ only in the fault and trace ids.
     */
    fun logSupportRequestError(faultId: String, traceId: String): CaptainsLog {
        val log = CaptainsLog()
        log.fields["Module"] = "HelpCentre"
        log.fields["Message"] = "Error sending support request"
        log.fields["Url"] = "/support-requests"
        log.fields["FaultId"] = faultId
        log.fields["TraceId"] = traceId
        return log
    }
}
