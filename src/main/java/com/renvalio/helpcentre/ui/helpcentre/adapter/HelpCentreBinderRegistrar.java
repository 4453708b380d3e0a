/*
 * Pairs each help-centre nugget type with the binder that fills its rows. The eleven binders
 * arrive through the constructor, and registerBindings files each one under its Type's ordinal,
 * the same key HelpCentreAdapter uses for view types and holder factories. It covers exactly the
 * eleven types the adapter registers factories for, so every row the adapter can create has a
 * binder here. setUser passes a user on to the welcome block binder.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter;

import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleSectionBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactByChapiBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.FeaturedArticlesBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.HeaderBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpButtonsBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpLoginBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpNoOrderBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.WelcomeBlockBinder;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.justrecycle.RecyclerAdapter;

public class HelpCentreBinderRegistrar extends RecyclerAdapter.BinderRegistrar {

    /**
     * One binder per nugget type; each is kept only to be registered in registerBindings, and the
     * welcome block binder is also the target of setUser.
     */
    private final WelcomeBlockBinder welcomeBlockBinder;
    private final FeaturedArticlesBinder featuredArticlesBinder;
    private final ArticleSectionBinder articleSectionBinder;
    private final ArticleBinder articleBinder;
    private final ContactBinder contactBinder;
    private final ContactByChapiBinder contactByChapiBinder;
    private final HeaderBinder headerBinder;
    private final PersonalisedHelpBinder personalisedHelpBinder;
    private final PersonalisedHelpButtonsBinder personalisedHelpButtonsBinder;
    private final PersonalisedHelpNoOrderBinder personalisedHelpNoOrderBinder;
    private final PersonalisedHelpLoginBinder personalisedHelpLoginBinder;


    /**
     * Stores each binder exactly as given; nothing is created or checked here.
     */
    public HelpCentreBinderRegistrar(WelcomeBlockBinder welcomeBlockBinder,
                                     FeaturedArticlesBinder featuredArticlesBinder,
                                     ArticleSectionBinder articleSectionBinder,
                                     ArticleBinder articleBinder,
                                     ContactBinder contactBinder,
                                     ContactByChapiBinder contactByChapiBinder,
                                     HeaderBinder headerBinder,
                                     PersonalisedHelpBinder personalisedHelpBinder,
                                     PersonalisedHelpButtonsBinder personalisedHelpButtonsBinder,
                                     PersonalisedHelpNoOrderBinder personalisedHelpNoOrderBinder,
                                     PersonalisedHelpLoginBinder personalisedHelpLoginBinder) {


        this.welcomeBlockBinder = welcomeBlockBinder;
        this.featuredArticlesBinder = featuredArticlesBinder;
        this.articleSectionBinder = articleSectionBinder;
        this.articleBinder = articleBinder;
        this.contactBinder = contactBinder;
        this.contactByChapiBinder = contactByChapiBinder;
        this.headerBinder = headerBinder;
        this.personalisedHelpBinder = personalisedHelpBinder;
        this.personalisedHelpButtonsBinder = personalisedHelpButtonsBinder;
        this.personalisedHelpNoOrderBinder = personalisedHelpNoOrderBinder;
        this.personalisedHelpLoginBinder = personalisedHelpLoginBinder;
    }

    /**
     * Each key is a Type ordinal matching HelpCentreAdapter's holder-factory keys, so a new nugget
     * type needs an entry both here and in the adapter.
     */
    @Override
    public void registerBindings() {
        registerBinder(HelpCentreNugget.Type.WELCOME_BLOCK.ordinal(), welcomeBlockBinder);
        registerBinder(HelpCentreNugget.Type.FEATURED_ARTICLE.ordinal(), featuredArticlesBinder);
        registerBinder(HelpCentreNugget.Type.ARTICLE_SECTION.ordinal(), articleSectionBinder);
        registerBinder(HelpCentreNugget.Type.ARTICLE.ordinal(), articleBinder);
        registerBinder(HelpCentreNugget.Type.CONTACT.ordinal(), contactBinder);
        registerBinder(HelpCentreNugget.Type.CONTACT_BY_CHAPI.ordinal(), contactByChapiBinder);
        registerBinder(HelpCentreNugget.Type.HEADER.ordinal(), headerBinder);
        registerBinder(HelpCentreNugget.Type.PERSONALISED_HELP.ordinal(), personalisedHelpBinder);
        registerBinder(HelpCentreNugget.Type.PERSONALISED_HELP_BUTTONS.ordinal(), personalisedHelpButtonsBinder);
        registerBinder(HelpCentreNugget.Type.PERSONALISED_HELP_NO_ORDER.ordinal(), personalisedHelpNoOrderBinder);
        registerBinder(HelpCentreNugget.Type.PERSONALISED_HELP_LOGIN.ordinal(), personalisedHelpLoginBinder);
    }

    /**
     * Only the welcome block binder is given the user; no other binder receives it.
     */
    public void setUser(UserWrapper user) {
        welcomeBlockBinder.setUser(user);
    }
}
