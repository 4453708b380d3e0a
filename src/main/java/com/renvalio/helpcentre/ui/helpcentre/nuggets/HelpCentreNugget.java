/*
 * Base type for help centre list items: a Type tag fixed at construction, which each subclass
 * passes as a constant. Callers branch on getType() and then cast, as ArticleDiffCallback does for
 * ARTICLE.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

public class HelpCentreNugget {

    public enum Type {
        WELCOME_BLOCK,
        FEATURED_ARTICLE,
        ARTICLE_SECTION,
        ARTICLE,
        CONTACT,
        CONTACT_BY_CHAPI,
        HEADER,
        PERSONALISED_HELP,
        PERSONALISED_HELP_BUTTONS,
        PERSONALISED_HELP_NO_ORDER,
        PERSONALISED_HELP_LOGIN
    }

    private final Type type;

    public HelpCentreNugget(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
