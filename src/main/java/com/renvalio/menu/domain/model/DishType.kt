package com.renvalio.menu.domain.model

/**
 * The kind of a dish showcase entry; Unknown keeps the recommendation type the server sent.
 */
sealed class DishType(open val name: String) {
    class Navigation : DishType("navigation") {
        override fun equals(other: Any?) = other is Navigation
        override fun hashCode() = name.hashCode()
    }

    class Popular : DishType("popular") {
        override fun equals(other: Any?) = other is Popular
        override fun hashCode() = name.hashCode()
    }

    data class Unknown(override val name: String = "unknown") : DishType(name)
}
