/*
 * Names six payment types as constants, in declaration order.
 */
package com.renvalio.checkout.api.service.model.response.uk

enum class PaymentType {
    ApplePay,
    GooglePay,
    PayPal,
    VCO,
    Cash,
    Card,
}
