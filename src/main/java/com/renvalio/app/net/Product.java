/*
 * Plain mutable holder for one product, as read by ProductReader and written by ProductWriter. It
 * can nest: each ProductComboOption in comboOptions holds its own list of Product. The flag fields
 * are stored apart from the lists, so nothing keeps hasAccessories or hasComboOptions in step with
 * accessories or comboOptions.
 */
package com.renvalio.app.net;

import java.util.List;

public class Product {
	private long id;
	private String name;
	private String synonym;
	private String description;
	private double price;
	private boolean hasComboOptions;
	private boolean hasAccessories;
	private boolean hasRequiredAccessories;
	private boolean containsNuts;
	private boolean isVegetarian;
	private boolean isSpicy;
	/**
	 * Null until set. ProductWriter skips it when null, and the reader installs a new list
	 * whenever the key appears with a non-null value.
	 */
	private List<ProductAccessory> accessories;
	private List<ProductComboOption> comboOptions;
	/**
	 * restaurantMenuNumber is a long and restaurantMenuNumberCode a separate String; neither is
	 * derived from the other.
	 */
	private long restaurantMenuNumber;
	private String restaurantMenuNumberCode;
	private long restaurantId;
	private boolean isTips;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSynonym() {
		return synonym;
	}
	public void setSynonym(String synonym) {
		this.synonym = synonym;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	/**
	 * The boolean getters here use has, contains or is prefixes rather than get, and ProductWriter
	 * calls them by these names.
	 */
	public boolean hasComboOptions() {
		return hasComboOptions;
	}
	public void setHasComboOptions(boolean hasComboOptions) {
		this.hasComboOptions = hasComboOptions;
	}
	public boolean hasAccessories() {
		return hasAccessories;
	}
	public void setHasAccessories(boolean hasAccessories) {
		this.hasAccessories = hasAccessories;
	}
	public boolean hasRequiredAccessories() {
		return hasRequiredAccessories;
	}
	public void setHasRequiredAccessories(boolean hasRequiredAccessories) {
		this.hasRequiredAccessories = hasRequiredAccessories;
	}
	public boolean containsNuts() {
		return containsNuts;
	}
	public void setContainsNuts(boolean containsNuts) {
		this.containsNuts = containsNuts;
	}
	public boolean isVegetarian() {
		return isVegetarian;
	}
	/**
	 * The parameter shadows the field of the same name, so the this. prefix is what makes the
	 * assignment reach the field.
	 */
	public void setVegetarian(boolean isVegetarian) {
		this.isVegetarian = isVegetarian;
	}
	public boolean isSpicy() {
		return isSpicy;
	}
	public void setSpicy(boolean isSpicy) {
		this.isSpicy = isSpicy;
	}
	public List<ProductAccessory> getAccessories() {
		return accessories;
	}
	public void setAccessories(List<ProductAccessory> accessories) {
		this.accessories = accessories;
	}
	public List<ProductComboOption> getComboOptions() {
		return comboOptions;
	}
	public void setComboOptions(List<ProductComboOption> comboOptions) {
		this.comboOptions = comboOptions;
	}
	public long getRestaurantMenuNumber() {
		return restaurantMenuNumber;
	}
	public void setRestaurantMenuNumber(long restaurantMenuNumber) {
		this.restaurantMenuNumber = restaurantMenuNumber;
	}
	public String getRestaurantMenuNumberCode() {
		return restaurantMenuNumberCode;
	}
	public void setRestaurantMenuNumberCode(String restaurantMenuNumberCode) {
		this.restaurantMenuNumberCode = restaurantMenuNumberCode;
	}
	public long getRestaurantId() {
		return restaurantId;
	}
	public void setRestaurantId(long restaurantId) {
		this.restaurantId = restaurantId;
	}
	public boolean isTips() {
		return isTips;
	}
	public void setTips(boolean isTips) {
		this.isTips = isTips;
	}
}
