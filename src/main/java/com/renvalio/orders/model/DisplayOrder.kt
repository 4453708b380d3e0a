/*
 * Wraps an optional voucher string; the details screen passes it to the status header binder.
 */
package com.renvalio.orders.model

data class DisplayOrder(val voucher: String?)
