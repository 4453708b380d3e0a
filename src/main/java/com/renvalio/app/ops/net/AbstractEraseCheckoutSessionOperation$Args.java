/*
 * Holds no fields, because the erase-checkout-session action reads no extras.
 */
package com.renvalio.app.ops.net;

class AbstractEraseCheckoutSessionOperation$Args {
}
