package com.renvalio.utilities.collections

/**
 * Used to replace value in list or add new value if one does not exists
 * block is used on for each item until the first item found is true
 */
fun <T> MutableList<T>.replaceFirstOrAdd(value: T, block: (T) -> Boolean) {
    // Only the first match is replaced; with no match, the value is appended.
    this.indexOfFirst { block(it) }
        .let { index ->
            if (index == -1)
                this.add(value)
            else
                this[index] = value
        }
}
