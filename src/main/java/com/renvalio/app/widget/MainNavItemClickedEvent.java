package com.renvalio.app.widget;

/**
 * Event carrying the name of a clicked main navigation item, set in the constructor.
 */
public class MainNavItemClickedEvent {

    public String getItemName() {
        return itemName;
    }

    private String itemName;

    public MainNavItemClickedEvent(String itemName) {
        this.itemName = itemName;
    }
}
