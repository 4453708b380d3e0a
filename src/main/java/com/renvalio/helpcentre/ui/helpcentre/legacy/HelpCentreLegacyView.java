/*
 * Operations a help-centre view exposes: switching between loading, content, error and not-found
 * states, receiving article nuggets and customisation, and launching article, section, mail,
 * phone, live chat or login flows.
 */
package com.renvalio.helpcentre.ui.helpcentre.legacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;

import java.util.List;

public interface HelpCentreLegacyView {

    void showContentView();

    void showConnectionError();

    void showLoadingView();

    /**
     * Only setArticles accepts null. Customisation and personalised help must be non-null.
     */
    void setArticles(@Nullable List<HelpCentreNugget> articles);

    void showNoArticleFound();

    void setCustomisation(@NonNull Customisation customisation);

    void setPersonalisedHelpSource(@NonNull List<HelpCentreNugget> personalisedHelpSource);

    void startArticleActivity(Article article);

    void startArticleSectionActivity(Section section);

    void sendHelpMail(String mail);

    void callPhoneNumber(String number);

    void startLiveChatActivity();

    void refreshToolbarMenu();

    void showArticleNotFound();

    void login();
}
