/*
 * Item with no data of its own, tagged WELCOME_BLOCK.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

public class HelpArticlesNugget extends HelpCentreNugget {

    public HelpArticlesNugget() {
        super(Type.WELCOME_BLOCK);
    }
}
