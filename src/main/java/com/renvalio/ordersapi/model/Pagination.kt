/*
 * Holds page totals read from JSON through Gson names; the token field may be absent.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("total") val total: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("token") val paginationToken: String? = null
)
