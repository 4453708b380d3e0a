package com.renvalio.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cloudinary.android.MediaManager
import com.renvalio.app.prefs.RenvaLioPreferences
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

/** Opens the menu's [category] (when the landing page shows, else the category shows already) and presses add in the item selector of its [dish]. */
internal fun MenuActivity.addDish(category: String, dish: String) {
    val row = waitFor {
        rowsOf(R.id.recyclerView).firstOrNull {
            it.findViewById<TextView>(R.id.categoryTitle)?.text == category || it.findViewById<TextView>(R.id.title)?.text == dish
        }
    }
    if (row.findViewById<TextView>(R.id.categoryTitle)?.text == category) row.performClick()
    waitFor { rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.title)?.text == dish } }
        .findViewById<View>(R.id.simpleItemContainer).performClick()
    waitFor { itemSelectorDialog()?.findViewById<View>(R.id.buttonBackground)?.takeIf { it.isEnabled } }.performClick()
}

internal fun FragmentActivity.itemSelectorDialog() =
    (supportFragmentManager.findFragmentByTag("ItemSelector") as? DialogFragment)?.dialog

/** Forgets what the menu tests held in the backend and the process (restaurants, menus, baskets, token, image loader). */
internal fun forgetMenuTestState() {
    AppApi.restaurants.clear()
    MenuApi.menus.clear()
    MenuApi.infos.clear()
    MenuApi.deliveryCharges.clear()
    MenuApi.deliveryAreas.clear()
    MenuApi.baskets.clear()
    RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
    // The menu's image loader set up Cloudinary, which refuses a second set-up in a later test.
    MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
}
