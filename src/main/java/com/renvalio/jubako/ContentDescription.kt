package com.renvalio.jubako

import androidx.lifecycle.LiveData

/**
 * One row of a Jubako list: the factory of its view holder and the source of its data. The row
 * is shown as soon as it is assembled; its holder is bound each time [dataSource] emits, so data
 * that arrives later (a network call) fills the row in place.
 */
class ContentDescription<out T>(
    val holderFactory: JubakoAdapter.HolderFactory<@UnsafeVariance T>,
    val dataSource: LiveData<@UnsafeVariance T>
)
