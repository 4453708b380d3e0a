/*
 * Converts a basket item into the network order model. The product id comes from jeid, and the
 * item's accessories and each meal part's accessories are split into required and optional order
 * lists. The two addAccessories overloads have identical bodies, one taking OrderItem and one
 * taking MealPartOrderItem, so any change to the mapping belongs in both.
 */
package com.renvalio.app.basket;

import com.renvalio.app.net.AccessoryOrderItem;
import com.renvalio.app.net.MealPartOrderItem;
import com.renvalio.app.net.OrderItem;
import com.renvalio.app.net.RequiredAccessoryOrderItem;

import java.util.ArrayList;
import java.util.List;

public class BasketItemToOrderItemTranformer {
	public OrderItem toOrderItem(BasketItem item) {
		OrderItem orderItem = new OrderItem();
		orderItem.setProductId(item.getJeid());
		
		// map accessories
		addAccessories(item.getAccessories(), orderItem);
		
		List<MealPartOrderItem> mealPartOrderItems = new ArrayList<MealPartOrderItem>();
		
		orderItem.setMealParts(mealPartOrderItems);
		
		// Meal parts keep basket order. Each one takes its quantity and id, and then gets its own
		// accessory lists.
		for(MealPartItem mealPartItem: item.getMealParts()) {
			MealPartOrderItem mealPartOrderItem = new MealPartOrderItem();
			mealPartOrderItem.setQuantity(mealPartItem.getQuantity());
			mealPartOrderItem.setId(mealPartItem.getId());
			mealPartOrderItems.add(mealPartOrderItem);
			
			// map the accessories on this meal part
			addAccessories(mealPartItem.getAccessories(), mealPartOrderItem);
		}
		
		return orderItem;
	}

	/**
	 * A required accessory becomes a RequiredAccessoryOrderItem with id taken from jeid and group
	 * id taken from id, whatever its quantity. An optional accessory is added only when its
	 * quantity is above zero, so one left at 0 is dropped. Example: an optional accessory with
	 * jeid 12 and quantity 2 yields id 12 with quantity 2.
	 */
	private void addAccessories(ArrayList<AccessoryItem> items, MealPartOrderItem orderItem) {
		List<AccessoryOrderItem> optionalAccessories = new ArrayList<AccessoryOrderItem>();
		List<RequiredAccessoryOrderItem> requiredAccessories = new ArrayList<RequiredAccessoryOrderItem>();

		orderItem.setOptionalAccessories(optionalAccessories);
		orderItem.setRequiredAccessories(requiredAccessories);

        for(AccessoryItem accessoryItem: items) {
            if (accessoryItem.isRequired()) {
                RequiredAccessoryOrderItem requiredAccessoryOrderItem = new RequiredAccessoryOrderItem();
                requiredAccessoryOrderItem.setId(accessoryItem.getJeid());
                requiredAccessoryOrderItem.setGroupId(accessoryItem.getId());
                requiredAccessories.add(requiredAccessoryOrderItem);
            } else if (accessoryItem.getQuantity() > 0) {
                AccessoryOrderItem accessoryOrderItem = new AccessoryOrderItem();
                accessoryOrderItem.setId(accessoryItem.getJeid());
                accessoryOrderItem.setQuantity(accessoryItem.getQuantity());
                optionalAccessories.add(accessoryOrderItem);
            }
        }
	}

    /**
     * Applies the same mapping as the MealPartOrderItem overload, this time for the top-level
     * order item.
     */
    private void addAccessories(ArrayList<AccessoryItem> items, OrderItem orderItem) {
        List<AccessoryOrderItem> optionalAccessories = new ArrayList<AccessoryOrderItem>();
        List<RequiredAccessoryOrderItem> requiredAccessories = new ArrayList<RequiredAccessoryOrderItem>();

        orderItem.setOptionalAccessories(optionalAccessories);
        orderItem.setRequiredAccessories(requiredAccessories);

        for(AccessoryItem accessoryItem: items) {
            if (accessoryItem.isRequired()) {
                RequiredAccessoryOrderItem requiredAccessoryOrderItem = new RequiredAccessoryOrderItem();
                requiredAccessoryOrderItem.setId(accessoryItem.getJeid());
                requiredAccessoryOrderItem.setGroupId(accessoryItem.getId());
                requiredAccessories.add(requiredAccessoryOrderItem);
            } else if (accessoryItem.getQuantity() > 0) {
                AccessoryOrderItem accessoryOrderItem = new AccessoryOrderItem();
                accessoryOrderItem.setId(accessoryItem.getJeid());
                accessoryOrderItem.setQuantity(accessoryItem.getQuantity());
                optionalAccessories.add(accessoryOrderItem);
            }
        }
	}
}
