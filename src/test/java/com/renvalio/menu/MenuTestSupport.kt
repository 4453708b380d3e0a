package com.renvalio.menu

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
