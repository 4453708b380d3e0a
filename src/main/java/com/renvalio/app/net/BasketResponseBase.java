/*
 * Data holder for a basket: monetary figures as doubles, an orderable flag, a service type, and
 * lists of user prompts and taxes. Setters store the given values and list references as is, with
 * no checking.
 */
package com.renvalio.app.net;

public class BasketResponseBase 
{
	private double deliveryCharge;
	private double subTotal;
	private double toSpend;
	private double discount;
	private double multiBuyDiscount;
	/**
	 * Left null when the JSON has no UserPrompt key; in that case the writer omits the key instead
	 * of writing an empty array.
	 */
	private java.util.List<UserPrompt> userPrompts;
	private boolean orderable;
	private double total;
	/**
	 * Same rule as userPrompts: null means the Taxes key is absent, and it is not written back.
	 */
	private java.util.List<Tax> taxes;
	private double totalTipsAmount;
	/**
	 * Null unless the JSON carried a ServiceType; the money fields instead default to 0.
	 */
	private ServiceType serviceType;
	
	public double getDeliveryCharge() {
		return deliveryCharge;
	}
	public void setDeliveryCharge(double deliveryCharge) {
		this.deliveryCharge = deliveryCharge;
	}
	public double getSubTotal() {
		return subTotal;
	}
	public void setSubTotal(double subTotal) {
		this.subTotal = subTotal;
	}
	public double getToSpend() {
		return toSpend;
	}
	public void setToSpend(double toSpend) {
		this.toSpend = toSpend;
	}
	public double getDiscount() {
		return discount;
	}
	public void setDiscount(double discount) {
		this.discount = discount;
	}
	public double getMultiBuyDiscount() {
		return multiBuyDiscount;
	}
	public void setMultiBuyDiscount(double multiBuyDiscount) {
		this.multiBuyDiscount = multiBuyDiscount;
	}
	public java.util.List<UserPrompt> getUserPrompts() {
		return userPrompts;
	}
	public void setUserPrompts(java.util.List<UserPrompt> userPrompts) {
		this.userPrompts = userPrompts;
	}
	public boolean getOrderable() {
		return orderable;
	}
	public void setOrderable(boolean orderable) {
		this.orderable = orderable;
	}
	public double getTotal() {
		return total;
	}
	public void setTotal(double total) {
		this.total = total;
	}
	public java.util.List<Tax> getTaxes() {
		return taxes;
	}
	public void setTaxes(java.util.List<Tax> taxes) {
		this.taxes = taxes;
	}
	public double getTotalTipsAmount() {
		return totalTipsAmount;
	}
	public void setTotalTipsAmount(double totalTipsAmount) {
		this.totalTipsAmount = totalTipsAmount;
	}
	public ServiceType getServiceType() {
		return serviceType;
	}
	public void setServiceType(ServiceType serviceType) {
		this.serviceType = serviceType;
	}
}
