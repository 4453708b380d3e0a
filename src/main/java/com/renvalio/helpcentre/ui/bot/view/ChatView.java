/*
 * Base contract of the chat rows: align the row as a sent or received message.
 */
package com.renvalio.helpcentre.ui.bot.view;

public interface ChatView {
    void setMessageStyle(boolean mIsSentMessage);
}
