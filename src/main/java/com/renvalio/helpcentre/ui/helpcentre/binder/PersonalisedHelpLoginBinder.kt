package com.renvalio.helpcentre.ui.helpcentre.binder

import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpLoginNugget
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpLoginView
import com.renvalio.justrecycle.Binder

/**
 * The login row has nothing to bind: its button is wired by its view holder.
 */
class PersonalisedHelpLoginBinder : Binder<PersonalisedHelpLoginNugget, PersonalisedHelpLoginView> {
    override fun bind(nugget: PersonalisedHelpLoginNugget, view: PersonalisedHelpLoginView) = Unit
}
