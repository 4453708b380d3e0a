/*
 * Callbacks for the take-me-back, checkout and add-items basket buttons.
 */
package com.renvalio.app.widget;

public interface BasketButtonClickListener {
    public void onTakeMeBack();

    public void onGoToCheckout();

    public void onAddItems();
}
