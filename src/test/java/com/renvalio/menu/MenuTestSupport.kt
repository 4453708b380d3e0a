package com.renvalio.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.JEApplication
import com.renvalio.configuration.flags.FlagValues
import com.renvalio.configuration.flags.FlagsFactory
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.MenuApi
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The menu tests' view lookups: the rows of the shown lists with an id, laid out on a phone-sized screen. */
internal fun FragmentActivity.rowsOf(recyclerViewId: Int): List<View> = rowsIn(window.decorView, recyclerViewId)

internal fun rowsIn(root: View, recyclerViewId: Int): List<View> {
    ShadowLooper.idleMainLooper()
    return root.allViews().filterIsInstance<RecyclerView>().filter { it.id == recyclerViewId && it.isShown }
        .flatMap { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }
        }
}

internal fun View.allViews(): List<View> =
    if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).allViews() } else listOf(this)

internal fun <T : Any> waitFor(value: () -> T?): T {
    repeat(400) {
        ShadowLooper.idleMainLooper()
        value()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

/** Opens the menu of pizza-place (restaurant 101) as a search result does; [areaId] is the searched postcode, none when null. */
internal fun openPizzaPlaceFromSearch(areaId: String? = "EC1A 1BB"): MenuActivity {
    val intent = MenuDispatcher().createMenuIntentFromSerpOrHome(
        RuntimeEnvironment.getApplication(), "pizza-place", "Pizza Place", null, "Pizza", 4.5, 12, areaId, null, null, null,
        Dispatcher.Menu.Origin.SERP
    )
    return Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
}

/** Taps the landing page's allergy link once the menu is there (before it, the link has no restaurant to tell of). */
internal fun MenuActivity.tapAllergyInformation() {
    waitFor { rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.categoryTitle) != null } }
    findViewById<TextView>(R.id.allergyInformation).performClick()
}

/** Opens the menu's [category] (when the landing page shows, else the category shows already) and presses add in the item selector of its [dish]. */
internal fun MenuActivity.addDish(category: String, dish: String) {
    val row = waitFor {
        rowsOf(R.id.recyclerView).firstOrNull {
            it.findViewById<TextView>(R.id.categoryTitle)?.text == category || it.findViewById<TextView>(R.id.title)?.text?.startsWith(dish) == true
        }
    }
    if (row.findViewById<TextView>(R.id.categoryTitle)?.text == category) row.performClick()
    waitFor { rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.startsWith(dish) == true } }
        .findViewById<View>(R.id.simpleItemContainer).performClick()
    waitFor { itemSelectorDialog()?.findViewById<View>(R.id.buttonBackground)?.takeIf { it.isEnabled } }.performClick()
}

/** The dialog fragment with this tag, once its dialog shows. */
internal fun FragmentActivity.shownDialog(tag: String) =
    (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }

internal fun FragmentActivity.itemSelectorDialog() =
    (supportFragmentManager.findFragmentByTag("ItemSelector") as? DialogFragment)?.dialog

/** Forgets what the menu tests held in the backend (restaurants, menus, baskets, options) and the flags they switched. */
internal fun forgetMenuTestState() {
    AppApi.restaurants.clear()
    MenuApi.menus.clear()
    MenuApi.infos.clear()
    MenuApi.deliveryFees.clear()
    MenuApi.deliveryAreas.clear()
    MenuApi.baskets.clear()
    MenuApi.optionGroups.clear()
    MenuApi.freeItemOffers.clear()
    FlagsFactory.featureFlagValues = null
}

/** Switches these bundled feature flags (for every country) and boots the app anew on them, as a new build would start. */
fun switchFlags(vararg flags: Pair<String, Boolean>) {
    val application = RuntimeEnvironment.getApplication()
    FlagsFactory.featureFlagValues = null
    val countries = FlagsFactory.getFlagValues(application.resources, com.renvalio.configuration.api.R.raw.features)!!.countryFeatureFlags.orEmpty()
    FlagsFactory.featureFlagValues = FlagValues(countries.mapValues { (_, values) -> values + flags })
    (application as JEApplication).onCreate()
}
