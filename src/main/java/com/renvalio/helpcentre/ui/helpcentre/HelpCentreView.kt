/*
 * Declares the operations that the result handler calls to show a help centre state: binding order
 * details, self-service, FAQ and contact actions, hiding each block, and switching between loading
 * and content.
 */
package com.renvalio.helpcentre.ui.helpcentre

import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.StepResponse
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil
import com.renvalio.ordersapi.model.Order
import java.util.HashSet

interface HelpCentreView {
    fun refreshToolbarMenu()
    fun bindFaqAction(action: Action)
    fun bindFaqSections(sectionList: List<Section>)
    /**
     * optionSet holds one flag per contact action type present in actions that has a mapping, and
     * may be empty.
     */
    fun setContactButtonText(actions: List<Action>, optionSet: HashSet<ContactUiUtil.Flag>)
    fun bindOrderInformation(order: Order)
    fun addSelfServeActions(action: List<Action>)
    fun hideSelfServiceBlock()
    fun addContactActions(actions: List<Action>)
    fun hideContactButtons()
    fun hideFaqSections()
    fun hideOrderInformation()

    fun setModals(modals: Map<String, StepResponse>)

    /**
     * Sets the required views to initial state.
     */
    fun reset()

    /**
     * Shows the HelpCentre loading indicator.
     */
    fun showLoading()

    fun showContent()

    /**
     * Shown when no call-restaurant action can be offered with a loaded order, and hidden
     * otherwise.
     */
    fun showCallRestaurantDelegate()
    fun hideCallRestaurantDelegate()

    fun showError()
}
