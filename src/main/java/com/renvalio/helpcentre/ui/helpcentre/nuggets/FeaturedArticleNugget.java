/*
 * Wraps one Article as a list item tagged FEATURED_ARTICLE, so ArticleDiffCallback always reports
 * its contents as changed.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

import com.renvalio.helpcentre.model.articles.Article;

public class FeaturedArticleNugget extends HelpCentreNugget{

    private final Article article;

    public FeaturedArticleNugget(Article article) {
        super(Type.FEATURED_ARTICLE);
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
