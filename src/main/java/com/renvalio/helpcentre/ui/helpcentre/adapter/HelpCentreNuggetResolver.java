/*
 * Builds the ordered nugget lists for the help-centre screens from the article repository and the
 * help-centre configuration. resolveHelpCentreNuggets assembles the main page in this order: a
 * help-articles row for account holders, then either personalised-help rows or featured articles,
 * then a header with the article sections, then contact rows. The other public methods each build
 * one list on its own: the full article list, one section's articles, or the personalised-help
 * block. Header text is read from resources at the moment the list is built.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter;

import android.content.res.Resources;
import android.util.LongSparseArray;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleSectionNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ContactByChapiNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.FeaturedArticleNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HeaderNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpArticlesNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpButtonsNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpLoginNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpNoOrderNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpNugget;
import com.renvalio.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HelpCentreNuggetResolver {

    private final ArticleRepository articleRepository;
    private final HelpCentreConfiguration configuration;
    private Resources resources;

    public HelpCentreNuggetResolver(HelpCentreConfiguration configuration, Resources resources,
                                    ArticleRepository articleRepository) {
        this.configuration = configuration;
        this.resources = resources;
        this.articleRepository = articleRepository;
    }

    private HelpCentreNugget createArticleNugget(Article article) {
        return new ArticleNugget(article);
    }

    private HelpCentreNugget createSectionNugget(Section section) {
        return new ArticleSectionNugget(section);
    }

    /**
     * Adds one section row per repository section, in the LongSparseArray's index order, which is
     * ascending key order.
     */
    private void addSections(@NonNull List<HelpCentreNugget> nuggets) {
        LongSparseArray<Section> sections = articleRepository.getSections();
        for (int idx = 0; idx < sections.size(); idx++) {
            Section section = sections.valueAt(idx);
            HelpCentreNugget sectionNugget = createSectionNugget(section);
            nuggets.add(sectionNugget);
        }
    }

    /**
     * Falls back to the plain CONTACT row when there is no customisation or personalised help is
     * off. Otherwise it adds a chapi contact row carrying the top-level actions, and adds nothing
     * at all when that action list is empty.
     */
    private void addContactNuggets(List<HelpCentreNugget> nuggets) {
        Customisation customisation = configuration.getCustomisation();
        if ((customisation == null) || !configuration.isPersonalisedHelpEnabled()) {
            nuggets.add(new HelpCentreNugget(HelpCentreNugget.Type.CONTACT));
            return;
        }

        if (!customisation.getTopLevelActions().isEmpty()) {
            HelpCentreNugget contactNugget = new ContactByChapiNugget(customisation.getTopLevelActions());
            nuggets.add(contactNugget);
        }
    }

    /**
     * Picks articles that have a label starting with "featured_" in any case, and orders them by
     * the digits in that label. All non-digits are stripped, and the number minus one becomes the
     * SparseArray key, which keeps keys sorted. Example: Featured_2 on A and featured_1 on B give
     * keys 1 and 0, so B is added before A. A label with no digits, or too many to fit an int,
     * throws NumberFormatException, which is logged and skipped. Two articles with the same number
     * leave only the later one.
     */
    private void addFeaturedArticles(@NonNull List<HelpCentreNugget> nuggets) {
        SparseArray<Article> featuredArticles = new SparseArray<>();

        if (articleRepository.hasArticles()) {
            for (Article article : articleRepository.getArticles()) {
                List<String> labels = article.getLabels();
                if (labels == null) {
                    continue;
                }

                // Every matching label is used, so one article with two featured numbers appears
                // twice.
                for (String label : labels) {
                    String featuredPrefix = "featured_";
                    if (label.toLowerCase(Locale.ROOT).startsWith(featuredPrefix)) {
                        try {
                            int num = Integer.parseInt(label.replaceAll("\\D+", ""));
                            featuredArticles.put(num - 1, article);
                        } catch (NumberFormatException e) {
                            Logger.e(e);
                        }
                    }
                }
            }
        }

        for (int idx = 0; idx < featuredArticles.size(); idx++) {
            int index = featuredArticles.keyAt(idx);
            nuggets.add(new FeaturedArticleNugget(featuredArticles.get(index)));
        }
    }

    private HelpCentreNugget createHeaderNugget(int stringId) {
        return new HeaderNugget(resources.getString(stringId));
    }

    private HelpCentreNugget createHelpArticlesNugget() {
        return new HelpArticlesNugget();
    }

    /**
     * One article row per repository article, in the repository's order; the list is empty when
     * the repository reports no articles.
     */
    public List<HelpCentreNugget> resolveArticleListNuggets() {
        List<HelpCentreNugget> nuggets = new ArrayList<>();

        if (articleRepository.hasArticles()) {
            for (Article article : articleRepository.getArticles()) {
                HelpCentreNugget articleNugget = createArticleNugget(article);
                nuggets.add(articleNugget);
            }
        }

        return nuggets;
    }

    public List<HelpCentreNugget> resolveHelpCentreNuggets() {
        List<HelpCentreNugget> nuggets = new ArrayList<>();
        OrderWrapper order = configuration.getOrderWrapper();

        // This row sits at index 0 for account holders, which is why
        // HelpCentreAdapter.setPersonalisedHelpSource inserts at index 1 when hasAccount is true.
        if (configuration.hasAccount()) {
            HelpCentreNugget helpArticlesNugget = createHelpArticlesNugget();
            nuggets.add(helpArticlesNugget);
        }

        List<HelpCentreNugget> personalisedHelpNuggets = resolvePersonalisedHelp(order);

        // Personalised rows are shown whenever there are any, and also when there are no articles.
        // Featured articles are shown only when articles exist and personalised help produced
        // nothing.
        if (!articleRepository.hasArticles() || !personalisedHelpNuggets.isEmpty()) {
            nuggets.addAll(personalisedHelpNuggets);
        } else {
            addFeaturedArticles(nuggets);
        }

        if (articleRepository.hasArticles()) {
            if (configuration.hasAccount()) {
                HelpCentreNugget userTitleNugget = createHeaderNugget(R.string.title_section_article_question_logged_in);
                nuggets.add(userTitleNugget);
            } else {
                HelpCentreNugget guestTitleNugget = createHeaderNugget(R.string.title_section_article_question);
                nuggets.add(guestTitleNugget);
            }
            addSections(nuggets);
        }

        // Contact rows are added when personalised help is on, or when contact is not hidden and
        // there is an account; a guest with personalised help off gets none.
        if (configuration.isPersonalisedHelpEnabled() || (configuration.shouldHideContact() == false && configuration.hasAccount())) {
            addContactNuggets(nuggets);
        }

        return nuggets;
    }

    /**
     * Returns an empty list when personalised help is off. With an account, it returns an order
     * row (or a no-order row when order is null) followed by a buttons row, which gets its actions
     * only if a customisation exists. Without an account, it returns a single login row. These
     * four types are the ones the adapter's setPersonalisedHelpSource removes.
     */
    @NonNull
    public List<HelpCentreNugget> resolvePersonalisedHelp(OrderWrapper order) {
        List<HelpCentreNugget> nuggets = new ArrayList<>();

        if (configuration.isPersonalisedHelpEnabled()) {
            if (configuration.hasAccount()) {
                nuggets.add(order != null ? new PersonalisedHelpNugget(order) : new PersonalisedHelpNoOrderNugget());

                PersonalisedHelpButtonsNugget buttonsNugget = new PersonalisedHelpButtonsNugget();
                if (configuration.getCustomisation() != null) {
                    buttonsNugget.setActions(configuration.getCustomisation().getPersonalisation().getOrderActions());
                    buttonsNugget.setCallRestaurantAction(configuration.getCustomisation().getPersonalisation().getCallRestaurantAction());
                }
                nuggets.add(buttonsNugget);
            } else {
                nuggets.add(new PersonalisedHelpLoginNugget());
            }
        }

        return nuggets;
    }

    /**
     * One article row per article the repository returns for the section id, in that order.
     */
    public List<HelpCentreNugget> resolveSectionListNuggets(@NonNull Long sectionId) {
        List<Article> articles = articleRepository.getArticlesForSectionId(sectionId);

        List<HelpCentreNugget> nuggets = new ArrayList<>();
        for (Article article : articles) {
            HelpCentreNugget articleNugget = createArticleNugget(article);
            nuggets.add(articleNugget);
        }
        return nuggets;
    }
}
