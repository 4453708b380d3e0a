/*
 * The help centre's contact block, with four buttons for bot chat, live chat, phone and e-mail,
 * and an optional text above them. Each button's click is wired once in the constructor to its
 * HelpCentreUiListener method. After that, the view interface only changes labels and visibility,
 * so rebinding never rewires clicks. Hidden buttons use GONE and take no space.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvalio.analytics.EventLogger;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.view.ContactView;
import com.renvalio.justrecycle.InjectableViewHolder;

/**
 * The contact block: bot, live chat, phone and mail buttons with the opening hours text.
 */
public class ContactViewHolder extends InjectableViewHolder implements ContactView {

    private final HelpCentreUiListener listener;
    private final EventLogger eventLogger;
    private TextView contactText;
    private Button botButton;
    private Button livechatButton;
    private Button phoneButton;
    private Button mailButton;

    /**
     * The buttons are used right after super(itemView), so they must be set by injectViews before
     * super returns. That is also why these fields have no initializers: an initializer would run
     * after super and reset them to null.
     */
    public ContactViewHolder(View itemView, HelpCentreUiListener listener, EventLogger eventLogger) {
        super(itemView);
        this.listener = listener;
        this.eventLogger = eventLogger;
        botButton.setOnClickListener(v -> listener.onStartBotChatClicked());
        livechatButton.setOnClickListener(v -> listener.onStartLiveChatClicked());
        phoneButton.setOnClickListener(v -> listener.onCallRenvaLioClicked());
        mailButton.setOnClickListener(v -> listener.onSendMailClicked());
    }

    @Override
    protected void injectViews(View view) {
        contactText = view.findViewById(R.id.tv_contact_text);
        botButton = view.findViewById(R.id.bt_contact_bot);
        livechatButton = view.findViewById(R.id.bt_contact_livechat);
        phoneButton = view.findViewById(R.id.bt_contact_phone);
        mailButton = view.findViewById(R.id.bt_contact_mail);
    }

    @Override
    public void setBotButtonText(String text) {
        botButton.setText(text);
    }

    @Override
    public void setLivechatButtonText(String text) {
        livechatButton.setText(text);
    }

    @Override
    public void setContactText(String text) {
        // Both null and an empty string hide the text; the text is still set, so a hidden view
        // holds what it was given.
        contactText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        contactText.setText(text);
    }

    @Override
    public void setPhoneButtonText(String text) {
        phoneButton.setText(text);
    }

    @Override
    public void setMailButtonText(String text) {
        mailButton.setText(text);
    }

    /**
     * Each show/hide pair works on one button only, so any mix of the four can be shown.
     */
    @Override
    public void showBotButton() {
        botButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBotButton() {
        botButton.setVisibility(View.GONE);
    }

    @Override
    public void showLivechatButton() {
        livechatButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLivechatButton() {
        livechatButton.setVisibility(View.GONE);
    }

    @Override
    public void showTelephonyButton() {
        phoneButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTelephonyButton() {
        phoneButton.setVisibility(View.GONE);
    }

    @Override
    public void showEmailButton() {
        mailButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmailButton() {
        mailButton.setVisibility(View.GONE);
    }
}
