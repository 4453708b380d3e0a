/*
 * Fills a contact block view by handing the view, the injected configuration and the resources to
 * the shared contact UI helper.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder

import android.content.res.Resources
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil
import com.renvalio.helpcentre.ui.helpcentre.view.ContactView
import com.renvalio.justrecycle.Binder

@Deprecated(message = "Overriden by CHAPI when it will be global")
class ContactBinder(
    private val mHelpCentreConfiguration: HelpCentreConfiguration,
    private val mResources: Resources
) : Binder<HelpCentreNugget, ContactView> {

    override fun bind(helpCentreNugget: HelpCentreNugget, contactView: ContactView) {
        // The nugget is never read, so every bound row gets the same contact block, decided only
        // by configuration and resources.
        ContactUiUtil.initialiseContactBlock(contactView, mHelpCentreConfiguration, mResources)
    }
}
