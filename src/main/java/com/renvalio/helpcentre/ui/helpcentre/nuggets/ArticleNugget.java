/*
 * Wraps one Article as a list item tagged ARTICLE, the only tag that ArticleDiffCallback compares
 * by article id.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

import com.renvalio.helpcentre.model.articles.Article;

public class ArticleNugget extends HelpCentreNugget {

    private final Article article;

    public ArticleNugget(Article article) {
        super(Type.ARTICLE);
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
