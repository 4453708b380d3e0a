/*
 * Empty argument holder; the basket sync takes no intent parameters.
 */
package com.renvalio.app.ops.net;

class AbstractSyncBasketOperation$Args {}
