/*
 * Holds one chosen part of a combo item: an id, quantity, name, two flags, and a list of
 * accessories that callers fill through getAccessories. Equality and hashing cover every field,
 * including the accessory list.
 */
package com.renvalio.app.basket;

import java.util.ArrayList;

public class MealPartItem implements Accessorizable{
	private long id;
	private int quantity;
	private String name;
	private boolean required;
	private boolean multiSelect;
	private ArrayList<AccessoryItem> accessories = new ArrayList<AccessoryItem>();
	
	public MealPartItem(int quantity, long id, String name, boolean required, boolean multiSelect){
		this.id = id;
		this.quantity = quantity;
		this.name = name;
		this.required = required;
		this.multiSelect = multiSelect;
	}
	
	public long getId(){
		return id;
	}
	public int getQuantity(){
		return quantity;
	}
	
	@Override
	public ArrayList<AccessoryItem> getAccessories(){
		return accessories;
	}
	
	public boolean isRequired() {
		return required;
	}
	
	public boolean isMultiSelect() {
		return multiSelect;
	}

	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((accessories == null) ? 0 : accessories.hashCode());
		result = prime * result + (required ? 1231 : 1237);
		result = prime * result + (multiSelect ? 1231 : 1237);
		result = prime * result + quantity;
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Using instanceof lets a subclass instance compare equal; the accessory lists compare
		// element by element.
		if (!(obj instanceof MealPartItem))
			return false;
		MealPartItem other = (MealPartItem) obj;
		if (accessories == null) {
			if (other.accessories != null)
				return false;
		} else if (!accessories.equals(other.accessories))
			return false;
		if (required != other.required)
			return false;
		if (multiSelect != other.multiSelect)
			return false;
		if (quantity != other.quantity)
			return false;
		if (id != other.id)
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}
}
