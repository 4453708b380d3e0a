/*
 * Holds the data for a menu: its own id and its restaurant's id, title, description, a nested
 * MenuType and three delivery amounts. MenuReader fills these from matching JSON keys, and
 * MenuWriter writes them back. The class holds no logic that links the delivery amounts to each
 * other.
 */
package com.renvalio.app.net;

public class Menu {

	/**
	 * id and restaurantId are primitive longs, so a key missing from the JSON leaves them at 0 on
	 * a new Menu.
	 */
	private long id;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	private String title;
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	private long restaurantId;
	
	public long getRestaurantId() {
		return restaurantId;
	}
	
	public void setRestaurantId(long restaurantId) {
		this.restaurantId = restaurantId;
	}
	
	/**
	 * The three delivery amounts are plain doubles with no checks on sign or range, and they stay
	 * 0.0 on a new Menu until set.
	 */
	private double deliveryCostAboveThreshold;
	
	public double getDeliveryCostAboveThreshold() {
		return deliveryCostAboveThreshold;
	}
	
	public void setDeliveryCostAboveThreshold(double deliveryCostAboveThreshold) {
		this.deliveryCostAboveThreshold = deliveryCostAboveThreshold;
	}
	
	private double deliveryCostBelowThreshold;
	
	public double getDeliveryCostBelowThreshold() {
		return deliveryCostBelowThreshold;
	}
	
	public void setDeliveryCostBelowThreshold(double deliveryCostBelowThreshold) {
		this.deliveryCostBelowThreshold = deliveryCostBelowThreshold;
	}
	
	private double deliveryThresholdOrderAmount;
	
	public double getDeliveryThresholdOrderAmount() {
		return deliveryThresholdOrderAmount;
	}
	
	public void setDeliveryThresholdOrderAmount(double deliveryThresholdOrderAmount) {
		this.deliveryThresholdOrderAmount = deliveryThresholdOrderAmount;
	}
	
	private String description;
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * type stays null until it is set, and MenuWriter leaves out the Type key while it is null.
	 */
	private MenuType type;
	
	public MenuType getType() {
		return type;
	}
	
	public void setType(MenuType type) {
		this.type = type;
	}
}
