package com.renvalio.menu

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloudinary.android.MediaManager
import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.CountryCode
import com.renvalio.di.AppComponent
import com.renvalio.menu.domain.mapper.BasketChangesMapper
import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.featureflags.MenuDealVariationDescriptionFeature
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorModifier
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorOffers
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.model.mapper.DisplayItemQualifiedResolver
import com.renvalio.menu.model.mapper.DisplayItemSelectorButtonMapper
import com.renvalio.menu.model.mapper.DisplayItemSelectorMapper
import com.renvalio.menu.ui.adapter.ItemSelectorAdapter
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationMultipleBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.HeaderBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ItemSelectorBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.MissedItemsReminderBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierHeaderBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierMultipleBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierSingleBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.QuantityModifierBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.RemoveItemBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationHeaderBinder
import com.renvalio.menu.ui.event.AddToBasketEvent
import com.renvalio.menu.ui.event.BasketEvent
import com.renvalio.menu.ui.event.IncompleteBasketEvent
import com.renvalio.menu.ui.event.QuantityChangedEvent
import com.renvalio.menu.ui.event.SelectionEvent
import com.renvalio.menu.ui.event.UpdateBasketEvent
import com.renvalio.menu.viewmodel.DisplayItemSelectorItemStateHandler
import com.renvalio.menu.viewmodel.ItemSelectorViewModel
import com.renvalio.menu.viewmodel.ItemSelectorViewModelFactory
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.app.prefs.RenvaLioPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The item selector's rules, through its view model and the rows its binders draw: a mandatory
 * option must be chosen before the item can be added, the chosen option and quantity go into the
 * basket change, and an item opened from the basket is updated rather than added.
 */
@RunWith(RobolectricTestRunner::class)
class ItemSelectorTest {

    /** Another test's app graph may have set up the process-wide Cloudinary MediaManager already. */
    @org.junit.Before
    fun forgetImageServiceOfEarlierTests() {
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun forgetTokenAndImageService() {
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
        // The app graph's image loader sets up the process-wide Cloudinary MediaManager once.
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aMandatoryOptionIsChosenOnItsRowBeforeTheItemIsAddedWithItsQuantity() = withSelector(pizza(basketProductIds = emptyList())) { viewModel, list ->
        viewModel.dispatchUiEvent(BasketEvent)
        assertTrue(viewModel.basketActionEventData.value is IncompleteBasketEvent)

        rowWithText(list, "Deep pan").performClick()
        viewModel.dispatchUiEvent(QuantityChangedEvent(3))
        viewModel.dispatchUiEvent(BasketEvent)

        val added = viewModel.basketActionEventData.value as AddToBasketEvent
        val product = (added.basketChanges as BasketChanges.Product).basketProduct
        assertEquals(3, added.basketChanges.quantity)
        assertEquals("large", product.id)
        assertEquals(listOf("deep"), product.modifierGroups.flatMap { group -> group.modifiers.map { it.id } })
    }

    @Test
    fun anItemOpenedFromTheBasketIsUpdated() = withSelector(pizza(basketProductIds = listOf("line-1"), chosenCrust = "thin")) { viewModel, list ->
        rowWithText(list, "Deep pan").performClick()
        viewModel.dispatchUiEvent(BasketEvent)

        val updated = viewModel.basketActionEventData.value as UpdateBasketEvent
        assertEquals("pizza", updated.id)
        assertEquals(
            listOf("deep"),
            (updated.basketChanges as BasketChanges.Product).basketProduct.modifierGroups.flatMap { group -> group.modifiers.map { it.id } }
        )
    }

    private fun withSelector(item: DisplayItemSelectorItem, check: (ItemSelectorViewModel, RecyclerView) -> Unit) {
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
            val app = AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, false)
            val events = EventLogger { }
            val resolver = DisplayItemQualifiedResolver()
            val viewModel = ItemSelectorViewModelFactory(
                DisplayItemSelectorMapper(resolver), DisplayItemSelectorItemStateHandler(events), BasketChangesMapper(),
                DisplayItemSelectorButtonMapper(resolver), resolver, events
            ).create(SavedStateHandle())
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            activity.setTheme(R.style.AppTheme)
            val money = app.moneyFormatter()
            val dealFeature = MenuDealVariationDescriptionFeature(app.experimentManager(), app.featureFlagManager())
            val binder = ItemSelectorBinder(
                HeaderBinder(money, activity, app.iconographyFormatFactory()), VariationHeaderBinder(money, activity),
                VariationBinder(money), ModifierSingleBinder(money), ModifierMultipleBinder(money),
                ModifierHeaderBinder(money, activity), DealVariationBinder(money, dealFeature),
                DealVariationMultipleBinder(money, dealFeature), QuantityModifierBinder(), MissedItemsReminderBinder(),
                RemoveItemBinder()
            )
            val adapter = ItemSelectorAdapter(
                activity.resources, app.imageLoader(), binder,
                quantityChangeListener = { viewModel.dispatchUiEvent(QuantityChangedEvent(it)) },
                quantityMaxReachedListener = {}, itemMissingReminderListener = {}, itemRemovedListener = {},
                deleteClickListener = {},
                clickListener = { viewModel.dispatchUiEvent(SelectionEvent(it)) }
            )
            val list = RecyclerView(activity).apply {
                layoutManager = LinearLayoutManager(activity)
                this.adapter = adapter
            }
            activity.setContentView(list)
            viewModel.displayItemSelectorData.observeForever { adapter.setData(it) }
            viewModel.displayItemSelectorButtonData.observeForever { }

            viewModel.showItem(item, DisplayItemSelectorOffers(hasBogofOffer = false, hasBogohpOffer = false))
            check(viewModel, list)
        }
    }

    /** Lays the list out until a row showing this text is there (the adapter diffs off the main thread). */
    private fun rowWithText(list: RecyclerView, text: String): View {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
            )
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { row -> row.findViewById<TextView>(R.id.modifier)?.text?.toString() == text }
                ?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no row shows $text")
    }

    private fun pizza(basketProductIds: List<String>, chosenCrust: String? = null): DisplayItemSelectorItem {
        fun crust(id: String, name: String, price: Double) = DisplayItemSelectorModifier(
            id = id, groupId = "crust", dealGroupId = null, name = name, isOffline = false, minChoices = 0, maxChoices = 1,
            quantity = if (chosenCrust == id) 1 else 0, additionalPrice = price
        )
        val crusts = DisplayItemSelectorModifierGroup(
            id = "crust", name = "Crust", minChoices = 1, maxChoices = 1, quantity = if (chosenCrust == null) 0 else 1,
            isAutoSelected = false, modifiers = listOf(crust("thin", "Thin", 0.0), crust("deep", "Deep pan", 1.5)),
            hasError = false
        )
        return DisplayItemSelectorItem(
            id = "pizza", basketProductIds = basketProductIds, productIdInBasket = basketProductIds.firstOrNull()?.let { "large" },
            type = "menuitem", isDeal = false, name = "Margherita", description = "Tomato and mozzarella", price = 9.0,
            quantity = 1, labels = emptyList(), variationHasChanged = false,
            variations = listOf(
                DisplayItemSelectorVariation(
                    id = "large", name = "Large", basePrice = 9.0, isSelected = true, isDisplayable = false, isOffline = false,
                    modifierGroups = listOf(crusts), dealGroups = emptyList()
                )
            ),
            hasVariationError = false, hasDishImage = false, hasVariablePrice = false, isComplex = true,
            restaurantId = "101", images = emptyList()
        )
    }
}
