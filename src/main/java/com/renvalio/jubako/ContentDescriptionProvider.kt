package com.renvalio.jubako

/**
 * Describes one row of a Jubako list. [createDescription] is called when the row is assembled,
 * off the main thread, so it may do blocking work (injection, reading features).
 */
interface ContentDescriptionProvider<out T> {
    fun createDescription(): ContentDescription<T>
}
