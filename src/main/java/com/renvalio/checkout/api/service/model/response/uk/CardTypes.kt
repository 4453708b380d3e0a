/*
 * Lists three card brands; constant names mix cases, so name-based lookups such as valueOf must
 * match them exactly.
 */
package com.renvalio.checkout.api.service.model.response.uk

enum class CardTypes {
    VISA,
    MasterCard,
    Amex,
}
