/*
 * Builds a basket result by reading one JSON object from the response stream and routing each
 * named member to a setter. Basket totals, prompts, taxes, orderability and service type are
 * forwarded into a BasketResponseBase that the constructor creates before the loop, while Id and
 * MenuId stay on this object. The nested UserPrompt and Taxes arrays are read by entity readers
 * fetched from the JsonEntityReaderProvider, so that provider needs entries for UserPrompt and
 * Tax. A member that is absent, or whose value token is JsonToken.NULL, calls no setter.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonToken;

public class CreateBasketResult extends com.robotoworks.mechanoid.net.ServiceResult {

	/* **************************
	 * id
	 * **************************
	 */
	private String id;
	
	public String getId() {
		return this.id;
	}
	
	public void setId(String value) {
		this.id = value;
	}
	
	/* **************************
	 * menu id
	 * **************************
	 */
	private long menuId;
	
	public void setMenuId(long value) {
		this.menuId = value;
	}

	/* **************************
	 * basket response base
	 * **************************
	 */
	private BasketResponseBase basketResponse;

	/**
	 * Reads from basketResponse, which exists only after the constructor saw a non-null stream;
	 * each basket getter and setter below delegates the same way.
	 */
	public double getDeliveryCharge() {
		return this.basketResponse.getDeliveryCharge();
	}

	public void setDeliveryCharge(double value) {
		this.basketResponse.setDeliveryCharge(value);
	}
	
	public double getSubTotal() {
		return this.basketResponse.getSubTotal();
	}

	public void setSubTotal(double value) {
		this.basketResponse.setSubTotal(value);
	}
	
	public void setToSpend(double value) {
		this.basketResponse.setToSpend(value);
	}
	
	public void setDiscount(double value) {
		this.basketResponse.setDiscount(value);
	}
	
	public void setMultiBuyDiscount(double value) {
		this.basketResponse.setMultiBuyDiscount(value);
	}

	public void setUserPrompts(java.util.List<UserPrompt> value) {
		this.basketResponse.setUserPrompts(value);
	}
	
	public void setOrderable(boolean value) {
		this.basketResponse.setOrderable(value);
	}
	
	public void setTotal(double value) {
		this.basketResponse.setTotal(value);
	}
	
	public void setTaxes(java.util.List<Tax> value) {
		this.basketResponse.setTaxes(value);
	}
	
	public void setTotalTipsAmount(double value) {
		this.basketResponse.setTotalTipsAmount(value);
	}
	
	public void setServiceType(ServiceType value) {
		this.basketResponse.setServiceType(value);
	}

	/**
	 * When inputStream is null nothing is parsed: basketResponse, id and menuId keep their
	 * defaults, and jsonReader is still null when passed to Closeables.a.
	 */
	public CreateBasketResult(com.robotoworks.mechanoid.net.JsonEntityReaderProvider readerProvider, java.io.InputStream inputStream) throws java.io.IOException {
		com.robotoworks.mechanoid.internal.util.JsonReader jsonReader = null;
		try {
			if(inputStream != null) {
				jsonReader = new com.robotoworks.mechanoid.internal.util.JsonReader(new java.io.BufferedReader(new java.io.InputStreamReader(inputStream,java.nio.charset.Charset.defaultCharset())));
				
				// Created before the loop because the setters called inside it forward straight
				// into this object.
				this.basketResponse = new BasketResponseBase();
				
				jsonReader.c();
				
				while(jsonReader.e()) {
					String name = jsonReader.g();
					
					// A member whose value token is JsonToken.NULL goes to m() and skips the
					// dispatch, so for {"Total": null} setTotal is never called.
					if(jsonReader.f() == JsonToken.NULL) {
						jsonReader.m();
						continue;
					}
					
					// Names are compared case-sensitively with String.equals, so "deliveryCharge"
					// falls to the else branch; a name that appears twice is set twice, and the
					// later value wins.
					if(name.equals("DeliveryCharge")) {
						setDeliveryCharge((double)jsonReader.j());
					}
					else if(name.equals("Discount")) {
						setDiscount((double)jsonReader.j());
					}
					else if(name.equals("Orderable")) {
						setOrderable(com.robotoworks.mechanoid.net.JsonReaderUtil.a(jsonReader));
					}
					else if(name.equals("SubTotal")) {
						setSubTotal((double)jsonReader.j());
					}
					else if(name.equals("MenuId")) {
						setMenuId((long)jsonReader.k());
					}
					else if(name.equals("UserPrompt")) {
						// A fresh list is made for each occurrence and passed through
						// setUserPrompts, so a second UserPrompt member replaces the first list
						// instead of adding to it; Taxes below follows the same pattern.
						java.util.ArrayList<UserPrompt> itemList = new java.util.ArrayList<UserPrompt>();
						com.robotoworks.mechanoid.net.JsonEntityReader<UserPrompt> reader = readerProvider.a(UserPrompt.class);
						reader.a(jsonReader,itemList);
						
						setUserPrompts(itemList);
					}
					else if(name.equals("Taxes")) {
						java.util.ArrayList<Tax> itemList = new java.util.ArrayList<Tax>();
						com.robotoworks.mechanoid.net.JsonEntityReader<Tax> reader = readerProvider.a(Tax.class);
						reader.a(jsonReader,itemList);
						
						setTaxes(itemList);
					}
					else if(name.equals("ServiceType")) {
						setServiceType(ServiceType.fromDisplayName(jsonReader.h()));
					}
					else if(name.equals("Total")) {
						setTotal((double)jsonReader.j());
					}
					else if(name.equals("ToSpend")) {
						setToSpend((double)jsonReader.j());
					}
					else if(name.equals("MultiBuyDiscount")) {
						setMultiBuyDiscount((double)jsonReader.j());
					}
					else if(name.equals("TotalTipsAmount")) {
						setTotalTipsAmount((double)jsonReader.j());
					}
					else if(name.equals("Id")) {
						setId(jsonReader.h());
					}
					else {
						// Any name without a branch, such as an unexpected extra member, goes to
						// m() instead of to a setter.
						jsonReader.m();
					}
				}
				
				jsonReader.d();
			}
		} 
		finally {
			com.robotoworks.mechanoid.util.Closeables.a(jsonReader);
		}
	}
}
