/*
 * Mutable model of one product in the basket. It holds ids, price and surcharge, the restaurant
 * and menu jeids, free-text instructions, and lists of accessories and meal parts. The constructor
 * creates both lists empty, so addMealPart and the list getters never meet null. The getters
 * return the item's own lists. The order and wizard transformers read this model to build order
 * payloads and edit steps.
 */
package com.renvalio.app.basket;

import java.util.ArrayList;

public class BasketItem implements Accessorizable {
	/**
	 * The transformers shown read jeid as the product id and never read id.
	 */
	private long id;
	private long jeid;
	private double price;
	private double surcharge;

	private long restaurantJeid;
	private long menuJeid;
	private String instructions;

	private ArrayList<AccessoryItem> accessories;
	private ArrayList<MealPartItem> mealParts;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getJeid() {
		return jeid;
	}

	public void setJeid(long jeid) {
		this.jeid = jeid;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public long getRestaurantJeid() {
		return restaurantJeid;
	}

	public void setRestaurantJeid(long restaurantJeid) {
		this.restaurantJeid = restaurantJeid;
	}

	public long getMenuJeid() {
		return menuJeid;
	}

	public void setMenuJeid(long menuJeid) {
		this.menuJeid = menuJeid;
	}

	@Override
	public ArrayList<AccessoryItem> getAccessories() {
		return accessories;
	}

	public ArrayList<MealPartItem> getMealParts() {
		return mealParts;
	}

	/**
	 * Appends to the list made in the constructor. Position matters, because the wizard numbers
	 * meal part steps by their index.
	 */
	public void addMealPart(MealPartItem part) {
		mealParts.add(part);
	}

	public BasketItem() {
		this.accessories = new ArrayList<AccessoryItem>();
		this.mealParts = new ArrayList<MealPartItem>();
	}

	public double getSurcharge() {
		return surcharge;
	}

	public void setSurcharge(double surcharge) {
		this.surcharge = surcharge;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}
	
	public String getInstructions() {
		return instructions;
	}

	/**
	 * instructions is left out of both hashCode and equals, so items that differ only in
	 * instructions compare equal. The accessory and meal part lists count element by element, so
	 * an item held in a hash-based collection must not have those lists edited while it is stored.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((accessories == null) ? 0 : accessories.hashCode());
		result = prime * result
				+ ((mealParts == null) ? 0 : mealParts.hashCode());
		result = prime * result + (int) (menuJeid ^ (menuJeid >>> 32));
		result = prime * result + (int) (jeid ^ (jeid >>> 32));
		long temp;
		temp = Double.doubleToLongBits(price);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (int) (restaurantJeid ^ (restaurantJeid >>> 32));
		temp = Double.doubleToLongBits(surcharge);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof BasketItem))
			return false;
		BasketItem other = (BasketItem) obj;
		if (accessories == null) {
			if (other.accessories != null)
				return false;
		} else if (!accessories.equals(other.accessories))
			return false;
		if (mealParts == null) {
			if (other.mealParts != null)
				return false;
		} else if (!mealParts.equals(other.mealParts))
			return false;
		if (menuJeid != other.menuJeid)
			return false;
		if (jeid != other.jeid)
			return false;
		// Prices are compared by bit pattern, which is consistent with hashCode.
		if (Double.doubleToLongBits(price) != Double
				.doubleToLongBits(other.price))
			return false;
		if (restaurantJeid != other.restaurantJeid)
			return false;
		if (Double.doubleToLongBits(surcharge) != Double
				.doubleToLongBits(other.surcharge))
			return false;
		return true;
	}

	
}
