/*
 * Declaration order fixes each payment type's ordinal, so reordering the constants changes it.
 */
package com.renvalio.checkout.ui.customerdetails.model

enum class PaymentType {
    CASH_CARD,
    GOOGLE_PAY,
    PAY_PAL
}
