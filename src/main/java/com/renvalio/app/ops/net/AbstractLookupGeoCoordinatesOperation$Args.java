/*
 * Carries the free-text address string from intent extras into doExecute.
 */
package com.renvalio.app.ops.net;

class AbstractLookupGeoCoordinatesOperation$Args {
    public String address;
}
