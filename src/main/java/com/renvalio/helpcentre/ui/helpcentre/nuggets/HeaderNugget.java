/*
 * Carries one title string for a help centre list item tagged HEADER.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

public class HeaderNugget extends HelpCentreNugget {

    private final String title;

    public HeaderNugget(String title) {
        super(Type.HEADER);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
