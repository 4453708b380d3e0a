/*
 * Turns a comma-separated string into trimmed, non-blank items.
 */
package com.renvalio.configuration

object CsvParser {
    val COMMA_SEPARATOR = ","

    fun parseCsvStringToList(csvString: String?): List<String> {
        if (csvString.isNullOrEmpty()) return emptyList()
        // For " a, ,b," the pieces " a", " ", "b" and "" lose the trailing empty piece, are
        // trimmed, and are then filtered to ["a","b"].
        return csvString.split(COMMA_SEPARATOR.toRegex())
            .dropLastWhile { it.isEmpty() }
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }
}
