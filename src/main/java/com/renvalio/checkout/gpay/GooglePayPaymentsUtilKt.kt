/*
 * Declares only a file-private log tag, visible nowhere else.
 */
package com.renvalio.checkout.gpay

private const val TAG = "GooglePayPaymentsUtil"
