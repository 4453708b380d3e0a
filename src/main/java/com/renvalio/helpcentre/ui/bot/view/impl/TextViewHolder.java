/*
 * A chat text bubble, either from the bot or from the user, with a small send-state label under
 * it. The bubble's container doubles as the inner container whose background the incoming and
 * outgoing styling methods switch. Web URLs in the text are turned into links. Taps on those links
 * are routed to BotActionListener.openWebUrl rather than handled by the view. The three state
 * setters share one helper, and hideState removes the label.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.view.BotTextView;
import com.renvalio.utilities.text.BetterLinkMovementMethod;

/**
 * A text bubble with its send state under it. Links in the text open through the chat's
 * listener.
 */
public class TextViewHolder extends ChatViewHolder implements BotTextView {

    private final BotActionListener actionListener;
    private View textContainer;
    private TextView text;
    private TextView state;

    /**
     * text is used right after super(itemView), so it must already be set by the time super
     * returns, through the overridden injectViews. A field initializer on text would run after
     * super and wipe it.
     */
    public TextViewHolder(View itemView, BotActionListener actionListener) {
        super(itemView);
        this.actionListener = actionListener;
        // Returning true marks the tap as handled, so the movement method does not open the link
        // itself; the listener does.
        text.setMovementMethod(BetterLinkMovementMethod.linkifyHtml().setOnLinkClickListener((view, url) -> {
            this.actionListener.openWebUrl(url);
            return true;
        }));
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        textContainer = itemView.findViewById(R.id.ll_text_container);
        text = itemView.findViewById(R.id.tv_bot_text);
        state = itemView.findViewById(R.id.tv_text_state);
    }

    /**
     * The same container that the two styling methods colour is returned here as the bubble's
     * inner container.
     */
    @Override
    protected View getInnerContainer() {
        return textContainer;
    }

    @Override
    protected int getBotIconId() {
        return R.id.iv_avatar_icon;
    }

    @Override
    protected void styleIncomingMessage() {
        textContainer.setBackgroundResource(R.drawable.bg_bot_message_incoming);
    }

    @Override
    protected void styleOutgoingMessage() {
        textContainer.setBackgroundResource(R.drawable.bg_bot_message_outgoing);
    }

    @Override
    public void setText(String message) {
        text.setText(message);
        // Linkify has to run after setText because it scans the text already in the view. Only
        // WEB_URLS are linked, so phone numbers and e-mail addresses stay plain.
        Linkify.addLinks(text, Linkify.WEB_URLS);
    }

    @Override
    public void setStateSending() {
        showState(R.string.label_bot_message_sending);
    }

    @Override
    public void setStateRetrying() {
        showState(R.string.label_bot_message_retrying);
    }

    @Override
    public void setStateErrorSending() {
        showState(R.string.label_bot_message_not_sent);
    }

    /**
     * GONE rather than INVISIBLE, so a bubble with no state takes no room under the text.
     */
    @Override
    public void hideState() {
        state.setVisibility(View.GONE);
    }

    /**
     * The label is shown on every call, so switching from sending to retrying only swaps the
     * string.
     */
    private void showState(int textRes) {
        state.setText(textRes);
        state.setVisibility(View.VISIBLE);
    }
}
