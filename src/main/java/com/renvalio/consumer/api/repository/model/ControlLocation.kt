package com.renvalio.consumer.api.repository.model

/**
 * Where the marketing opt-in control is shown, if anywhere.
 */
enum class ControlLocation {
    NONE,
    OPT_OUT_REG_FORM,
    OPT_IN_REG_FORM,
    OPT_OUT_PAYMENTS,
    OPT_OUT_TERMS_AND_CONDS
}
