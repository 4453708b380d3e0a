/*
 * Passes the nugget's article to the featured-article view, which both shows its title and keeps
 * it for the click.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder

import com.renvalio.helpcentre.ui.helpcentre.nuggets.FeaturedArticleNugget
import com.renvalio.helpcentre.ui.helpcentre.view.FeaturedArticleView
import com.renvalio.justrecycle.Binder

class FeaturedArticlesBinder : Binder<FeaturedArticleNugget, FeaturedArticleView> {
    override fun bind(nugget: FeaturedArticleNugget, view: FeaturedArticleView) {
        view.setButtonArticleFeaturedAtPosition(nugget.article)
    }
}
