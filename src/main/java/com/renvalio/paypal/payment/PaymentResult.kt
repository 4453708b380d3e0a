package com.renvalio.paypal.payment

/**
 * What a PayPal payment step reports to its client: configured, approved, cancelled or failed.
 */
open class PaymentResult(open var message: String)
