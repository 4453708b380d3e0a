/*
 * Shows delivery and collection as two toggle rows, marks the rows that match the current global
 * filters and reports taps to the view model. The constructor inflates the layout and finds both
 * rows, but setup must run next: it fills the lateinit view model and row list, tags each row with
 * its filter and adds the click listeners. A tap only dispatches an event. The rows' look changes
 * when updateState is called with the new filter set.
 */
package com.renvalio.serp.otherfilters.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.renvalio.serp.R
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.ui.event.GlobalFilterChanged
import com.renvalio.serp.screen.viewmodel.SerpViewModel

internal class RefineWidgetView(context: Context?, attributeSet: AttributeSet?)
    : LinearLayout(context, attributeSet) {

    /**
     * Nullable because ResourcesCompat.getFont can return null. setLayoutSelected applies it to
     * every label whether or not the row is selected.
     */
    private val boldTypeface: Typeface? = ResourcesCompat.getFont(this.context, R.font.just_eat_basis_bold)

    private lateinit var serpViewModel: SerpViewModel
    private lateinit var layoutList: List<LinearLayout>

    private val deliveryLayout: LinearLayout

    private val collectionLayout: LinearLayout

    init {
        inflate(context, R.layout.include_refine_widget, this)
        deliveryLayout = findViewById(R.id.refineDelivery)
        collectionLayout = findViewById(R.id.refineCollection)
    }

    fun setup(serpViewModel: SerpViewModel) {
        this.serpViewModel = serpViewModel
        visibility = View.VISIBLE
        // Calling updateState or tapping a row before setup throws, because this list and the view
        // model are lateinit.
        layoutList = arrayListOf(deliveryLayout, collectionLayout)
        applyFilterTags()
        attachClickListeners()
    }

    private fun applyFilterTags() {
        deliveryLayout.tag = GlobalFilter.DELIVERY
        collectionLayout.tag = GlobalFilter.COLLECTION
    }

    private fun attachClickListeners() {
        layoutList.forEach {
            // The requested state is the opposite of the icon's current selection, so a selected
            // icon sends checked = false. The icon itself is not changed here.
            it.setOnClickListener { view ->
                dispatchFilterChange(
                        view,
                        !((view as ViewGroup).getChildAt(0) as ImageView).isSelected
                )
            }
        }
    }

    /**
     * Clearing both rows first means a filter missing from the set ends up deselected. A null set
     * leaves both rows cleared, and {DELIVERY} selects only the delivery row.
     */
    fun updateState(filters: Set<GlobalFilter>?) {
        layoutList.forEach { setLayoutSelected(it, false) }
        // Only these two filters have a tagged row in this view, so findViewWithTag can find them.
        // Other filters are dropped before the lookup.
        filters
                ?.filter { it in setOf(GlobalFilter.DELIVERY, GlobalFilter.COLLECTION) }
                ?.asSequence()
                ?.map { findViewWithTag<View>(it) as LinearLayout }
                ?.forEach { setLayoutSelected(it, true) }
    }

    private fun setLayoutSelected(
        layout: LinearLayout,
        isSelected: Boolean
    ) {
        // Each row is assumed to hold its ImageView at child 0 and its TextView at child 1.
        val text = layout.getChildAt(1) as TextView
        text.typeface = boldTypeface
        (layout.getChildAt(0) as ImageView).isSelected = isSelected
        text.isSelected = isSelected
        layout.isSelected = isSelected
    }

    private fun dispatchFilterChange(
            filter: View,
            checked: Boolean
    ) {
        // The tag is a GlobalFilter only once applyFilterTags has run during setup.
        val globalFilter = filter.tag as GlobalFilter
        serpViewModel.dispatchUiEvent(GlobalFilterChanged(checked, globalFilter))
    }
}
