package com.renvalio.helpcentre.ui.helpcentre.binder

import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpButtonsNugget
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpButtonsView
import com.renvalio.justrecycle.Binder

/**
 * Until the customisation has set the order's actions the row shows its loading state; then one
 * button per action (the call-the-restaurant action first), with dividers between them.
 */
class PersonalisedHelpButtonsBinder : Binder<PersonalisedHelpButtonsNugget, PersonalisedHelpButtonsView> {
    override fun bind(nugget: PersonalisedHelpButtonsNugget, view: PersonalisedHelpButtonsView) {
        val actions = nugget.actions
        view.clearContainer()
        if (actions == null) {
            view.loadingCustomisation()
            return
        }
        view.personalisedHelpEnabled()
        val all = listOfNotNull(nugget.callRestaurantAction) + actions
        all.forEachIndexed { index, action ->
            if (index > 0) view.addDivider()
            view.addButton(action)
        }
    }
}
