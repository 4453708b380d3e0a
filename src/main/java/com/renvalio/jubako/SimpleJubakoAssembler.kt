package com.renvalio.jubako

/**
 * Assembles the rows of a list in pages. [assemble] runs off the main thread; the list asks for
 * the next page while [hasMore] is true and its end is in view.
 */
interface JubakoAssembler {
    /** Starts again from the first page. */
    fun reset()
    fun hasMore(): Boolean
    fun assemble(): List<ContentDescriptionProvider<Any>>
}

/**
 * An assembler of a single page: every row is added by [onAssemble] at once.
 */
abstract class SimpleJubakoAssembler : JubakoAssembler {
    @Volatile
    private var assembled = false

    override fun reset() {
        assembled = false
    }

    override fun hasMore(): Boolean = !assembled

    override fun assemble(): List<ContentDescriptionProvider<Any>> =
        mutableListOf<ContentDescriptionProvider<Any>>().also {
            onAssemble(it)
            assembled = true
        }

    abstract fun onAssemble(list: MutableList<ContentDescriptionProvider<Any>>)
}
