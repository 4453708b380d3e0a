/*
 * Drives the help-centre RecyclerView from a list of nuggets, using each nugget's Type ordinal as
 * its view type. configureWithDefaultHolderFactories maps each ordinal to a factory that inflates
 * a layout and builds the matching view holder. Each holder is handed the listeners, analytics,
 * image loader or deferred-action handler kept from the constructor. The nugget list comes from
 * getSource and is edited in place: setCustomisation updates the buttons row and
 * setPersonalisedHelpSource swaps the personalised-help rows. Each edit is followed by the
 * matching notify call, so the list and the adapter's view of it stay in step.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renvalio.analytics.EventLogger;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.helpcentre.model.consumerhelp.Personalisation;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpButtonsNugget;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.ArticleSectionViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.ArticleViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.ContactByChapiViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.ContactViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.FeaturedArticlesViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.HeaderViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.PersonalisedHelpButtonsViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.PersonalisedHelpLoginViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.PersonalisedHelpNoOrderViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.PersonalisedHelpViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.WelcomeBlockViewHolder;
import com.renvalio.helpcentre.ui.order.chapi.ActionListener;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.justrecycle.RecyclerAdapter;
import com.renvalio.media.ImageLoader;

import java.util.Iterator;
import java.util.List;

/**
 * The first type argument is the whole source list and the second the single row item returned by
 * getItemAtPosition.
 */
public class HelpCentreAdapter extends RecyclerAdapter<List<HelpCentreNugget>, HelpCentreNugget> {

    /**
     * Apart from configuration, which setPersonalisedHelpSource reads, these are kept only to be
     * passed into view holders as they are created.
     */
    private final HelpCentreUiListener uiListener;
    private final ActionListener actionListener;
    private final HelpCentreConfiguration configuration;
    private final HelpCentreAnalytics analytics;
    private final ImageLoader imageLoader;
    private final DeferredActionHandler deferredActionHandler;
    private final EventLogger eventLogger;

    public HelpCentreAdapter(HelpCentreUiListener uiListener,
                             ActionListener actionListener,
                             HelpCentreConfiguration configuration,
                             HelpCentreAnalytics analytics,
                             ImageLoader imageLoader,
                             DeferredActionHandler deferredActionHandler,
                             EventLogger eventLogger) {
        this.uiListener = uiListener;
        this.actionListener = actionListener;
        this.configuration = configuration;
        this.analytics = analytics;
        this.imageLoader = imageLoader;
        this.deferredActionHandler = deferredActionHandler;
        this.eventLogger = eventLogger;
    }

    /**
     * Each create helper inflates its row layout with the parent but attachToRoot false, because
     * RecyclerView attaches holder views itself; passing the parent still lets the layout's params
     * resolve.
     */
    private InjectableViewHolder createFeaturedArticlesHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_featured_article, parent, false);
        return new FeaturedArticlesViewHolder(view, uiListener);
    }

    private InjectableViewHolder createPersonalisedHelpLoginHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_personalised_help_login, parent, false);
        return new PersonalisedHelpLoginViewHolder(view, uiListener);
    }

    private InjectableViewHolder createArticleSectionHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_article_section, parent, false);
        return new ArticleSectionViewHolder(view, uiListener);
    }

    private InjectableViewHolder createArticleHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_article_title, parent, false);
        return new ArticleViewHolder(view, uiListener);
    }

    private InjectableViewHolder createContactHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_contact, parent, false);
        return new ContactViewHolder(view, uiListener, eventLogger);
    }

    /**
     * The chapi contact row gets the action listener and analytics, not the UI listener that the
     * article and contact rows use.
     */
    private InjectableViewHolder createContactByChapiHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_contact_by_chapi, parent, false);
        return new ContactByChapiViewHolder(view, actionListener, analytics);
    }

    private InjectableViewHolder createPersonalisedHelpHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_personalised_help, parent, false);
        return new PersonalisedHelpViewHolder(view, imageLoader);
    }

    /**
     * The buttons holder is the only one given the deferred-action handler, together with both
     * listeners and analytics.
     */
    private InjectableViewHolder createPersonalisedHelpButtonsHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_personalised_help_buttons, parent, false);
        return new PersonalisedHelpButtonsViewHolder(view, uiListener, actionListener, analytics, deferredActionHandler);
    }

    /**
     * Registers one holder factory per nugget type, keyed by the same Type ordinal that
     * onGetItemViewType returns, and returns this so the call can be chained after construction.
     * Every lambda captures the inflater and uses it each time a holder is created. The welcome
     * block, header and no-order rows are built inline; the rest go through the helpers above.
     */
    public HelpCentreAdapter configureWithDefaultHolderFactories(LayoutInflater layoutInflater) {
        registerHolderFactory(HelpCentreNugget.Type.WELCOME_BLOCK.ordinal(), (viewGroup) -> {
            View view = layoutInflater.inflate(R.layout.view_welcome_block, viewGroup, false);
            return new WelcomeBlockViewHolder(view);
        });
        registerHolderFactory(HelpCentreNugget.Type.FEATURED_ARTICLE.ordinal(), (viewGroup) -> createFeaturedArticlesHolder(layoutInflater, viewGroup));
        registerHolderFactory(HelpCentreNugget.Type.ARTICLE_SECTION.ordinal(), (viewGroup) -> createArticleSectionHolder(layoutInflater, viewGroup));
        registerHolderFactory(HelpCentreNugget.Type.ARTICLE.ordinal(), (viewGroup) -> createArticleHolder(layoutInflater, viewGroup));
        registerHolderFactory(HelpCentreNugget.Type.CONTACT.ordinal(), (viewGroup) -> createContactHolder(layoutInflater, viewGroup));
        registerHolderFactory(HelpCentreNugget.Type.CONTACT_BY_CHAPI.ordinal(), (viewGroup) -> createContactByChapiHolder(layoutInflater, viewGroup));
        registerHolderFactory(HelpCentreNugget.Type.HEADER.ordinal(), (viewGroup) -> {
            View view = layoutInflater.inflate(R.layout.view_header, viewGroup, false);
            return new HeaderViewHolder(view);
        });
        registerHolderFactory(HelpCentreNugget.Type.PERSONALISED_HELP.ordinal(), (viewGroup) -> createPersonalisedHelpHolder(layoutInflater, viewGroup));
        registerHolderFactory(HelpCentreNugget.Type.PERSONALISED_HELP_BUTTONS.ordinal(), (viewGroup) -> createPersonalisedHelpButtonsHolder(layoutInflater, viewGroup));
        registerHolderFactory(HelpCentreNugget.Type.PERSONALISED_HELP_NO_ORDER.ordinal(), (viewGroup) -> {
            View view = layoutInflater.inflate(R.layout.view_personalised_help_no_order, viewGroup, false);
            return new PersonalisedHelpNoOrderViewHolder(view);
        });
        registerHolderFactory(HelpCentreNugget.Type.PERSONALISED_HELP_LOGIN.ordinal(), (viewGroup) -> createPersonalisedHelpLoginHolder(layoutInflater, viewGroup));
        return this;
    }

    @Override
    protected int getSourceSize() {
        // A null source is reported as zero rows.
        List<HelpCentreNugget> tips = getSource();
        return tips != null ? tips.size() : 0;
    }

    @Override
    protected int onGetItemViewType(int position) {
        // Factories here and binders in the registrars are keyed by ordinal() the same way, so
        // both sides stay consistent if the Type enum is reordered.
        return getSource().get(position).getType().ordinal();
    }

    /**
     * Does nothing unless the customisation enables personalised help. Otherwise it finds the
     * first PERSONALISED_HELP_BUTTONS row, copies the call-restaurant action and order actions
     * onto it, and refreshes only that row. Any later rows of that type are untouched, and a list
     * without one is left unchanged with no notification.
     */
    public void setCustomisation(@NonNull Customisation customisation) {
        if (!customisation.getConfig().isPersonalisedHelpEnabled()) {
            return;
        }

        List<HelpCentreNugget> helpCentreNuggets = getSource();

        for (int idx = 0; idx < helpCentreNuggets.size(); idx++) {
            HelpCentreNugget nugget = helpCentreNuggets.get(idx);
            if (nugget.getType() == HelpCentreNugget.Type.PERSONALISED_HELP_BUTTONS) {
                // The cast needs every nugget of this type to be a PersonalisedHelpButtonsNugget,
                // which is the only kind the resolver creates for it.
                PersonalisedHelpButtonsNugget buttonsNugget = (PersonalisedHelpButtonsNugget) nugget;
                Personalisation personalisation = customisation.getPersonalisation();
                buttonsNugget.setCallRestaurantAction(personalisation.getCallRestaurantAction());
                buttonsNugget.setActions(personalisation.getOrderActions());
                notifyItemRangeChanged(idx, 1);
                return;
            }
        }
    }

    /**
     * Removes every row of the four personalised types, wherever it sits. It then inserts the
     * given list as one block at index 1 when there is an account, which is after the
     * help-articles row the resolver puts first, or at index 0 otherwise. Example: with an
     * account, [helpArticles, personalisedHelp, buttons, header] loses two rows, and inserting
     * [login] gives [helpArticles, login, header]. That change is reported as 2 removed and 1
     * inserted at index 1.
     */
    public void setPersonalisedHelpSource(@NonNull List<HelpCentreNugget> personalisedHelpSource) {
        List<HelpCentreNugget> nuggets = getSource();
        int removedCount = 0;

        // An explicit iterator is used so rows can be removed safely while walking the list.
        Iterator<HelpCentreNugget> iterator = nuggets.iterator();
        while (iterator.hasNext()) {
            HelpCentreNugget next = iterator.next();
            HelpCentreNugget.Type nuggetType = next.getType();
            if ((nuggetType == HelpCentreNugget.Type.PERSONALISED_HELP_NO_ORDER) ||
                    (nuggetType == HelpCentreNugget.Type.PERSONALISED_HELP) ||
                    (nuggetType == HelpCentreNugget.Type.PERSONALISED_HELP_BUTTONS) ||
                    (nuggetType == HelpCentreNugget.Type.PERSONALISED_HELP_LOGIN)) {
                iterator.remove();
                removedCount++;
            }
        }

        int addPosition = configuration.hasAccount() ? 1 : 0;
        nuggets.addAll(addPosition, personalisedHelpSource);
        // The old rows sat where the new ones go, so both are reported at that position.
        notifyItemRangeRemoved(addPosition, removedCount);
        notifyItemRangeInserted(addPosition, personalisedHelpSource.size());
    }

    @Override
    protected HelpCentreNugget getItemAtPosition(int position) {
        // Returns null when no source is set; with a list present, an out-of-range position still
        // throws as List.get does.
        List<HelpCentreNugget> tips = getSource();
        return tips != null ? tips.get(position) : null;
    }
}
