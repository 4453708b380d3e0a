/*
 * Hands the nugget's article to an ArticleViewHolder, which shows its title and keeps it for the
 * row's click.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder

import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleNugget
import com.renvalio.helpcentre.ui.helpcentre.view.impl.ArticleViewHolder
import com.renvalio.justrecycle.Binder

class ArticleBinder : Binder<ArticleNugget, ArticleViewHolder> {
    override fun bind(nugget: ArticleNugget, view: ArticleViewHolder) {
        view.setArticle(nugget.article)
    }
}
