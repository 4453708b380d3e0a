package com.renvalio.kirk

import io.paperdb.Paper

/**
 * The queue of entries waiting to be sent, kept on disk so that entries outlive the process.
 */
internal class KirkFile {

    fun write(entry: String) = synchronized(lock) {
        book().write(KEY, read() + entry)
    }

    fun read(): List<String> = synchronized(lock) {
        book().read<List<String>>(KEY) ?: emptyList()
    }

    /**
     * Drops the first count entries, those that were sent; entries written meanwhile stay.
     */
    fun remove(count: Int) = synchronized(lock) {
        book().write(KEY, read().drop(count))
    }

    private fun book() = Paper.book(BOOK)

    private companion object {
        const val BOOK = "kirk"
        const val KEY = "entries"
        val lock = Any()
    }
}
