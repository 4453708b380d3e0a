/*
 * Parses the response of an add-product call into basket totals, order items, user prompts and
 * taxes. The constructor walks one JSON object key by key, sending scalar values to setters and
 * each array to the entity reader the provider returns for its element class. Most values live in
 * a BasketResponseBase that the getters and setters delegate to, while the order item list is held
 * directly on this object.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.JsonReaderUtil;
import com.robotoworks.mechanoid.net.ServiceResult;
import com.robotoworks.mechanoid.util.Closeables;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class AddProductResult extends ServiceResult {
	
	public AddProductResult(JsonEntityReaderProvider readerProvider, InputStream source) throws IOException {
		JsonReader reader = null;
		
		try {
			// With a null source nothing is read and basket stays null, so the basket-backed
			// getters need a non-null source; only getOrderItems works either way.
			if (source != null) {
				reader = new JsonReader(new BufferedReader(new InputStreamReader(source,Charset.defaultCharset())));
				// basket has to exist before the loop because every setter except setOrderItems
				// writes through it.
				basket = new BasketResponseBase();
				
				reader.c();
				while (reader.e()) {
				    String name = reader.g();
				    
				    // Null values are skipped, so the matching setter is never called and the
				    // field keeps whatever BasketResponseBase starts with.
				    if (reader.f() == JsonToken.NULL) {
				    	reader.m();
			        	continue;
				    }
				    
				    if (name.equals("DeliveryCharge")) {
		
						
						setDeliveryCharge(reader.j());
						
					 }
					else if (name.equals("OrderItems")) {
						
						// Each array key gets a new list filled by the provider's reader for that
						// element type; if a key repeats, the later list replaces the earlier one.
						List<OrderItem> list = new ArrayList<OrderItem>();
						readerProvider.a(OrderItem.class).a(reader, list);
					    setOrderItems(list);
					
					 }
					else if (name.equals("Discount")) {
						
						setDiscount(reader.j());
						
					 }
					else if (name.equals("UserPrompt")) {
						
						// The JSON key here is UserPrompt, singular, yet it fills the userPrompts
						// list.
						List<UserPrompt> list = new ArrayList<UserPrompt>();
						readerProvider.a(UserPrompt.class).a(reader, list);
					    setUserPrompts(list);
					
					 }
					else if (name.equals("Taxes")) {
						
						List<Tax> list = new ArrayList<Tax>();
						readerProvider.a(Tax.class).a(reader, list);
					    setTaxes(list);
					
					 }
					else if (name.equals("ServiceType")) {
						
						
						// The value from h() passes through ServiceType.fromDisplayName before it
						// is stored on basket.
						setServiceType(ServiceType.fromDisplayName(reader.h()));
						
					 }
					else if (name.equals("Total")) {
						
						setTotal(reader.j());
						
					 }
					else if (name.equals("ToSpend")) {
						
						setToSpend(reader.j());
						
					 }
					else if (name.equals("MultiBuyDiscount")) {
						
						setMultiBuyDiscount(reader.j());
						
					 }
					else if (name.equals("Orderable")) {
						
						setOrderable(JsonReaderUtil.a(reader));
						
					 }
					else if (name.equals("TotalTipsAmount")) {
						
						setTotalTipsAmount(reader.j());
						
					 }
					else if (name.equals("SubTotal")) {
						
						setSubTotal(reader.j());
						
					 }
				    else {
				    	// Keys not listed above go to m() and are otherwise ignored.
				    	reader.m();
				    }
					  
				}
				reader.d();
			}
		} finally {
			// Runs in finally, so it also happens after a parse failure, and it receives null when
			// source was null.
			Closeables.a(reader);
		}
	
		 
	}
	    
	
	/**
	 * Assigned only in the constructor and only for a non-null source; no method replaces it
	 * afterwards.
	 */
	private BasketResponseBase basket;
	private List<OrderItem> orderItems;
	
	public List<OrderItem> getOrderItems() {
		return orderItems;
	}
	public void setOrderItems(List<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}
		
	public double getDeliveryCharge() {
		return basket.getDeliveryCharge();
	}
	public void setDeliveryCharge(double deliveryCharge) {
		this.basket.setDeliveryCharge(deliveryCharge);
	}

	public double getSubTotal() {
		return basket.getSubTotal();
	}

	public void setSubTotal(double subTotal) {
		this.basket.setSubTotal(subTotal);
	}

	public double getToSpend() {
		return basket.getToSpend();
	}

	public void setToSpend(double toSpend) {
		this.basket.setToSpend(toSpend);
	}

	public double getDiscount() {
		return basket.getDiscount();
	}

	public void setDiscount(double discount) {
		this.basket.setDiscount(discount);
	}

	public double getMultiBuyDiscount() {
		return basket.getMultiBuyDiscount();
	}

	public void setMultiBuyDiscount(double multiBuyDiscount) {
		this.basket.setMultiBuyDiscount(multiBuyDiscount);
	}

	public List<UserPrompt> getUserPrompts() {
		return basket.getUserPrompts();
	}

	public void setUserPrompts(List<UserPrompt> userPrompts) {
		this.basket.setUserPrompts(userPrompts);
	}

	public boolean isOrderable() {
		return basket.getOrderable();
	}

	public void setOrderable(boolean orderable) {
		this.basket.setOrderable(orderable);
	}

	public double getTotal() {
		return basket.getTotal();
	}

	public void setTotal(double total) {
		this.basket.setTotal(total);
	}

	public List<Tax> getTaxes() {
		return basket.getTaxes();
	}

	public void setTaxes(List<Tax> taxes) {
		this.basket.setTaxes(taxes);
	}

	public double getTotalTipsAmount() {
		return basket.getTotalTipsAmount();
	}

	public void setTotalTipsAmount(double totalTipsAmount) {
		this.basket.setTotalTipsAmount(totalTipsAmount);
	}

	public void setServiceType(ServiceType serviceType) {
		this.basket.setServiceType(serviceType);
	}
	
	
}
