/*
 * Reads a basket JSON object from a stream and stores its totals, discounts, prompts, taxes and
 * service type in a BasketResponseBase, keeping order items and the menu id in fields of its own.
 * The constructor walks the object's members once and sends each known name to the matching
 * setter. Most getters and setters forward straight to the BasketResponseBase, which the
 * constructor creates only when the stream is not null. Members whose value is JSON null are
 * consumed and ignored, and so are names the loop does not know.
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

public class GetBasketResult extends ServiceResult{
	
	/**
	 * Holds every basket value except order items and menu id, and each forwarding accessor below
	 * dereferences it, so those accessors need a result built from a non-null stream.
	 */
	private BasketResponseBase basketResponse;
	
	/**
	 * Set from the MenuId member during parsing.
	 */
	private long menuId;
	
	public void setMenuId(long menuId){
		this.menuId = menuId;
	}
	
	/**
	 * Kept here rather than in basketResponse, and left null when OrderItems is absent or null in
	 * the JSON.
	 */
	private List<OrderItem> orderItems;
	
	public List<OrderItem> getOrderItems(){
		return orderItems;
	}
	
	public void setOrderItems(List<OrderItem> orderItems){
		this.orderItems = orderItems;
	}
	
	public double getDeliveryCharge() {
		return basketResponse.getDeliveryCharge();
	}
	
	public void setDeliveryCharge(double deliveryCharge) {
		basketResponse.setDeliveryCharge(deliveryCharge);
	}
	
	public double getSubTotal() {
		return basketResponse.getSubTotal();
	}
	
	public void setSubTotal(double subTotal) {
		basketResponse.setSubTotal(subTotal);
	}
	
	public double getToSpend() {
		return basketResponse.getToSpend();
	}
	
	public void setToSpend(double toSpend) {
		basketResponse.setToSpend(toSpend);
	}
	
	public double getDiscount() {
		return basketResponse.getDiscount();
	}
	
	public void setDiscount(double discount) {
		basketResponse.setDiscount(discount);
	}
	
	public double getMultiBuyDiscount() {
		return basketResponse.getMultiBuyDiscount();
	}
	
	public void setMultiBuyDiscount(double multiBuyDiscount) {
		basketResponse.setMultiBuyDiscount(multiBuyDiscount);
	}
	
	public List<UserPrompt> getUserPrompts() {
		return basketResponse.getUserPrompts();
	}
	
	public void setUserPrompts(List<UserPrompt> userPrompts) {
		basketResponse.setUserPrompts(userPrompts);
	}
	
	public boolean getOrderable() {
		return basketResponse.getOrderable();
	}
	
	public void setOrderable(boolean orderable) {
		basketResponse.setOrderable(orderable);
	}
	
	public double getTotal() {
		return basketResponse.getTotal();
	}
	
	public void setTotal(double total) {
		basketResponse.setTotal(total);
	}
	
	public List<Tax> getTaxes() {
		return basketResponse.getTaxes();
	}
	
	public void setTaxes(List<Tax> taxes) {
		basketResponse.setTaxes(taxes);
	}
	
	public double getTotalTipsAmount() {
		return basketResponse.getTotalTipsAmount();
	}
	
	public void setTotalTipsAmount(double totalTipsAmount) {
		basketResponse.setTotalTipsAmount(totalTipsAmount);
	}
	
	public void setServiceType(ServiceType serviceType) {
		basketResponse.setServiceType(serviceType);
	}
	
	public GetBasketResult(JsonEntityReaderProvider jsonEntityReaderProvider,
			InputStream inputStream) throws IOException {

		JsonReader jsonReader = null;

		try {
			// A null stream skips all parsing, leaving basketResponse and the list fields null.
			if(inputStream != null){
				// Bytes are decoded with the platform default charset rather than a fixed one.
				jsonReader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));
				// Must exist before the loop, because the setters called inside it write into this
				// object.
				basketResponse = new BasketResponseBase();
				
				// The response must be a JSON object at the top level.
				jsonReader.beginObject();
				
				while (jsonReader.hasNext()) {
					
					String name = jsonReader.nextName();
					
					// A null value is consumed and its member ignored, so {"Total": null} leaves
					// Total unset instead of failing inside nextDouble.
					if(jsonReader.peek() == JsonToken.NULL){
					  jsonReader.skipValue();
					  continue;
					}
					
					if (name.equals("DeliveryCharge")) {
						setDeliveryCharge(jsonReader.nextDouble());
					} else if (name.equals("OrderItems")) {
						// A fresh list is passed, with the reader, to the object that
						// jsonEntityReaderProvider.a returns for OrderItem, and is then stored.
						ArrayList<OrderItem> list = new ArrayList<OrderItem>();
						jsonEntityReaderProvider.a(OrderItem.class).a(jsonReader, list);
						setOrderItems(list);	
					} else if (name.equals("Discount")) {
						setDiscount(jsonReader.nextDouble());
					} else if (name.equals("Orderable")) {
						// Orderable is read through JsonReaderUtil.a rather than nextBoolean.
						setOrderable(JsonReaderUtil.a(jsonReader));
					} else if (name.equals("SubTotal")) {
						setSubTotal(jsonReader.nextDouble());
					} else if (name.equals("MenuId")) {
						setMenuId(jsonReader.nextLong());
					} else if (name.equals("UserPrompt")) {
						// The JSON name is the singular UserPrompt, while the setter takes a list.
						ArrayList<UserPrompt> list = new ArrayList<UserPrompt>();
						jsonEntityReaderProvider.a(UserPrompt.class).a(jsonReader, list);
						setUserPrompts(list);	
					} else if (name.equals("Taxes")) {
						ArrayList<Tax> list = new ArrayList<Tax>();
						jsonEntityReaderProvider.a(Tax.class).a(jsonReader, list);
						setTaxes(list);							
					} else if (name.equals("ServiceType")) {
						// The string is looked up by display name through
						// ServiceType.fromDisplayName, not by enum constant name.
						setServiceType(ServiceType.fromDisplayName(jsonReader.nextString()));
					} else if (name.equals("Total")) {
						setTotal(jsonReader.nextDouble());
					} else if (name.equals("ToSpend")) {
						setToSpend(jsonReader.nextDouble());
					} else if (name.equals("MultiBuyDiscount")) {
						setMultiBuyDiscount(jsonReader.nextDouble());
					} else if (name.equals("TotalTipsAmount")) {
						setTotalTipsAmount(jsonReader.nextDouble());
					} else {
						// Skips the whole value, nested objects or arrays included, so extra
						// server fields do not stop the parse.
						jsonReader.skipValue();
					}
				}
		
				// Consumes the closing brace once hasNext reports no more members.
				jsonReader.endObject();
			}
			
		} finally {
			// Runs even when parsing throws, and jsonReader is still null here when no stream was
			// given.
			Closeables.a(jsonReader);
		}
	}

}
