/*
 * Empty argument holder; updating recently viewed restaurants reads no extras.
 */
package com.renvalio.app.ops.net;

class AbstractUpdateRecentlyViewedRestaurantsOperation$Args {}
