/*
 * Contract for a contact block with bot, live chat, phone and email buttons. Each button has a
 * text setter and a show/hide pair, and the block also has a contact text.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

public interface ContactView {

    void setBotButtonText(String text);

    void setLivechatButtonText(String text);

    void setContactText(String text);

    void setPhoneButtonText(String text);

    void setMailButtonText(String text);

    void showBotButton();

    void hideBotButton();

    void showLivechatButton();

    void hideLivechatButton();

    void showTelephonyButton();

    void hideTelephonyButton();

    void showEmailButton();

    void hideEmailButton();
}
