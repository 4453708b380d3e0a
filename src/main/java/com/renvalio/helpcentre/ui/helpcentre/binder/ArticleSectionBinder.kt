/*
 * Sets the row title from the section's name, then stores the same section so the row's click can
 * open it.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder

import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleSectionNugget
import com.renvalio.helpcentre.ui.helpcentre.view.ArticleSectionView
import com.renvalio.justrecycle.Binder

class ArticleSectionBinder : Binder<ArticleSectionNugget, ArticleSectionView> {
    override fun bind(nugget: ArticleSectionNugget, view: ArticleSectionView) {
        view.setTitle(nugget.section.name)
        view.setSection(nugget.section)
    }
}
