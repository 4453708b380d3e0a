/*
 * A RecyclerView for the Jubako rows that stacks them top to bottom; Jubako sets its adapter and
 * scroll listener when it loads.
 */
package com.renvalio.jubako.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The vertical list of Jubako rows, filled by [com.renvalio.jubako.extensions.withJubako]. */
open class JubakoRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        // Runs after the superclass constructor, so it replaces any layout manager made from
        // attributes.
        layoutManager = LinearLayoutManager(context)
    }
}
