/*
 * Data holder for one review, filled by ReviewReader and written by ReviewWriter, with one field
 * per JSON key.
 */
package com.renvalio.app.net;

public class Review {

	private String customerCity;
	private String customerComments;
	private String customerName;
	/**
	 * Kept as the raw JSON string; no date parsing happens in this class or its reader.
	 */
	private String rateDate;
	/**
	 * ratingAverage and ratingAverageStars come from separate keys; nothing here derives one from
	 * the other.
	 */
	private double ratingAverage;
	private double ratingAverageStars;
	/**
	 * Filled from "RestaurantComments", separately from customerComments.
	 */
	private String restaurantComments;
	/**
	 * restaurantId and userId are longs and stay 0 when their keys are missing or null.
	 */
	private long restaurantId;
	private long userId;
	
	/**
     * CustomerCity
     */
	public String getCustomerCity() {
		return customerCity;
	}
	
	/**
	 * Setters store values as given, with no trimming or validation; a null string is kept as
	 * null.
	 */
	public void setCustomerCity(String customerCity) {
		this.customerCity = customerCity;
	}
	
	/**
     * CustomerComments
     */
	public String getCustomerComments() {
		return customerComments;
	}
	
	public void setCustomerComments(String customerComments) {
		this.customerComments = customerComments;
	}
	
	/**
     * CustomerName
     */
	public String getCustomerName() {
		return customerName;
	}
	
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	
	/**
     * RateDate
     */
	public String getRateDate() {
		return rateDate;
	}
	
	public void setRateDate(String rateDate) {
		this.rateDate = rateDate;
	}
	
	/**
     * RatingAverage
     */
	public double getRatingAverage() {
		return ratingAverage;
	}
	
	public void setRatingAverage(double ratingAverage) {
		this.ratingAverage = ratingAverage;
	}
	
	/**
     * RatingAverageStars
     */
	public double getRatingAverageStars() {
		return ratingAverageStars;
	}
	
	public void setRatingAverageStars(double ratingAverageStars) {
		this.ratingAverageStars = ratingAverageStars;
	}
	
	/**
     * RestaurantComments
     */
	public String getRestaurantComments() {
		return restaurantComments;
	}
	
	public void setRestaurantComments(String restaurantComments) {
		this.restaurantComments = restaurantComments;
	}
	
	/**
     * RestaurantId
     */
	public long getRestaurantId() {
		return restaurantId;
	}
	
	public void setRestaurantId(long restaurantId) {
		this.restaurantId = restaurantId;
	}
	
	/**
     * UserId
     */
	public long getUserId() {
		return userId;
	}
	
	public void setUserId(long userId) {
		this.userId = userId;
	}
}
