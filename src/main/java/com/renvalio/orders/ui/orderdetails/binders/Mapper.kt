package com.renvalio.orders.ui.orderdetails.binders

/** Maps one model to another. */
interface Mapper<I, O> {
    fun map(input: I): O
}
