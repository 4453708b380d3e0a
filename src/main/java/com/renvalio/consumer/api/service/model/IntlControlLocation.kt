/*
 * Gson reads and writes each control location by the exact string in its SerializedName; that
 * string must match the API text, while the constant name can change freely.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * Wire form of [com.renvalio.consumer.api.repository.model.ControlLocation].
 */
enum class IntlControlLocation {
    @SerializedName("None") NONE,
    @SerializedName("OptOutRegForm") OPT_OUT_REG_FORM,
    @SerializedName("OptInRegForm") OPT_IN_REG_FORM,
    @SerializedName("OptOutPayments") OPT_OUT_PAYMENTS,
    @SerializedName("OptOutTermsAndConds") OPT_OUT_TERMS_AND_CONDS
}
