package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

/**
 * Contains fields which form the datalayer object
 * event specific fields to request.
 */
data class Event(@SerializedName("dataLayer") val dataLayer: Map<String, Any>?)
