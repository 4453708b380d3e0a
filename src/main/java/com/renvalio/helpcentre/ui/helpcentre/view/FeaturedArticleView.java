/*
 * Contract for a row that shows one non-null featured Article as a button.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.model.articles.Article;

public interface FeaturedArticleView {
    void setButtonArticleFeaturedAtPosition(@NonNull Article article);
}
