/*
 * Builds structured log entries for bot conversations. Each static method creates a new
 * CaptainsLog, fills its field map with a "Module" value of "Bot", the conversation id and values
 * specific to one event, and returns the entry for the caller to emit. The methods share no state,
 * so they can be called in any order.
 */
package com.renvalio.helpcentre.log;

import com.renvalio.kirk.logs.CaptainsLog;

public class BotLog extends CaptainsLog {

    /**
     * Private, so the class is used only through its static builders and is never instantiated
     * from outside.
     */
    private BotLog() {
    }

    public static CaptainsLog logBotStatus(String conversationId, String status) {
        CaptainsLog captainsLog = new CaptainsLog();
        captainsLog.getFields().put("Module", "Bot");
        captainsLog.getFields().put("conversation_id", conversationId);
        captainsLog.getFields().put("status", status);
        return captainsLog;
    }

    public static CaptainsLog logNotes(String conversationId, String notes, String notice, String botTranscript,
                                       boolean hasSourceBot, String origin, String initialMessage, String initialUserIntent) {
        CaptainsLog captainsLog = new CaptainsLog();
        captainsLog.getFields().put("Module", "Bot");
        captainsLog.getFields().put("conversation_id", conversationId);
        captainsLog.getFields().put("notes", notes);
        captainsLog.getFields().put("notice", notice);
        captainsLog.getFields().put("botTranscript", botTranscript);
        // Like every other value here, the flag is stored as text, so true becomes "true".
        captainsLog.getFields().put("isComingFromBot", String.valueOf(hasSourceBot));
        captainsLog.getFields().put("origin", origin);
        captainsLog.getFields().put("initialMessage", initialMessage);
        captainsLog.getFields().put("initialUserIntent", initialUserIntent);
        return captainsLog;
    }

    public static CaptainsLog logZendeskChatStatus(String conversationId, String watermark, String transcript, int itemCount) {
        CaptainsLog captainsLog = new CaptainsLog();
        captainsLog.getFields().put("Module", "Bot");
        captainsLog.getFields().put("conversation_id", conversationId);
        captainsLog.getFields().put("watermark", watermark);
        captainsLog.getFields().put("transcript", transcript);
        // The count is stored as decimal text, so 3 becomes "3".
        captainsLog.getFields().put("item_count", String.valueOf(itemCount));
        return captainsLog;
    }

}
