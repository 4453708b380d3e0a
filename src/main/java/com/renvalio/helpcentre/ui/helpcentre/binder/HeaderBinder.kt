/*
 * Copies the nugget's title onto the header view; the header has nothing else to bind.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder

import com.renvalio.helpcentre.ui.helpcentre.nuggets.HeaderNugget
import com.renvalio.helpcentre.ui.helpcentre.view.HeaderView
import com.renvalio.justrecycle.Binder

class HeaderBinder : Binder<HeaderNugget, HeaderView> {
    override fun bind(nugget: HeaderNugget, view: HeaderView) {
        view.setTitle(nugget.title)
    }
}
