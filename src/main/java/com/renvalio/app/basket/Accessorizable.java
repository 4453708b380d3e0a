/*
 * Lets basket items and meal parts share the accessory grouping code.
 */
package com.renvalio.app.basket;

import java.util.ArrayList;

public interface Accessorizable {
	ArrayList<AccessoryItem> getAccessories();
}
