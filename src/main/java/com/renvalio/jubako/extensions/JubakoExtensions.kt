package com.renvalio.jubako.extensions

import androidx.fragment.app.FragmentActivity
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.Jubako
import com.renvalio.jubako.widgets.JubakoRecyclerView

/** A [Jubako] that loads rows into this list while [activity] lives. */
fun JubakoRecyclerView.withJubako(activity: FragmentActivity): Jubako = Jubako(activity, this)

/**
 * Adds a row of any data type to an assembler's list of rows (rows of nullable data too, which
 * the list's own add does not take).
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableList<ContentDescriptionProvider<Any>>.add(provider: ContentDescriptionProvider<T>): Boolean =
    add(provider as ContentDescriptionProvider<Any>)
