/*
 * Request body for a restaurant tracking event, written by Gson under the given JSON names.
 */
package com.renvalio.serp.screen.model.tracker

import com.google.gson.annotations.SerializedName

	/**
	 * Outcode, app, anonymous user id and the sponsored flag are required, while every other field
	 * defaults to null. Coordinates and timestamps are held as strings.
	 */
	data class RestaurantTrackerEvent(
        @SerializedName("outcode") val outcode: String,
        @SerializedName("latitude") val latitude: String? = null,
        @SerializedName("longitude") val longitude: String? = null,
        @SerializedName("app") val app: String,
        @SerializedName("gaUserId") val gaUserId: String? = null,
        @SerializedName("anonymousUserId") val anonymousUserId: String,
        @SerializedName("globalUserId") val globalUserId: String? = null,
        @SerializedName("menuDisplayedTimestampUtc") val menuDisplayedTimestampUtc: String? = null,
        @SerializedName("searchDisplayedTimestampUtc") val searchDisplayedTimestampUtc: String? = null,
        @SerializedName("isSponsored") val isSponsored: Boolean,
        @SerializedName("conversationId") val conversationId: String? = null
)
