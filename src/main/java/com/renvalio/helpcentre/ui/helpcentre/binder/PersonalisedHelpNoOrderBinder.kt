/*
 * Binds nothing, because the no-order row's content is fixed in its layout and the nugget carries
 * nothing to show.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder

import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpNoOrderNugget
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpNoOrderView
import com.renvalio.justrecycle.Binder

/**
 * The no-order row shows fixed text only.
 */
class PersonalisedHelpNoOrderBinder : Binder<PersonalisedHelpNoOrderNugget, PersonalisedHelpNoOrderView> {
    /**
     * An empty bind leaves any recycled view as its layout made it.
     */
    override fun bind(nugget: PersonalisedHelpNoOrderNugget, view: PersonalisedHelpNoOrderView) = Unit
}
