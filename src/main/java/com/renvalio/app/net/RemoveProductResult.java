/*
 * Parses one JSON object from a response stream inside the constructor, keeping order items in its
 * own list and every other basket value in a BasketResponseBase. Each accessor other than
 * setOrderItems reads or writes through that basket. The parse loop stores values through those
 * same setters, so the basket has to exist before the loop starts. A null stream skips parsing
 * entirely and leaves both fields null.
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

public class RemoveProductResult extends ServiceResult {

    /**
     * Filled only from the "OrderItems" key; each time that key appears, it is replaced with a new
     * list.
     */
    private List<OrderItem> orderItems;
    /**
     * Holds the totals, discounts, prompts, taxes, service type and orderable flag; stays null
     * when the constructor got a null stream.
     */
    private BasketResponseBase basket;

	public void setOrderItems(List<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}
	
	public double getDeliveryCharge() {
		return basket.getDeliveryCharge();
	}
	
	public void setDeliveryCharge(double deliveryCharge) {
		basket.setDeliveryCharge(deliveryCharge);
	}
	
	public double getSubTotal() {
		return basket.getSubTotal();
	}
	
	public void setSubTotal(double subTotal) {
		basket.setSubTotal(subTotal);
	}
	
	public double getToSpend() {
		return basket.getToSpend();
	}
	
	public void setToSpend(double toSpend) {
		basket.setToSpend(toSpend);
	}
	
	public double getDiscount() {
		return basket.getDiscount();
	}
	
	public void setDiscount(double discount) {
		basket.setDiscount(discount);
	}
	
	public double getMultiBuyDiscount() {
		return basket.getMultiBuyDiscount();
	}
	
	public void setMultiBuyDiscount(double multiBuyDiscount) {
		basket.setMultiBuyDiscount(multiBuyDiscount);
	}
	
	public List<UserPrompt> getUserPrompts() {
		return basket.getUserPrompts();
	}
	
	public void setUserPrompts(List<UserPrompt> userPrompts) {
		basket.setUserPrompts(userPrompts);
	}
	
	public boolean isOrderable() {
		return basket.getOrderable();
	}
	
	public void setOrderable(boolean orderable) {
		basket.setOrderable(orderable);
	}
	
	public double getTotal() {
		return basket.getTotal();
	}
	
	public void setTotal(double total) {
		basket.setTotal(total);
	}
	
	public List<Tax> getTaxes() {
		return basket.getTaxes();
	}
	
	public void setTaxes(List<Tax> taxes) {
		basket.setTaxes(taxes);
	}
	
	public double getTotalTipsAmount() {
		return basket.getTotalTipsAmount();
	}
	
	public void setTotalTipsAmount(double totalTipsAmount) {
		basket.setTotalTipsAmount(totalTipsAmount);
	}
	
	public void setServiceType(ServiceType serviceType) {
		basket.setServiceType(serviceType);
	}

	/**
	 * The stream is wrapped in a new reader, which is passed to Closeables.a in the finally block
	 * whether parsing finishes or throws.
	 */
	public RemoveProductResult(JsonEntityReaderProvider readers, InputStream inputStream)
			throws IOException {
		JsonReader reader = null;
		try{
			if(inputStream!=null){
				// Bytes are decoded with the platform default charset, not with a charset taken
				// from the response.
				reader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));
				
				// Must come before the loop: setters such as setDeliveryCharge write into basket,
				// so reading any basket key first would dereference null.
				basket = new BasketResponseBase();
				
		        reader.c();
		        while (reader.e()) {
		            String name = reader.g();
		            // A JSON null for any key is skipped, so the matching basket value keeps
		            // whatever BasketResponseBase started with.
		            if (reader.f() == JsonToken.NULL) {
		                reader.m();
		                continue;
		            }
		            if(name.equals("DeliveryCharge")){
		                double result = reader.j();
		                setDeliveryCharge(result);
		                continue;
		            }
		            // Each list key gets a fresh ArrayList, which is filled for its element class
		            // and then stored.
		            if(name.equals("OrderItems")){
		                List<OrderItem> result = new ArrayList<OrderItem>();
		                readers.a(OrderItem.class).a(reader, result);
		                setOrderItems(result);
		                continue;
		            }
					if (name.equals("Discount")) {
						double result = reader.j();
						setDiscount(result);
						continue;
					}
					// The key is the singular "UserPrompt", while the list it yields is stored
					// through setUserPrompts.
					if (name.equals("UserPrompt")) {
						List<UserPrompt> result = new ArrayList<UserPrompt>();
						readers.a(UserPrompt.class).a(reader, result);
						setUserPrompts(result);
						continue;
					}
					if (name.equals("Taxes")) {
						List<Tax> result = new ArrayList<Tax>();
						readers.a(Tax.class).a(reader, result);
						setTaxes(result);
						continue;
					}
					// fromDisplayName ignores case, so "delivery" gives DELIVERY; any other text,
					// such as "Pickup", throws out of this constructor after the finally block has
					// run.
					if (name.equals("ServiceType")) {
						ServiceType result = ServiceType.fromDisplayName(reader.h());
						setServiceType(result);
						continue;
					}	
		            if(name.equals("Total")){
		                double result = reader.j();
		                setTotal(result);
		                continue;
		            }
					if (name.equals("ToSpend")) {
						double result = reader.j();
						setToSpend(result);
						continue;
					}
		            if(name.equals("MultiBuyDiscount")){
		                double result = reader.j();
		                setMultiBuyDiscount(result);
		                continue;
		            }
		            if(name.equals("Orderable")){
		                boolean result = JsonReaderUtil.a(reader);
		                setOrderable(result);
		                continue;
		            }
					if (name.equals("TotalTipsAmount")) {
						double result = reader.j();
						setTotalTipsAmount(result);
						continue;
					}
					if (name.equals("SubTotal")) {
						double result = reader.j();
						setSubTotal(result);
						continue;
					}
		            // Keys that match none of the case-sensitive checks above go to m() without
		            // being stored.
		            reader.m();
		        }
		        reader.d();
			}
		} finally{
			Closeables.a(reader);
		}
    }
}
