/*
 * Runs a bot chat screen. start either replays locally stored messages or opens a new
 * conversation; opening one sends a delete-user-data message, then either the view's initial text
 * or a new-chat event. Outgoing text is wrapped with channel data about the client and sent off
 * the main thread with up to three retries, and a successful send polls for new messages. Incoming
 * message sets are sorted and turned into display nuggets: handover notices are queued for
 * executeActions, and an unauthorized event triggers a single token refresh, after which the view
 * is asked to resend. Every subscription goes into one CompositeDisposable, which endConversation
 * clears and destroy disposes.
 */
package com.renvalio.helpcentre.ui.bot.presenter;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.log.BotLog;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.model.bot.Attachment;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.model.bot.AttachmentType;
import com.renvalio.helpcentre.model.bot.BotAction;
import com.renvalio.helpcentre.model.bot.BotEvent;
import com.renvalio.helpcentre.model.bot.ButtonStyle;
import com.renvalio.helpcentre.model.bot.ChannelAccount;
import com.renvalio.helpcentre.model.bot.ChannelData;
import com.renvalio.helpcentre.model.bot.Conversation;
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage;
import com.renvalio.helpcentre.model.bot.Event;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.model.bot.MessageSet;
import com.renvalio.helpcentre.model.bot.NewChatMessage;
import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsFlowNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.CarouselNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ComplexImageNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ReceiptNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.TextNugget;
import com.renvalio.helpcentre.ui.bot.view.BotChatView;
import com.renvalio.justrecycle.RecyclerAdapter;
import com.renvalio.kirk.logs.CaptainsLog;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.mvp.BasePresenter;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.validation.CreditCardValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Implements the token-refresh callbacks so that refreshAuthToken can pass this presenter to
 * configuration.refreshAuthToken and get the result back here.
 */
public class BotChatPresenter extends BasePresenter<BotChatView> implements HelpCentreConfiguration.OnAuthTokenRefreshed {

    private static final String logTag = "BotChatPresenter";
    private final Resources resources;
    private final HelpCentreConfiguration configuration;
    /**
     * Filled by convertMessagesToNuggets with handover actions taken from text messages, run and
     * emptied by executeActions, and emptied by a successful token refresh.
     */
    private List<BotAction> pendingActions = new ArrayList<>();
    /**
     * The only event ever added here is UNAUTHORIZED. While it is present, handleNewMessages
     * refreshes the token instead of showing nuggets. onTokenRefreshed is the only method that
     * empties it.
     */
    private List<BotEvent> pendingEvents = new ArrayList<>();
    /**
     * Holds every request subscription so that clear or dispose can cancel them all together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * At 0, one refresh attempt is allowed and the count moves to 1. Any further unauthorized
     * result while it is 1 shows the token error, until onTokenRefreshed sets it back to 0.
     */
    private int authRefreshCount;
    private BotChatRepository repository;
    private final CrashLogger crashLogger;

    public BotChatPresenter(final HelpCentreConfiguration configuration,
                            final Resources resources,
                            final BotChatRepository repository,
                            final CrashLogger crashLogger) {
        this.configuration = configuration;
        this.resources = resources;
        this.repository = repository;
        this.crashLogger = crashLogger;
    }

    @Override
    public void onTokenRefreshFailed(Throwable throwable) {
        // Logged before the destroyed check, so the failure is recorded even when no view is left
        // to show it.
        crashLogger.logHandledException(new Exception(throwable));
        if (isDestroyed()) {
            return;
        }
        getView().showErrorDueToUnauthorizedToken();
    }

    @Override
    public void onTokenRefreshed(String consumerToken) {
        if (isDestroyed()) {
            return;
        }
        getView().setConsumerToken(consumerToken);
        // Resets the retry budget and both queues before resending. Emptying pendingEvents removes
        // UNAUTHORIZED, so the next poll shows messages again instead of looping into another
        // refresh.
        authRefreshCount = 0;
        pendingActions.clear();
        pendingEvents.clear();
        getView().resendMessage();
    }

    @UiThread
    public void executeActions() {
        // Only BOT_HANDOVER_TO_AGENT reaches the view. Every other action type is only logged, and
        // the clear after the loop makes sure each queued action is handled once.
        for (BotAction action : pendingActions) {
            switch (action.getType()) {
                case BOT_HANDOVER_TO_AGENT:
                    getView().transferToAgentFromAction(action);
                    break;
                default:
                    break;
            }
            Logger.d(logTag, "bot action: " + action.getNotice());
        }
        pendingActions.clear();
    }

    public CaptainsLog getDebugBotLog(int numberOfNuggets) {
        return BotLog.logZendeskChatStatus(repository.getBotConversationId(), repository.getWatermark(), getTranscript(), numberOfNuggets);
    }

    /**
     * Runs on the main thread after mapNewMessages. The unauthorized check comes first because
     * convertMessagesToNuggets stops early when it queues that event, so the partial nugget list
     * is thrown away.
     */
    private void handleNewMessages(List<BotNugget> nuggets) throws Exception {
        if (hasUnauthorizedEvent()) {
            refreshAuthToken();
        } else if (nuggets != null && !nuggets.isEmpty()) {
            Logger.d(logTag, "getNewMessages onNext " + nuggets.size());
            // New messages are shown with a delay, while replayed local ones use
            // showNewMessagesWithoutDelay.
            getView().showNewMessagesWithDelay(nuggets);
        } else {
            getView().showNoContent();
        }
    }

    private void onGetNewMessagesError(Throwable error) throws Exception {
        Logger.e(logTag, "getNewMessages" + error.getMessage(), error);
        getView().hideLoadingIndicators();
    }

    private void handleConversation(Conversation conversation) throws Exception {
        Logger.d(logTag, "initializeConnection onNext" + maskId(conversation.getToken()) + "  - " + conversation.getConversationId());
        crashLogger.logBreadcrumb(String.format(Locale.UK, "Init bot - conversationId: %s - token: %s ",
                maskId(conversation.getConversationId()), maskId(conversation.getToken())));
        // The conversation id and token are stored before the first send, so later sends, polls
        // and breadcrumbs use this conversation.
        this.repository.setBotConversationId(conversation.getConversationId());
        repository.setToken(conversation.getToken());
        sendDeleteUserData(conversation.getConversationId());
        getView().onBotChatInitialised();
    }

    private void onInitializeError(Throwable error) throws Exception {
        // Reached only after getConversation has failed four times (the first try plus three
        // retries). The chat is then handed to an agent, with a tag naming the failed step.
        getView().transferToAgentDueToBotUnavailability("INITIALIZE_BOT");
    }

    private void onMessageSendCompleted(boolean isEvent, Message message) throws Exception {
        Logger.d(logTag, "sendMessage onCompleted");
        // Sends made through sendMessageWithoutEcho pass true here, so the repository's last
        // message is removed after the send succeeds. This repository step runs even when the view
        // is gone.
        if (isEvent) {
            this.repository.removeLastMessage();
        }
        if (!isDestroyed()) {
            // A successful send polls right away for the bot's reply.
            getNewMessages();
            getView().onMessageSent();
            getView().onMessageSentSuccess();
        }
    }

    private void onSendMessageError(Throwable error) throws Exception {
        Logger.e(logTag, "sendMessage" + error.getMessage(), error);
        if (!isDestroyed()) {
            getView().onMessageSent();
            getView().hideLoadingIndicators();
            getView().onMessageSentError();
        }
    }

    private void sendDeleteUserData(String botConversationId) {
        UserWrapper user = getView().getUser();
        // Without a user, the deletion request carries the name "user".
        String consumerName = user != null ? user.getName() : "user";
        DeleteUserDataMessage message = new DeleteUserDataMessage(botConversationId, consumerName);
        Disposable request = repository
                .sendDeleteUserDataMessage(message)
                .retry(3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onUserDataDeleted,
                        this::onDeleteUserDataError);
        disposables.add(request);
    }

    private void onUserDataDeleted(@SuppressWarnings("unused") Message result) throws Exception {
        sendInitialMessage();
    }

    private void onDeleteUserDataError(Throwable error) throws Exception {
        Logger.e(Log.getStackTraceString(error), error);
        sendInitialMessage();
    }

    /**
     * Shows only the last 30% or so of the id. The cut point is truncated by the cast: a
     * 10-character "abcdefghij" gives substring(7), which is "*******hij". A 5-character id gives
     * 3.5, truncated to 3, which leaves its last 2 characters. Null or empty ids become just the
     * stars.
     */
    private String maskId(@Nullable String id) {
        if (Strings.isNullOrEmpty(id)) return "*******";
        return "*******" + id.substring((int) (id.length() * 0.7));
    }


    /**
     * Hides card numbers before the text is sent and before the user's bubble is added, so neither
     * one holds the raw number. The echo is added only when something was sent
     * (sendMessageInternal returns a non-empty sender name) and the disposables are still live.
     */
    private void showAndSendMessage(@NonNull String messageText, @Message.Companion.Type String type) {
        getView().onSendingMessage();
        String text = CreditCardValidator.hideCreditCardNumber(messageText);
        boolean isEvent = false;
        String result = sendMessageInternal(text, type, isEvent);
        if (!disposables.isDisposed() && !Strings.isNullOrEmpty(result)) {
            getView().addChatTextMessage(true, result, text);
        }
    }

    /**
     * Event-type initial text is sent without adding a user bubble.
     */
    private void sendEventMessage(@NonNull String messageText, @Message.Companion.Type String type) {
        getView().onSendingMessage();
        sendMessageWithoutEcho(messageText, type);
    }

    /**
     * Sorts the caller's list in place by id. Each message is checked three times, in order: text
     * without attachments, event, then attachments. The view gets the conversation and consumer
     * ids from channel data for every message, whether or not it produces a nugget.
     */
    @UiThread
    private List<BotNugget> convertMessagesToNuggets(List<Message> messages) {
        if (messages == null || messages.isEmpty()) {
            return new ArrayList<>();
        }
        getView().hideKeyboard();

        Collections.sort(messages, Message.Companion.getComparatorById());
        List<BotNugget> newNuggets = new ArrayList<>();

        for (Message message : messages) {
            ChannelData channelData = message.getChannelData();
            if (channelData != null) {
                if (!Strings.isNullOrEmpty(channelData.getConversationId())) {
                    crashLogger.logBreadcrumb("message JEId " + maskId(channelData.getConversationId()));
                    getView().setJEConversationId(channelData.getConversationId());
                }
                if (!Strings.isNullOrEmpty(channelData.getConsumerId())) {
                    getView().setConsumerId(channelData.getConsumerId());
                }
            }
            // A text-only message whose channel action is a handover becomes a queued action, not
            // a bubble. Every other text-only message becomes a TextNugget.
            if (hasText(message) && !hasAttachments(message)) {
                if (channelData != null) {
                    BotEvent event = BotEvent.Companion.valueOfWithDefault(channelData.getAction());
                    switch (event) {
                        // Actions:
                        case BOT_HANDOVER_TO_AGENT:
                            pendingActions.add(new BotAction(BotEvent.BOT_HANDOVER_TO_AGENT, message.getText(), channelData));
                            break;
                        default:
                            newNuggets.add(new TextNugget(message));
                            break;
                    }
                } else {
                    newNuggets.add(new TextNugget(message));
                }
            }
            if (isEventMessage(message)) {
                BotEvent event = BotEvent.Companion.valueOfWithDefault(message.getName());
                switch (event) {
                    // Events:
                    case CHAPI_GET:
                        getView().startChapi(message.getValue());
                        break;
                    // Removes the whole set from the repository and hands the view the text of the
                    // first message after sorting. It then marks the set unauthorized and returns
                    // only the nuggets built so far, so later messages in the set are not
                    // processed.
                    case UNAUTHORIZED:
                        repository.removeMessages(messages);
                        getView().sendingMessage(messages.get(0).getText());
                        pendingEvents.add(BotEvent.UNAUTHORIZED);
                        return newNuggets;
                    default:
                        Logger.d("Event not found " + event + " " + message.getName());
                        break;
                }
            }
            if (hasAttachments(message)) {
                // Each attachment nugget is tagged with the sending account's id from getFrom().
                addAttachmentNuggets(message.getAttachments(), newNuggets, message.getFrom().getId());
            }
        }
        return newNuggets;
    }

    /**
     * Goes through attachments in order. Hero content adds its text and buttons and carries on,
     * but the first card-type attachment adds its own and stops the loop. Image and receipt
     * attachments each add one nugget.
     */
    @VisibleForTesting
    void addAttachmentNuggets(@NonNull List<Attachment> attachments, @NonNull List<BotNugget> nuggets, @NonNull String from) {
        for (Attachment attachment : attachments) {
            AttachmentType type = AttachmentType.Companion.getTypeFromString(attachment.getContentType());
            AttachmentContent content = attachment.getContent();
            switch (type) {
                case HERO:
                    if (!Strings.isNullOrEmpty(content.getText())) {
                        nuggets.add(new TextNugget(from, content.getText()));
                    }
                    // Buttons are built from the content of this attachment, but the full
                    // attachment list is passed in for the carousel case.
                    addButtonNuggets(nuggets, from, content, attachments);
                    break;
                case REVIEW:
                case CARD_THUMBNAIL:
                case CARD_EMPTY_ORDER:
                case CARD_ORDER:
                case CARD_PHONE_CALL:
                case CARD_LINK:
                    if (!Strings.isNullOrEmpty(content.getText())) {
                        nuggets.add(new TextNugget(from, content.getText()));
                    }
                    addButtonNuggets(nuggets, from, content, attachments);
                    // A card ends the processing of the remaining attachments
                    return;
                case IMAGE_JPEG:
                case IMAGE_JPG:
                case IMAGE_PNG:
                    nuggets.add(new ComplexImageNugget(from, attachment));
                    break;
                case RECEIPT:
                    nuggets.add(new ReceiptNugget(from, attachment));
                    break;
                default:
                    // An unknown content type adds no nugget; it is only logged.
                    Logger.e(logTag, "Skipped content type " + attachment.getContentType());
            }
        }
    }

    /**
     * LIST style gives a flowing button row. CAROUSEL gives plain buttons when there is exactly
     * one attachment, and a carousel over all attachments otherwise. Any other style adds nothing.
     */
    private void addButtonNuggets(List<BotNugget> nuggets, String from, AttachmentContent content, List<Attachment> attachments) {
        ButtonStyle buttonStyle = ButtonStyle.Companion.getTypeFromString(content.getButtonsStyle());
        switch (buttonStyle) {
            case LIST:
                nuggets.add(new ButtonsFlowNugget(from, content.getButtons()));
                break;
            case CAROUSEL:
                if (attachments.size() == 1) {
                    nuggets.add(new ButtonsNugget(from, content.getButtons()));
                } else {
                    nuggets.add(new CarouselNugget(from, attachments));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used when the view has no initial text. A successful send polls for the bot's greeting; a
     * failure is only logged and reported, and the view is left unchanged.
     */
    private void sendNewChatEvent() {
        NewChatMessage event = new NewChatMessage(repository.getBotConversationId());
        Disposable request = repository
                .sendEvent(event)
                .retry(3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onChatEvent,
                        this::onSendEventError);
        disposables.add(request);
    }

    private ChannelData buildChannelData() {
        ChannelData data = new ChannelData();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        data.setClientType("Android");
        data.setClientVersion(getView().getAppVersion());
        data.setClientModel(String.format(Locale.ROOT, "%s %s", Build.BRAND, Build.DEVICE));
        // The screen size is height first: a 1080×1920 portrait screen gives "1920*1080".
        data.setClientScreenSize(String.format(Locale.ROOT, "%d*%d", displayMetrics.heightPixels, displayMetrics.widthPixels));
        data.setEntryPoint(getView().getInitialQuery());
        data.setToken(getView().getConsumerToken());
        data.setChatDepartment(getView().getChatDepartment());
        data.setChatTags(getView().getChatTags());
        // The conversation id and help session id are set only when they are non-empty, so the
        // other fields are always present but these two may be missing.
        if (!Strings.isNullOrEmpty(getView().getJEConversationId())) {
            data.setConversationId(getView().getJEConversationId());
        }
        if (!Strings.isNullOrEmpty(configuration.getHelpSessionId())) {
            data.setHelpSessionId(configuration.getHelpSessionId());
        }
        return data;
    }

    public void endConversation() {
        crashLogger.logBreadcrumb("Ending conversation " + maskId(repository.getBotConversationId()));
        // clear, unlike dispose, cancels the running requests but still lets later ones be added.
        disposables.clear();
        repository.destroy();
    }

    /**
     * Does nothing until a conversation exists. Because of observeOn, the mapping step runs on the
     * main thread, which convertMessagesToNuggets needs since it calls the view.
     */
    public void getNewMessages() {
        if (!repository.hasConversation()) {
            return;
        }
        Disposable request = repository
                .getNewMessages()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::mapNewMessages)
                .subscribe(
                        this::handleNewMessages,
                        this::onGetNewMessagesError);
        disposables.add(request);
    }

    /**
     * Has the same shape as getNewMessages. showLocalMessages then goes on to poll for messages
     * the server has added since.
     */
    private void loadLocalMessages() {
        Disposable request = repository
                .getLocalMessages()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::mapLocalMessages)
                .subscribe(
                        this::showLocalMessages,
                        this::onLocalMessagesError);
        disposables.add(request);
    }

    private boolean hasAttachments(@NonNull Message message) {
        List<Attachment> attachments = message.getAttachments();
        return attachments != null && !attachments.isEmpty();
    }

    private boolean hasUnauthorizedEvent() {
        return pendingEvents.contains(BotEvent.UNAUTHORIZED);
    }

    /**
     * retry(3) allows up to four attempts before onInitializeError hands the chat to an agent.
     */
    public void initializeBotConversation() {
        Disposable request = repository
                .getConversation()
                .retry(3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleConversation,
                        this::onInitializeError);
        disposables.add(request);
    }

    /**
     * Allows one refresh per successful-token cycle. The second unauthorized result before
     * onTokenRefreshed shows the error instead of asking again.
     */
    private void refreshAuthToken() {
        if (authRefreshCount > 0) {
            getView().showErrorDueToUnauthorizedToken();
        } else {
            configuration.refreshAuthToken(this);
            authRefreshCount++;
        }
    }

    public void saveMessageToRepository(Message message) {
        // Sets the id on the passed message itself when it has none. With watermark "12", the id
        // becomes "LOCAL_WATERMARK|12".
        if (Strings.isNullOrEmpty(message.getId())) {
            message.setId(String.format(Locale.ROOT, "LOCAL_WATERMARK|%s", repository.getWatermark()));
        }
        repository.saveMessage(message);
    }

    /**
     * This path echoes the text as a user bubble, while sendMessage does not.
     */
    public void sendAndShowMessage(@NonNull String messageText) {
        showAndSendMessage(messageText, "message");
    }

    /**
     * With a stored conversation, the view is reset and the local history is replayed. Otherwise a
     * new conversation is opened only when the network is up, and without network the connection
     * error is shown.
     */
    @Override
    public void start() {
        this.getView().showProgress();
        if (repository.hasConversation()) {
            this.getView().resetView();
            loadLocalMessages();
        } else if (configuration.isConnectedToNetwork()) {
            initializeBotConversation();
        } else {
            getView().showConnectionError();
        }
    }

    /**
     * Sends without a bubble and passes true on, so the repository's last message is removed once
     * the send succeeds.
     */
    public void sendMessage(@NonNull String messageText) {
        getView().onSendingMessage();
        sendMessageWithoutEcho(messageText, "message");
    }


    private void sendInitialMessage() {
        // Drops every tracked subscription before the first send, which cancels any request still
        // in flight at that point.
        disposables.clear();
        if (getView().hasInitialText()) {
            if ("event".equals(getView().getInitialMessageType())) {
                sendEventMessage(getView().getInitialText(), getView().getInitialMessageType());
                // No bubble is echoed for an event, so the typing indicator is shown while the bot
                // answers.
                getView().showTypingIndicator();
            } else {
                showAndSendMessage(getView().getInitialText(), getView().getInitialMessageType());
            }
        } else {
            sendNewChatEvent();
        }
        // Runs on every branch, even when the send is skipped for blank text.
        getView().showContent();
    }

    @Nullable
    private String sendMessageWithoutEcho(@NonNull String messageText, @Message.Companion.Type String type) {
        return sendMessageInternal(messageText, type, /* removeLastMessage */ true);
    }

    @Nullable
    private String sendMessageInternal(@NonNull String messageText, @Message.Companion.Type String type, boolean isEvent) {
        if (!isNotBlank(messageText)) {
            return null;
        }

        getView().sendingMessage(messageText);
        String text = messageText.trim();
        getView().disableInput();
        getView().clearText();
        ChannelData channelData = buildChannelData();
        UserWrapper user = getView().getUser();

        String userId = "user";
        String userName = "user";
        if (user != null) {
            userId = user.getId();
            userName = user.getName();
            // The consumer id goes into channel data only when it is non-empty, but the account
            // always uses the user's id as it stands.
            if (!Strings.isNullOrEmpty(user.getId())) {
                channelData.setConsumerId(user.getId());
            }
        }
        Message botMessage = new Message(new ChannelAccount(userId, userName), text, type);
        botMessage.setChannelData(channelData);
        Observable<Message> request = repository.sendMessage(botMessage);
        crashLogger.logBreadcrumb("Bot sending Message " + maskId(repository.getBotConversationId()));
        // Each send is retried up to three times. The completion handler gets the isEvent flag so
        // it knows whether to remove the last stored message.
        disposables.add(request
                .retry(3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onMessageSendCompleted(isEvent, result),
                        this::onSendMessageError));
        return userName;
    }

    private boolean isEventMessage(Message message) {
        // A message counts as an event only when its type is "event" and it has a name to map to a
        // BotEvent.
        return "event".equals(message.getType()) && message.getName() != null;
    }

    private boolean isNotBlank(@NonNull String text) {
        // Trims before the check, so "   " counts as blank.
        return !Strings.isNullOrEmpty(text.trim());
    }

    private boolean hasText(Message message) {
        return !Strings.isNullOrEmpty(message.getText());
    }

    /**
     * The event's result is not used; it only triggers a poll for messages.
     */
    private void onChatEvent(@SuppressWarnings("unused") Event event) throws Exception {
        getNewMessages();
    }

    private void onSendEventError(Throwable error) throws Exception {
        Logger.e(Log.getStackTraceString(error), error);
        crashLogger.logHandledException(error);
    }


    /**
     * Runs on the main thread, as in getNewMessages, and returns the nuggets as a raw List.
     */
    private List mapLocalMessages(MessageSet messageSet) throws Exception {
        return convertMessagesToNuggets(messageSet.getActivities());
    }

    private void showLocalMessages(List nuggets) throws Exception {
        if (nuggets != null && !nuggets.isEmpty()) {
            Logger.d(logTag, "getMessages onNext " + nuggets.size());
            getView().showNewMessagesWithoutDelay(nuggets);
            getView().showSendingMessageIfNeeded();
            getView().scrollToBottomIfNeeded();
        }
        // An empty local set still goes on to fetch the new messages.
        getNewMessages();
        getView().showContent();
    }

    /**
     * A failed local load only hides the indicators; no poll follows.
     */
    private void onLocalMessagesError(Throwable error) throws Exception {
        Logger.e(logTag, "getLocalMessages" + error.getMessage(), error);
        getView().hideLoadingIndicators();
    }


    /**
     * Shares the conversion, and therefore the queueing of actions and events, with the local
     * replay path.
     */
    private List mapNewMessages(MessageSet messageSet) throws Exception {
        return convertMessagesToNuggets(messageSet.getActivities());
    }

    /**
     * Returns "No bot transcript" without a view. Without an adapter, or with an empty one, it
     * returns an empty string. Otherwise it returns one line per nugget, prefixed "bot: " or
     * "user: ", followed by the nugget's toString.
     */
    @NonNull
    public String getTranscript() {
        StringBuilder sb = new StringBuilder();
        if (getView() == null) return "No bot transcript";
        final RecyclerAdapter adapter = getView().getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Casts the adapter source to a List of BotNugget, so every item in it must be a
                // nugget.
                BotNugget nugget = (BotNugget) ((List) adapter.getSource()).get(i);
                if (nugget.isFromBot()) {
                    sb.append("bot: ");
                } else {
                    sb.append("user: ");
                }
                sb.append(nugget.toString()).append("\n");
            }
        }
        return sb.toString();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Once disposed, the CompositeDisposable disposes anything added later, which is why
        // showAndSendMessage checks isDisposed before echoing.
        disposables.dispose();
    }

}
