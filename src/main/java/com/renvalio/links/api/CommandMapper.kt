/*
 * Fills the scheme, host and path lists given to the constructor; every call appends, keeping
 * order and duplicates. Command factories are stored, not invoked.
 */
package com.renvalio.links.api

import kotlin.text.Regex

class CommandMapper internal constructor(
    private val schemes: MutableList<Regex>,
    private val hosts: MutableList<Regex>,
    private val paths: MutableList<Pair<Regex, () -> Command>>
) {
    fun hosts(vararg hosts: String) {
        this.hosts.addAll(hosts.map { Regex(it) })
    }

    /**
     * The receiver is compiled as a regex, so an invalid pattern throws here.
     */
    fun String.mapTo(command: () -> Command) {
        paths.add(Regex(this) to command)
    }

    fun schemes(vararg schemes: String) {
        this.schemes.addAll(schemes.map { Regex(it) })
    }

    fun Array<String>.mapTo(command: () -> Command) {
        forEach { paths.add(it.toRegex() to command) }
    }

    /** The call form the specs use: each path pattern maps to [command]. */
    @JvmName("mapPaths")
    fun mapTo(vararg paths: String, command: () -> Command) {
        paths.forEach { this.paths.add(it.toRegex() to command) }
    }
}
