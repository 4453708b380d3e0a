/*
 * Checks the basket's delivery and collection switch by binding a real ServiceTypeSwitch view to a
 * hand-built DisplayBasket through ServiceTypeSwitchBinder, then clicking its service labels. Each
 * test builds a basket, binds it and attaches a listener that appends every reported service type
 * to a list owned by the test. The test then compares that list, and in one case the label's
 * enabled state, with what a user should see. The listener is set only after bind, so only the
 * clicks' callbacks can land in the list.
 */
package com.renvalio.menu

import android.view.ContextThemeWrapper
import android.view.View
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayBasket
import com.renvalio.menu.model.DisplayBasketSummary
import com.renvalio.menu.ui.viewbinder.ServiceTypeSwitchBinder
import com.renvalio.menu.ui.widget.OnSwitchListener
import com.renvalio.menu.ui.widget.ServiceTypeSwitch
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.utilities.ui.icons.IconographyLruCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The basket's delivery / collection toggle switches only to a service the restaurant offers. */
@RunWith(RobolectricTestRunner::class)
class ServiceTypeSwitchTest {

    /**
     * A single context, themed with AppTheme, serves the icon cache behind the binder, the switch
     * view itself and each bind call.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val binder = ServiceTypeSwitchBinder(IconographyFormatFactory(IconographyLruCache(context)))

    /**
     * Only the service type and the switchable flag vary. The summary repeats the same service
     * type so the basket and its summary agree, and every other field is empty, zero or false.
     */
    private fun basket(serviceType: ServiceType, switchable: Boolean) = DisplayBasket(
        basketId = "b-1",
        serviceType = serviceType,
        isServiceTypeSwitchable = switchable,
        basketItems = emptyList(),
        crossSell = null,
        brandedCrossSell = null,
        invalidItems = emptyList(),
        summary = DisplayBasketSummary(
            8.5, 8.5, 0.0, emptyList(), 0.0, null, emptyList(), null, 0.0,
            requiresMealItem = false, requiresMenuRefresh = false, serviceType = serviceType
        ),
        hasAlcohol = false
    )

    /**
     * Returns the bound switch. The switched list gets each toType the listener receives, in the
     * order they arrive.
     */
    private fun switchBoundTo(basket: DisplayBasket, switched: MutableList<ServiceType>) =
        ServiceTypeSwitch(context, null).apply {
            binder.bind(context, this, basket)
            setOnSwitchListener(object : OnSwitchListener {
                override fun onSwitch(toType: ServiceType) {
                    switched += toType
                }
            })
        }

    @Test
    fun tappingTheOtherServiceSwitchesToItOnce() {
        val switched = mutableListOf<ServiceType>()
        val switch = switchBoundTo(basket(ServiceType.DELIVERY, switchable = true), switched)

        // The first click lands on delivery, which is already selected, so it must add nothing to
        // the list.
        switch.findViewById<View>(R.id.deliveryTextView).performClick()
        switch.findViewById<View>(R.id.collectionTextView).performClick()
        // A second tap while the switch is on its way asks nothing more.
        switch.findViewById<View>(R.id.collectionTextView).performClick()

        assertEquals(listOf(ServiceType.COLLECTION), switched)
    }

    @Test
    fun aServiceTheRestaurantDoesNotOfferCannotBeChosen() {
        val switched = mutableListOf<ServiceType>()
        // Collection with switching turned off: the other option must stay silent when clicked and
        // also show as disabled.
        val switch = switchBoundTo(basket(ServiceType.COLLECTION, switchable = false), switched)

        switch.findViewById<View>(R.id.deliveryTextView).performClick()

        assertEquals(emptyList<ServiceType>(), switched)
        assertEquals(false, switch.findViewById<View>(R.id.deliveryTextView).isEnabled)
    }
}
