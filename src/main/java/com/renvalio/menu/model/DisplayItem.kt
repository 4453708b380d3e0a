package com.renvalio.menu.model

import android.os.Parcelable

/**
 * A row of a category or search list: a product of the menu or one line of the basket under it.
 */
abstract class DisplayItem : Parcelable {
    abstract val id: String
    abstract val name: String
    abstract val price: Double
    abstract val basketQuantity: Int
    abstract val basketProductIds: List<String>
    abstract val sortOrder: Int
}
