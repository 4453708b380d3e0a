/*
 * Describes one menu group, with its service types, schedules, preorder times and categories, as
 * Gson parses them from JSON.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Menu(
        @SerializedName("MenuGroupId")
        val menuGroupId: String,
        @SerializedName("Description")
        val description: String,
        @SerializedName("ServiceTypes")
        val serviceTypes: List<String>,
        @SerializedName("Schedules")
        val schedules: List<Schedule>,
        @SerializedName("PreOrderEnabledTimes")
        private val _preorderEnabledTimes: List<PreorderEnabledTime>?,
        @SerializedName("Categories")
        val categories: List<Category>
) {
    /**
     * Returns an empty list when the JSON lacks PreOrderEnabledTimes or sets it to null, so
     * callers need no null check.
     */
    val preorderEnabledTimes: List<PreorderEnabledTime>
        get() = this._preorderEnabledTimes ?: emptyList()
}
