/*
 * Exposes a price value together with a flag saying whether a price is available.
 */
package com.renvalio.app.ui.wizard;

public interface PriceProvider {

    boolean isPriceAvailable();
    double getPrice();
    
}
