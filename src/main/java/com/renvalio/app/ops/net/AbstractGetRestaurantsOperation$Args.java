/*
 * Carries the search query string from intent extras into doExecute.
 */
package com.renvalio.app.ops.net;

class AbstractGetRestaurantsOperation$Args {
    public String query;
}
