package com.renvalio.restaurantinfo.ui.util

/**
 * The days in the order of the weekdays array; value is the English name the manifest uses.
 */
enum class Day(val value: String) {
    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday"),
    SUNDAY("Sunday");

    companion object {
        fun fromValue(value: String): Day = values().first { it.value.equals(value, ignoreCase = true) }
    }
}
