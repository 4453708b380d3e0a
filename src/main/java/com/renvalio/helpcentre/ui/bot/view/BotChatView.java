package com.renvalio.helpcentre.ui.bot.view;

import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.model.bot.BotAction;
import com.renvalio.helpcentre.ui.bot.adapter.BotChatAdapter;
import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;

import java.util.List;

/**
 * The chat bot screen as its presenter drives it: the conversation's rows, the input, what the
 * screen was opened with, and the handovers to a person or to a guided flow.
 */
public interface BotChatView {

    // The conversation's rows
    BotChatAdapter getAdapter();

    boolean isEmpty();

    void addChatTextMessage(boolean showTyping, String fromId, String text);

    void showNewMessagesWithDelay(List<BotNugget> items);

    void showNewMessagesWithoutDelay(List<BotNugget> items);

    void showSendingMessageIfNeeded();

    void showRetryMessageAtPosition(int position);

    void showTypingIndicator();

    void scrollToBottomIfNeeded();

    void resetView();

    // Screen states
    void showProgress();

    void showContent();

    void showNoContent();

    void showConnectionError();

    void showErrorDueToUnauthorizedToken();

    void hideLoadingIndicators();

    void onBotChatInitialised();

    // Input and sending
    void clearText();

    void disableInput();

    void enableInput();

    void hideKeyboard();

    void sendingMessage(String text);

    void resendMessage();

    void onSendingMessage();

    void onMessageSent();

    void onMessageSentSuccess();

    void onMessageSentError();

    // What the screen was opened with, and who chats
    String getAppVersion();

    String getChatDepartment();

    List<String> getChatTags();

    String getInitialMessageType();

    String getInitialQuery();

    String getInitialText();

    boolean hasInitialText();

    UserWrapper getUser();

    String getConsumerId();

    void setConsumerId(String consumerId);

    String getConsumerToken();

    void setConsumerToken(String consumerToken);

    String getJEConversationId();

    void setJEConversationId(String jeConversationId);

    // Handovers
    void startChapi(String url);

    void transferToAgentDueToBotUnavailability(String reason);

    void transferToAgentFromAction(BotAction action);

    void transferToAgentNow();

    void endBotConversation();
}
