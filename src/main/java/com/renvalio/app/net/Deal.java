/*
 * Plain holder for a deal tied to a restaurant: restaurant id, description, discount percent and
 * qualifying price, read by DealReader and written by DealWriter.
 */
package com.renvalio.app.net;

public class Deal {

	public Deal() {
		
	}
	
	/* **************************
	 * restaurant id
	 * **************************
	 */
	private long restaurantId;
	
	public long getRestaurantId() {
		return this.restaurantId;
	}
	
	public void setRestaurantId(long value) {
		this.restaurantId = value;
	}
	
	/* **************************
	 * description
	 * **************************
	 */
	private String description;
	
	public String getDescription() {
		return this.description;
	}
	
	public void setDescription(String value) {
		this.description = value;
	}
	
	/* **************************
	 * discount percent
	 * **************************
	 */
	private double discountPercent;
	
	/**
	 * Stored exactly as parsed; nothing here checks the range, so 0, negatives or values above 100
	 * are all kept.
	 */
	public double getDiscountPercent() {
		return this.discountPercent;
	}
	
	public void setDiscountPercent(double value) {
		this.discountPercent = value;
	}
	
	/* **************************
	 * qualifying price
	 * **************************
	 */
	private double qualifyingPrice;

	/**
	 * Also unchecked; DealReader leaves it at 0.0 when the member is missing or null.
	 */
	public double getQualifyingPrice() {
		return this.qualifyingPrice;
	}
	
	public void setQualifyingPrice(double value) {
		this.qualifyingPrice = value;
	}
}
