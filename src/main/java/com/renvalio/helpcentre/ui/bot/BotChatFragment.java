/*
 * Runs a chat screen with a help bot. The injected presenter drives it through the view callbacks,
 * and it draws messages as nuggets in a RecyclerView adapter that is created when the first
 * content arrives. User input goes to the presenter from the edit text, the send button,
 * quick-reply buttons and the back key, and a non-empty sendingMessageText stops any further send.
 * Bot replies and actions can be staggered by runnables posted on uiHandler and tracked in
 * pendingRunnables. Handing off to a live agent builds a livechat intent from the launch extras
 * and the bot transcript, then ends the bot conversation and finishes the activity.
 */
package com.renvalio.helpcentre.ui.bot;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.authstateprovider.AuthStateKt;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.authstateprovider.TokenUserDetails;
import com.renvalio.error.Boom;
import com.renvalio.error.BoomOptions;
import com.renvalio.error.action.Action;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.base.BaseFragment;
import com.renvalio.helpcentre.base.FragmentUserAwareExtension;
import com.renvalio.helpcentre.di.HelpCentreComponent;
import com.renvalio.helpcentre.error.BotCause;
import com.renvalio.helpcentre.error.BotErrorAction;
import com.renvalio.helpcentre.error.HelpCentreAction;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.log.BotLog;
import com.renvalio.helpcentre.model.CompositeRunnable;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.model.bot.BotAction;
import com.renvalio.helpcentre.model.bot.ChannelAccount;
import com.renvalio.helpcentre.model.bot.ChannelData;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.ui.adapter.BotVerticalSpaceItemDecoration;
import com.renvalio.helpcentre.ui.bot.adapter.BotChatAdapter;
import com.renvalio.helpcentre.ui.bot.adapter.BotChatBinderRegistrar;
import com.renvalio.helpcentre.ui.bot.binder.ButtonsBinder;
import com.renvalio.helpcentre.ui.bot.binder.CarouselBinder;
import com.renvalio.helpcentre.ui.bot.binder.ComplexImageBinder;
import com.renvalio.helpcentre.ui.bot.binder.ReceiptBinder;
import com.renvalio.helpcentre.ui.bot.binder.TextBinder;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.BotTypingIndicatorNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.TextNugget;
import com.renvalio.helpcentre.ui.bot.presenter.BotChatPresenter;
import com.renvalio.helpcentre.ui.bot.view.BotChatView;
import com.renvalio.helpcentre.ui.notification.ChatNotification;
import com.renvalio.helpcentre.ui.notification.CloseActionBroadcastReceiver;
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment;
import com.renvalio.kirk.Kirk;
import com.renvalio.kirk.logs.CaptainsLog;
import com.renvalio.media.ImageLoader;
import com.renvalio.mvp.PresenterManager;
import com.renvalio.utilities.text.TextWatcherAdapter;
import com.renvalio.utilities.ui.Keyboard;
import com.renvalio.utilities.ui.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

public class BotChatFragment extends BaseFragment
        implements BotChatView,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BotActionListener,
        CloseActionBroadcastReceiver.OnCloseActionListener {

    /**
     * Passed to setTargetFragment for the ChAPI dialog; onActivityResult finishes the activity for
     * any result carrying this code, whatever the result code.
     */
    public static final int REQUEST_CODE_CHAPI_FRAGMENT = 517286;

    /**
     * 4000 ms wait before a delayed transfer to a live agent runs.
     */
    public static final long DELAY_TRANSFER_TO_AGENT = TimeUnit.SECONDS.toMillis(4);
    /**
     * 2000 ms wait before the ChAPI flow dialog opens.
     */
    public static final long DELAY_TRANSFER_TO_CHAPI = TimeUnit.SECONDS.toMillis(2);

    /**
     * Stagger step of 1200 ms, multiplied by a nugget's position when delaying messages and
     * actions.
     */
    private static final long DELAY_CHAPI_SCALE_MILLIS = TimeUnit.MILLISECONDS.toMillis(1200);

    @Inject
    AuthStateProvider authStateProvider;

    @Inject
    ImageLoader imageLoader;

    @Inject
    Kirk mKirk;

    @Inject
    BotChatPresenter mBotChatPresenter;

    @Inject
    PresenterManager mSupportPresenterManager;

    @Inject
    HelpCentreConfiguration mHelpCentreConfiguration;

    @Inject
    HelpCentreIntentCreator mHelpCentreIntentCreator;

    @Inject
    HelpCentreAnalytics mAnalytics;

    /**
     * The view fields below are bound in onCreateView and used only after the view exists.
     */
    private View progressContainer;
    private View botContainer;
    private RecyclerView botList;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AppCompatEditText messageEditText;
    private View sendButton;
    private View transferButton;

    /**
     * Stays null until setupAdapter runs on first content, which is why most methods check it
     * before use.
     */
    private BotChatAdapter botChatAdapter;
    private ChatNotification chatNotification;
    /**
     * Built in onCreate around uiHandler; each delayed runnable is added here before it is posted,
     * and onDestroy calls removeAll on it.
     */
    private CompositeRunnable pendingRunnables;
    /**
     * One shared instance; showTypingIndicator removes it before adding it again, so the list
     * holds at most one copy.
     */
    private BotTypingIndicatorNugget typingIndicatorNugget = new BotTypingIndicatorNugget();
    private UserWrapper userWrapper;

    /**
     * The six fields from here down are written in onSaveInstanceState and read back in onCreate
     * under matching keys.
     */
    private String consumerId;
    private String consumerToken;
    private String jeConversationId;
    private String botNoticeInfo;
    /**
     * Text of a message still being sent; while it is non-empty, canSendText refuses new input.
     * onMessageSent and resendMessage reset it to an empty string.
     */
    private String sendingMessageText;
    /**
     * Id of the error cause last shown; onStart shows the unauthorized error again when this
     * equals the UNAUTHORIZED_LOOP id.
     */
    private int errorShown;
    private Handler uiHandler = new Handler();

    /**
     * Can be preset through setDiComponent before onAttach; otherwise injectDependencies takes the
     * companion's component.
     */
    private HelpCentreComponent diComponent;
    private CloseActionBroadcastReceiver closeActionReceiver;

    /**
     * Dismisses the chat notification before finishing; does nothing when the fragment is
     * detached.
     */
    private void finishActivity() {
        if (getActivity() != null) {
            chatNotification.dismissNotification(getActivity());
            getActivity().finish();
        }
    }

    /**
     * Builds fresh binders for each adapter, one per supported nugget kind.
     */
    private BotChatBinderRegistrar createBinderRegistrar() {
        return new BotChatBinderRegistrar(new TextBinder(), new ReceiptBinder(),
                new CarouselBinder(), new ComplexImageBinder(), new ButtonsBinder());
    }

    /**
     * Scans from the end for the newest nugget not sent by the bot. With sources [bot, user, bot]
     * it returns 1; when there is no adapter or every nugget is from the bot it returns -1.
     */
    private int findLastUserNuggetIndex() {
        if (botChatAdapter != null) {
            List<BotNugget> currentNuggets = botChatAdapter.getSource();
            for (int i = currentNuggets.size() - 1; i >= 0; i--) {
                boolean fromBot = currentNuggets.get(i).isFromBot();
                if (!fromBot) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Falls back to an empty string when there are no user details or no given name, so the intro
     * message is formatted with an empty name.
     */
    private String getUserGivenName() {
        TokenUserDetails userDetails = AuthStateKt.getUserDetails(authStateProvider.getAuthState());
        if (userDetails != null && userDetails.getUserGivenName() != null) {
            return userDetails.getUserGivenName();
        }
        return "";
    }

    /**
     * Called from onStart, so it runs on every start and sets the send button state for the text
     * currently in the field.
     */
    private void setupInput() {
        messageEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false when the text is empty or a message is still pending leaves the
                // editor action to its default handling.
                if (!canSendText(messageEditText.getText().toString())) {
                    return false;
                }

                // Masks out the IME option flag bits so that only the action id is compared with
                // SEND.
                if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEND) {
                    mBotChatPresenter.sendAndShowMessage(messageEditText.getText().toString());
                    return true;
                }

                // IME actions other than SEND can arrive without a key event, so only hardware
                // Enter keys are checked past this point.
                if (event == null) {
                    return false;
                }
                int keyCode = event.getKeyCode();
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    mBotChatPresenter.sendAndShowMessage(messageEditText.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // Keeps the send button in step with each edit: disabled for empty text, otherwise
        // whatever canSendText allows.
        messageEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    sendButton.setEnabled(false);
                } else {
                    sendButton.setEnabled(canSendText(s.toString()));
                }
            }
        });

        // Sets the starting state for any text already in the field, such as text restored with
        // the view.
        if (TextUtils.isEmpty(messageEditText.getText())) {
            sendButton.setEnabled(false);
        } else {
            sendButton.setEnabled(canSendText(messageEditText.getText().toString()));
        }
    }

    /**
     * Creates the adapter with this fragment as its action listener, then adds the spacing
     * decoration and animator before setting the items as its source and attaching it to the list.
     */
    private void setupAdapter(List<BotNugget> items) {
        botChatAdapter = new BotChatAdapter(this, imageLoader);
        botChatAdapter.configureWithDefaultHolderFactories(LayoutInflater.from(getActivity()));
        botChatAdapter.setBinderRegistrar(createBinderRegistrar());
        botList.addItemDecoration(new BotVerticalSpaceItemDecoration());
        botList.setItemAnimator(new DefaultItemAnimator());
        botChatAdapter.setSource(items);
        botChatAdapter.setLastNonEditableItem();
        botList.setAdapter(botChatAdapter);
    }

    private void injectDependencies() {
        if (diComponent == null) {
            diComponent = HelpCentreComponent.Companion.component();
        }
        diComponent.inject(this);
    }

    /**
     * Adapts onUserLoaded to the Unit-returning callback shape the Kotlin extension expects.
     */
    private Unit handleUserLoaded(UserWrapper userWrapper) {
        onUserLoaded(userWrapper);
        return Unit.INSTANCE;
    }

    /**
     * Shows the flow as a dialog targeted at this fragment, so its result comes back to
     * onActivityResult with REQUEST_CODE_CHAPI_FRAGMENT.
     */
    private void showChapiFlow(String url) {
        ConsumerHelpApiFlowFragment fragment = ConsumerHelpApiFlowFragment.newInstance(url, "GET");
        fragment.setTargetFragment(this, REQUEST_CODE_CHAPI_FRAGMENT);
        fragment.show(requireFragmentManager(), "ChApiFlowFragment");
    }

    private void runTransferToAgent() {
        transferToAgentNow();
    }

    /**
     * Logs the presenter's debug log, built with the current item count, only when an adapter
     * exists and no conversation id has been set yet.
     */
    private void logDebugBotLog() {
        if (botChatAdapter != null) {
            if (TextUtils.isEmpty(jeConversationId)) {
                CaptainsLog botLog = mBotChatPresenter.getDebugBotLog(botChatAdapter.getItemCount());
                mKirk.log(botLog);
            }
        }
    }

    /**
     * Marks the newest user nugget with the given state and redraws just that row, then re-enables
     * input if the typed text is still sendable.
     */
    private void updateLastSendState(BotNugget.SendState state) {
        if (botChatAdapter != null) {
            List<BotNugget> items = botChatAdapter.getSource();
            int lastIndex = findLastUserNuggetIndex();
            if (lastIndex != -1) {
                BotNugget lastNugget = items.get(lastIndex);
                lastNugget.setSendState(state);
                botChatAdapter.notifyItemChanged(lastIndex);
            }
        }

        enableInputIfValid();
    }

    /**
     * Registers a receiver only while the field is empty, so it stays registered while the screen
     * is stopped and the notification's end-chat action still works. onDestroy and
     * endBotConversation unregister it and clear the field.
     */
    private void registerCloseReceiver() {
        if (closeActionReceiver == null) {
            closeActionReceiver = new CloseActionBroadcastReceiver(this);
            IntentFilter intentFilter = new IntentFilter("com.renvalio.helpcentre.CLOSE_ACTIVITY");
            requireActivity().registerReceiver(closeActionReceiver, intentFilter);
        }
    }

    /**
     * Removes at most one nugget: the newest user nugget that is a TextNugget, walking from the
     * end and stopping at the first match.
     */
    private void removeLastUserTextNugget() {
        if (botChatAdapter != null && botChatAdapter.getSource() != null) {
            List<BotNugget> source = botChatAdapter.getSource();
            for (int i = source.size() - 1; i >= 0; i--) {
                BotNugget nugget = source.get(i);
                if (!nugget.isFromBot() && nugget instanceof TextNugget) {
                    source.remove(i);
                    botChatAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    /**
     * Reads the index before removing, because notifyItemRemoved needs the position the item held.
     * Nuggets that are absent are ignored.
     */
    private void removeNugget(BotNugget nugget) {
        if (botChatAdapter != null
                && botChatAdapter.getSource() != null
                && botChatAdapter.getSource().contains(nugget)) {
            int indexOf = botChatAdapter.getSource().indexOf(nugget);
            botChatAdapter.getSource().remove(nugget);
            botChatAdapter.notifyItemRemoved(indexOf);
        }
    }

    private void removeTypingIndicator() {
        if (typingIndicatorNugget != null) {
            removeNugget(typingIndicatorNugget);
        }
    }

    /**
     * Only ever enables input; when the text cannot be sent it leaves the input as it is.
     */
    private void enableInputIfValid() {
        String text = messageEditText.getText().toString();
        boolean canSend = canSendText(text);
        if (canSend) {
            enableInput();
        }
    }

    private void showUnauthorizedErrorIfNeeded() {
        if (errorShown == BotCause.UNAUTHORIZED_LOOP.getId()) {
            showErrorDueToUnauthorizedToken();
        }
    }

    /**
     * Uses an empty order id when there is no order wrapper. The intro message is formatted with
     * the user's given name.
     */
    private void startLivechat(@Nullable String chatDepartment, @NonNull List<String> chatTags) {
        mAnalytics.trackBotToLivechat();

        String userGivenName = getUserGivenName();
        String orderId = mHelpCentreConfiguration.getOrderWrapper() == null ? "" : mHelpCentreConfiguration.getOrderWrapper().getOrderId();

        Intent chatIntent = mHelpCentreIntentCreator.newLivechatIntentFromBot(
                requireContext(),
                botNoticeInfo,
                chatDepartment,
                getString(R.string.bot_to_agent_intro_message, userGivenName), mBotChatPresenter.getTranscript(),
                getInitialText(), getJEConversationId(), chatTags,
                mHelpCentreConfiguration.getHelpSessionId(), orderId);
        startActivity(chatIntent);
    }

    /**
     * Each field falls back to the launch extras on its own. An empty department in the channel
     * data uses EXTRA_DEPARTMENT, and an empty tag list uses EXTRA_TAGS.
     */
    private void transferWithChannelData(ChannelData channelData) {
        String department = TextUtils.isEmpty(channelData.getChatDepartment())
                ? getChatDepartment()
                : channelData.getChatDepartment();
        List<String> tags = channelData.getChatTags().isEmpty()
                ? getChatTags()
                : channelData.getChatTags();
        transferToAgent(department, tags);
    }

    /**
     * The order matters: livechat is started before endBotConversation finishes the activity that
     * started it.
     */
    private void transferToAgent(String department, List<String> tags) {
        hideKeyboard();
        startLivechat(department, tags);
        endBotConversation();
    }

    /**
     * Sendable means the text is non-empty and nothing is pending. "hi" with sendingMessageText ""
     * gives true; "hi" with "hello" pending gives false. A null pending text counts as empty.
     */
    private boolean canSendText(String text) {
        return !TextUtils.isEmpty(text) && TextUtils.isEmpty(sendingMessageText);
    }

    /**
     * A null user shows the unauthorized error. Otherwise the token is stored and only then is
     * this view attached to the presenter and the presenter registered, so presenter callbacks
     * follow a loaded user.
     */
    private void onUserLoaded(UserWrapper user) {
        if (user == null) {
            showErrorDueToUnauthorizedToken();
        } else {
            userWrapper = user;
            consumerToken = user.getToken();
            mBotChatPresenter.setView(this);
            mSupportPresenterManager.registerPresenter("com.renvalio.helpcentre.ui.bot.BotChatFragment.KEY_BOT_PRESENTER",
                    mBotChatPresenter);
        }
    }

    @Override
    public void onThumbnailClicked(String url) {
        // No implementation
    }

    /**
     * Saves the message through the presenter first, then shows it, creating the adapter when none
     * exists yet. It also stops the refresh spinner.
     */
    @Override
    public void addChatTextMessage(boolean showTyping, String fromId, String text) {
        ChannelAccount channel = new ChannelAccount(fromId, fromId);
        Message message = new Message(channel, text, "message");
        mBotChatPresenter.saveMessageToRepository(message);

        TextNugget nugget = new TextNugget(message);
        if (botChatAdapter == null) {
            List<BotNugget> items = new ArrayList<>();
            items.add(nugget);
            setupAdapter(items);
        } else {
            botChatAdapter.getSource().add(nugget);
            botChatAdapter.notifyItemInserted(botChatAdapter.getSource().size() - 1);

        }
        if (showTyping) {
            showTypingIndicator();
        }
        scrollToBottomIfNeeded();

        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * When no activity can handle the phone intent, a local bot-side message naming the number is
     * added instead of letting the exception escape.
     */
    @Override
    public void callRestaurant(String phoneNumber) {
        try {
            startActivity(mHelpCentreIntentCreator.newPhoneIntent(phoneNumber));
        } catch (ActivityNotFoundException e) {
            String noTelephonyMessage = getString(R.string.label_no_telephony_detected, phoneNumber);
            addChatTextMessage(false, "justeathelpchatbot", noTelephonyMessage);
        }
    }

    @Override
    public void clearText() {
        messageEditText.getEditableText().clear();
    }

    /**
     * Disables only the send button; the edit text stays enabled, while enableInput turns both on.
     */
    @Override
    public void disableInput() {
        sendButton.setEnabled(false);
    }

    @Override
    public void enableInput() {
        messageEditText.setEnabled(true);
        sendButton.setEnabled(true);
    }

    /**
     * The receiver is unregistered and cleared here so that onDestroy does not unregister it a
     * second time.
     */
    @Override
    public void endBotConversation() {
        if (closeActionReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(closeActionReceiver);
            closeActionReceiver = null;
        }

        mBotChatPresenter.endConversation();
        finishActivity();
    }

    /**
     * Items must be non-empty, because the last one is read. With four items whose last delay is
     * D, the extra wait is D + 3 * 1200, so actions run after D + 4800 ms. With two items the
     * extra wait is 0 and they run after 1200 ms.
     */
    protected void executeBotActionsWithDelay(List<BotNugget> items) {
        BotNugget botMessage = items.get(items.size() - 1);
        long timeBetweenChapi = (items.size() - 1 > 1)
                ? botMessage.getArtificialDelay() + (items.size() - 1) * DELAY_CHAPI_SCALE_MILLIS
                : 0;

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mBotChatPresenter.executeActions();
                pendingRunnables.remove(this);
            }
        };
        pendingRunnables.add(runnable);
        uiHandler.postDelayed(runnable, timeBetweenChapi + DELAY_CHAPI_SCALE_MILLIS);
    }

    @Override
    public BotChatAdapter getAdapter() {
        return botChatAdapter;
    }

    @Override
    public String getAppVersion() {
        return UiUtils.getAppVersion(requireContext());
    }

    /**
     * Returns null when the launch intent carries no department extra.
     */
    @Override
    public String getChatDepartment() {
        Intent intent = requireActivity().getIntent();
        return intent.getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_DEPARTMENT");
    }

    /**
     * An absent tags extra becomes an empty list, so callers can call isEmpty without a null
     * check.
     */
    @Override
    public List<String> getChatTags() {
        Intent intent = requireActivity().getIntent();
        List<String> tags = intent.getStringArrayListExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_TAGS");
        return tags == null ? Collections.emptyList() : tags;
    }

    @Override
    public String getConsumerId() {
        return consumerId;
    }

    @Override
    public String getConsumerToken() {
        return consumerToken;
    }

    @Override
    public String getInitialMessageType() {
        return getActivity().getIntent().getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_MESSAGE_TYPE");
    }

    @Override
    public String getInitialQuery() {
        Intent intent = requireActivity().getIntent();
        return intent.getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_INITIAL_QUERY");
    }

    @Override
    public String getInitialText() {
        return getActivity().getIntent().getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_MESSAGE");
    }

    /**
     * Never returns null; an unset id is reported as an empty string.
     */
    @Override
    public String getJEConversationId() {
        return jeConversationId == null ? "" : jeConversationId;
    }

    @Override
    @Deprecated
    public PresenterManager getPresenterManager() {
        return mSupportPresenterManager;
    }

    @Override
    public UserWrapper getUser() {
        return userWrapper;
    }

    @Override
    public boolean hasInitialText() {
        return !TextUtils.isEmpty(getInitialText());
    }

    @Override
    public void hideKeyboard() {
        Keyboard.hideKeyboard(messageEditText);
    }

    @Override
    public void hideLoadingIndicators() {
        swipeRefreshLayout.setRefreshing(false);
        removeTypingIndicator();
    }

    /**
     * True both before any adapter exists and when the adapter's source is empty.
     */
    @Override
    public boolean isEmpty() {
        return getAdapter() == null || getAdapter().getSource().isEmpty();
    }

    /**
     * Any result from the ChAPI dialog finishes the host activity, whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CHAPI_FRAGMENT) {
            requireActivity().finish();
        }
    }

    /**
     * Dependencies are injected first because the user-aware extension needs
     * mHelpCentreConfiguration. It is bound to this lifecycle and sends each loaded user to
     * onUserLoaded.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectDependencies();

        FragmentUserAwareExtension userAwareExtension = new FragmentUserAwareExtension(
                mHelpCentreConfiguration,
                userWrapper -> {
                    handleUserLoaded(userWrapper);
                    return Unit.INSTANCE;
                }
        );
        userAwareExtension.register(getLifecycle());
    }

    /**
     * Shows or hides the transfer button according to the customisation config.
     */
    @Override
    public void onBotChatInitialised() {
        if (mHelpCentreConfiguration.getCustomisation().getConfig().getShowTransferButtonOnChatbot()) {
            transferButton.setVisibility(View.VISIBLE);
        } else {
            transferButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onButtonClicked(String text) {
        mBotChatPresenter.sendAndShowMessage(text);
    }

    /**
     * Send uses the edit text's contents, and the cancel branch ends the conversation without a
     * transfer.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_send_message) {
            mBotChatPresenter.sendAndShowMessage(messageEditText.getText().toString());
        } else if (viewId == R.id.bt_transfer_to_agent) {
            transferToAgentNow();
        } else if (viewId == R.id.bt_transfer_cancel) {
            endBotConversation();
        } else if (viewId == R.id.action_button_livechat) {
            logDebugBotLog();
            mBotChatPresenter.sendAndShowMessage(getString(R.string.label_bot_chat_with_human));
        }
    }

    @Override
    public void onCloseAction() {
        endBotConversation();
    }

    /**
     * pendingRunnables must exist before any delayed method runs, so it is built here rather than
     * with the view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        pendingRunnables = new CompositeRunnable(uiHandler);
        chatNotification = new ChatNotification();
        if (savedInstanceState != null) {
            consumerId = savedInstanceState.getString("CONSUMER_ID");
            consumerToken = savedInstanceState.getString("CONSUMER_TOKEN");
            jeConversationId = savedInstanceState.getString("JECONVERSATION_ID");
            botNoticeInfo = savedInstanceState.getString("BOT_NOTICE_INFO");
            sendingMessageText = savedInstanceState.getString("SENDING_MESSAGE_TEXT");
            errorShown = savedInstanceState.getInt("ERROR_SHOWN");
        }
    }

    /**
     * The swipe refresh gesture is disabled, so the spinner only changes through code. Send starts
     * disabled until setupInput checks the text.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bot_chat, container, false);
        progressContainer = view.findViewById(R.id.container_progress);
        botContainer = view.findViewById(R.id.rl_bot_container);
        botList = view.findViewById(R.id.rv_bot_list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        botList.setLayoutManager(linearLayoutManager);

        swipeRefreshLayout = view.findViewById(R.id.srl_bot_chat_container);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(false);

        sendButton = view.findViewById(R.id.iv_send_message);
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(this);

        transferButton = view.findViewById(R.id.action_button_livechat);
        transferButton.setOnClickListener(this);

        messageEditText = view.findViewById(R.id.et_bot_chat);

        return view;
    }

    /**
     * Clears the tracked runnables and unregisters the close receiver if it is still registered,
     * before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (pendingRunnables != null) {
            pendingRunnables.removeAll();
        }
        if (closeActionReceiver != null) {
            requireActivity().unregisterReceiver(closeActionReceiver);
            closeActionReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Clearing the pending text lets canSendText accept input again.
     */
    @Override
    public void onMessageSent() {
        sendingMessageText = "";
    }

    /**
     * While resumed, a failed send becomes a delayed agent transfer; otherwise the activity is
     * simply finished.
     */
    @Override
    public void onMessageSentError() {
        if (isResumed()) {
            transferToAgentDueToBotUnavailability("MESSAGE_SENT_ERROR");
        } else {
            finishActivity();
        }
    }

    @Override
    public void onMessageSentSuccess() {
        updateLastSendState(BotNugget.SendState.SENT);
        botChatAdapter.setLastNonEditableItem();
    }

    @Override
    public void onRefresh() {
        mBotChatPresenter.getNewMessages();
    }

    /**
     * The root view is made focusable and given focus so it receives key events. Back on key up
     * ends the conversation, and returning false lets normal back handling continue.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    endBotConversation();
                }
                return false;
            }
        });
    }

    /**
     * Keys must match the ones read in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("CONSUMER_ID", consumerId);
        outState.putString("CONSUMER_TOKEN", consumerToken);
        outState.putString("JECONVERSATION_ID", jeConversationId);
        outState.putString("BOT_NOTICE_INFO", botNoticeInfo);
        outState.putString("SENDING_MESSAGE_TEXT", sendingMessageText);
        outState.putInt("ERROR_SHOWN", errorShown);
    }

    /**
     * Transfer stays disabled while a message is sending; the last staggered message in
     * postMessageToUiWithDelay enables it again.
     */
    @Override
    public void onSendingMessage() {
        transferButton.setEnabled(false);
    }

    /**
     * Runs on every start: input listeners, bot notification, close receiver if not yet
     * registered, then re-shows the unauthorized error if it was shown before.
     */
    @Override
    public void onStart() {
        super.onStart();
        setupInput();
        chatNotification.showBotNotification(getActivity(), mHelpCentreIntentCreator);
        registerCloseReceiver();
        showUnauthorizedErrorIfNeeded();
    }

    @Override
    public void openRenvaLioWebUrl(String url) {
        startActivity(mHelpCentreIntentCreator.newRenvaLioActionViewIntent(requireContext(), url, null));
    }

    @Override
    public void openWebUrl(String url) {
        startActivity(mHelpCentreIntentCreator.newActionViewIntent(url));
    }

    /**
     * Each delay uses only the previous nugget's artificial delay and is not cumulative. With
     * delays d0..d3, items 0 and 1 post at 0, item 2 at d1 + 2400 and item 3 at d2 + 3600.
     */
    protected void postMessageToUiWithDelay(List<BotNugget> items) {
        long timeSpentExecutingPreviousActions = 0;
        for (int i = 0; i < items.size(); i++) {
            boolean lastMessage = i == items.size() - 1;

            final BotNugget nugget = items.get(i);
            long timeBetweenChapi = i > 1 ?  i * DELAY_CHAPI_SCALE_MILLIS : 0;
            // the first two messages are posted right away, later ones wait for the previous nugget's delay
            long delay = i > 1 ? timeSpentExecutingPreviousActions + timeBetweenChapi : 0;

            timeSpentExecutingPreviousActions = nugget.getArtificialDelay();

            Runnable messageRunnable = new Runnable() {
                @Override
                public void run() {
                    // The position is taken before the add, so newItemPosition - 1 is the item
                    // that was last until now. That item is refreshed together with the insertion.
                    int newItemPosition = botChatAdapter.getSource().size();
                    botChatAdapter.getSource().add(nugget);
                    botChatAdapter.notifyItemChanged(newItemPosition - 1);
                    botChatAdapter.notifyItemRangeInserted(newItemPosition, 1);
                    scrollToBottomIfNeeded();
                    pendingRunnables.remove(this);
                    // Every runnable but the last disables the transfer button, so it turns on
                    // only once the final message lands.
                    transferButton.setEnabled(lastMessage);
                }
            };
            pendingRunnables.add(messageRunnable);
            uiHandler.postDelayed(messageRunnable, delay);
        }
    }

    /**
     * Resends the pending text through the presenter, then clears it so input is allowed again.
     */
    @Override
    public void resendMessage() {
        if (!TextUtils.isEmpty(sendingMessageText)) {
            mBotChatPresenter.sendMessage(sendingMessageText);
            sendingMessageText = "";
        }
    }

    /**
     * Empties the source but keeps the adapter, so later content is appended rather than creating
     * a new one.
     */
    @Override
    public void resetView() {
        if (botChatAdapter != null && botChatAdapter.getSource() != null) {
            botChatAdapter.getSource().clear();
            botChatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void scrollToBottomIfNeeded() {
        if (botList != null && botChatAdapter != null) {
            botList.smoothScrollToPosition(botChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void sendingMessage(String text) {
        sendingMessageText = text;
    }

    @Override
    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    @Override
    public void setConsumerToken(String consumerToken) {
        this.consumerToken = consumerToken;
    }

    @VisibleForTesting
    public void setDiComponent(HelpCentreComponent diComponent) {
        this.diComponent = diComponent;
    }

    @Override
    public void setJEConversationId(String jeConversationId) {
        this.jeConversationId = jeConversationId;
    }

    /**
     * Hides the chat and shows a no-internet error whose retry restarts bot initialisation.
     */
    @Override
    public void showConnectionError() {
        botContainer.setVisibility(View.GONE);
        Boom.with(getContext())
                .error(BotCause.NO_INTERNET)
                .addAction(HelpCentreAction.RETRY, new Action.Listener() {
                    @Override
                    public void onClick(Action action) {
                        mBotChatPresenter.initializeBotConversation();
                    }
                })
                .showIn(getView());
    }

    @Override
    public void showContent() {
        swipeRefreshLayout.setRefreshing(false);
        botContainer.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.GONE);
        onBotChatInitialised();
    }

    /**
     * When live chat is open the user can choose a human or decline. Otherwise the out-of-hours
     * text replaces the description and only close is offered. errorShown is recorded so onStart
     * can show it again.
     */
    @Override
    public void showErrorDueToUnauthorizedToken() {
        BoomOptions.Builder boom = Boom.with(getContext())
                .error(BotCause.UNAUTHORIZED_LOOP);

        String description = getResources().getString(BotCause.UNAUTHORIZED_LOOP.getDescription());
        if (mHelpCentreConfiguration.isLiveChatOpened()) {
            boom.addAction(BotErrorAction.CHAT_WITH_HUMAN, new Action.Listener() {
                @Override
                public void onClick(Action action) {
                    transferToAgentNow();
                    endBotConversation();
                }
            });

            boom.addAction(BotErrorAction.NO_THANKS, new Action.Listener() {
                @Override
                public void onClick(Action action) {
                    endBotConversation();
                }
            });
        } else {
            description = getResources().getString(R.string.error_unauthorized_bot_out_of_hours);
            boom.addAction(BotErrorAction.CLOSE, new Action.Listener() {
                @Override
                public void onClick(Action action) {
                    endBotConversation();
                }
            });
        }
        boom.withDescription(description);

        boom.showIn(getView());
        errorShown = BotCause.UNAUTHORIZED_LOOP.getId();
    }

    /**
     * The first batch goes straight into a new adapter without staggering, while later batches are
     * staggered. Actions are scheduled in both cases.
     */
    @Override
    public void showNewMessagesWithDelay(List<BotNugget> items) {
        swipeRefreshLayout.setRefreshing(false);
        removeTypingIndicator();
        removeLastUserTextNugget();

        if (botChatAdapter == null) {
            setupAdapter(items);
        } else {
            postMessageToUiWithDelay(items);
        }

        executeBotActionsWithDelay(items);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Appends the whole batch in one range insert and runs the actions at once.
     */
    @Override
    public void showNewMessagesWithoutDelay(List<BotNugget> items) {
        swipeRefreshLayout.setRefreshing(false);
        removeTypingIndicator();
        removeLastUserTextNugget();

        if (botChatAdapter == null) {
            setupAdapter(items);
        } else {
            int startPosition = botChatAdapter.getSource().size();
            botChatAdapter.getSource().addAll(items);
            botChatAdapter.notifyItemRangeInserted(startPosition, items.size());
            scrollToBottomIfNeeded();
        }

        mBotChatPresenter.executeActions();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNoContent() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showProgress() {
        botContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.VISIBLE);
        transferButton.setVisibility(View.GONE);
    }

    /**
     * The nugget at position must be a TextNugget because of the cast. It is set back to SENDING
     * and its message is sent again.
     */
    @Override
    public void showRetryMessageAtPosition(int position) {
        if (botChatAdapter != null) {
            TextNugget nugget = (TextNugget) botChatAdapter.getSource().get(position);
            nugget.setSendState(BotNugget.SendState.SENDING);
            mBotChatPresenter.sendMessage(nugget.getMessage());
            botChatAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Shows a message still pending, for example one restored from saved state, followed by the
     * typing indicator.
     */
    @Override
    public void showSendingMessageIfNeeded() {
        if (!TextUtils.isEmpty(sendingMessageText)) {
            addChatTextMessage(true, "user", sendingMessageText);
        }
    }

    /**
     * Makes sure an adapter exists, then moves the single typing nugget to the end and redraws the
     * whole list.
     */
    @Override
    public void showTypingIndicator() {
        if (botChatAdapter == null) {
            List<BotNugget> items = new ArrayList<>();
            setupAdapter(items);
        }

        removeTypingIndicator();
        botChatAdapter.getSource().add(typingIndicatorNugget);
        botChatAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the ChAPI flow after DELAY_TRANSFER_TO_CHAPI.
     */
    @Override
    public void startChapi(String url) {
        Runnable runnable = () -> showChapiFlow(url);
        pendingRunnables.add(runnable);
        uiHandler.postDelayed(runnable, DELAY_TRANSFER_TO_CHAPI);
    }

    /**
     * The reason is appended to the status, so "MESSAGE_SENT_ERROR" is logged as
     * "TRANSFER_DUE_BOT_UNAVAILABLE_MESSAGE_SENT_ERROR"; the transfer runs after
     * DELAY_TRANSFER_TO_AGENT.
     */
    @Override
    public void transferToAgentDueToBotUnavailability(String reason) {
        mKirk.log(BotLog.logBotStatus(jeConversationId, String.format("%s_%s", "TRANSFER_DUE_BOT_UNAVAILABLE", reason)));
        removeTypingIndicator();
        Runnable runnable = () -> runTransferToAgent();
        pendingRunnables.add(runnable);
        uiHandler.postDelayed(runnable, DELAY_TRANSFER_TO_AGENT);
    }

    /**
     * The notice is stored at once so startLivechat can pass it on. The delayed transfer runs only
     * if the fragment is still visible, and the runnable removes itself from pendingRunnables
     * either way.
     */
    @Override
    public void transferToAgentFromAction(final BotAction action) {
        mKirk.log(BotLog.logBotStatus(jeConversationId, "TRANSFER_FROM_ACTION"));
        botNoticeInfo = action.getNotice();
        Runnable messageRunnable = new Runnable() {
            @Override
            public void run() {
                if (isVisible()) {
                    ChannelData channelData = action.getChannelData();
                    transferWithChannelData(channelData);
                }
                pendingRunnables.remove(this);
            }
        };
        pendingRunnables.add(messageRunnable);
        uiHandler.postDelayed(messageRunnable, DELAY_TRANSFER_TO_AGENT);
    }

    /**
     * Uses the department and tags from the launch intent extras.
     */
    @Override
    public void transferToAgentNow() {
        transferToAgent(getChatDepartment(), getChatTags());
    }
}
