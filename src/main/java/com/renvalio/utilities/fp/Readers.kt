@file:JvmName("ReaderKt")

package com.renvalio.utilities.fp

// Chains the readers in order; the combined result is the last reader's result.
fun <A, B> doBlock(readers: () -> List<Reader<A, B>>): Reader<A, B> {
    val iter = readers().iterator()
    // An empty list throws when doBlock is called, not when the result is run.
    if (!iter.hasNext()) throw UnsupportedOperationException("Empty collection can't be reduced.")
    var cur = iter.next()
    while (iter.hasNext()) {
        val nextF = iter.next().f
        // nextF ignores the previous result, so every reader gets the same input.
        cur = cur andThen { Reader(nextF) }
    }
    return cur
}
