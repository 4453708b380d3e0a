/*
 * Holds the JSON reply to applying a paycode. It carries an amount, a message and a list of
 * paycode errors, each read from its capitalised key.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * All three properties default to null, so code can build an instance with any subset of them.
 */
data class IntlApplyPaycodeResponse(@SerializedName("Amount")
                                    val amount: Float? = null,
                                    @SerializedName("Message")
                                    val message: String? = null,
                                    @SerializedName("Errors")
                                    val errors: List<IntlPaycodeError>? = null)
