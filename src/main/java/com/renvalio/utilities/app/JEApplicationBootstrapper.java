/*
 * Declares a single no-argument bootstrap method with no result for implementers.
 */
package com.renvalio.utilities.app;

public interface JEApplicationBootstrapper {
    void bootstrap();
}
