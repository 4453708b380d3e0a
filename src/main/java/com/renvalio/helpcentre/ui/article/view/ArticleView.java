/*
 * Contract for a screen that shows an article and its title.
 */
package com.renvalio.helpcentre.ui.article.view;

import com.renvalio.helpcentre.model.articles.Article;

public interface ArticleView {
    void setTitle(String title);
    void setArticle(Article article);
}
