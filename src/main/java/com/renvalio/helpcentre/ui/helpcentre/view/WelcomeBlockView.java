/*
 * Contract for a welcome row: one text arrives as a string, the other as a string resource id.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import androidx.annotation.StringRes;

public interface WelcomeBlockView {
    void setWelcomeMessage(String welcomeMessage);

    void setNeedHelpMessage(@StringRes int needHelpMessage);
}
