/*
 * Holds one accessory attached to a basket item or meal part: id, jeid, quantity, unit price,
 * required flag and name. It is Parcelable, so it can travel between Android components. The order
 * mapping sends id as the group id and jeid as the accessory id. equals and hashCode compare all
 * six fields, so lists of accessories compare by value.
 */
package com.renvalio.app.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvalio.app.util.Booleans;

import java.util.List;

public class AccessoryItem implements Parcelable{
    private int id;
    private long jeid;
    private int quantity;
    private double price;
    private boolean required;
    private String name;
    
    /**
     * Creates a required accessory with quantity 1, so getTotalPrice counts its price once.
     */
    public static AccessoryItem create(int id, long jeid, String name, double price){
    	AccessoryItem item = new AccessoryItem();
    	item.setId(id);
    	item.setJeid(jeid);
    	item.setName(name);
    	item.setPrice(price);
    	item.setQuantity(1);
    	item.setRequired(true);
    	return item;
    }
    
    /**
     * Example: price 1.50 with quantity 2, plus 0.40 with quantity 1, gives 3.40, subject to
     * double rounding. An empty list gives 0, and a null list throws a NullPointerException.
     */
    public static double getTotalPrice(List<AccessoryItem> items){
    	double total = 0;
    	
    	for(AccessoryItem item: items){
    		total += item.getPrice() * item.getQuantity();
    	}
    	
    	return total;
    }

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
 
	public long getJeid() {
		return jeid;
	}

	public void setJeid(long jeid) {
		this.jeid = jeid;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public boolean isRequired() {
		return required;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Fields stay at their defaults here, so quantity is 0 and required is false. create sets both
	 * differently.
	 */
	public AccessoryItem() {
		
	}
	
	/**
	 * Reads the fields in the exact order writeToParcel writes them. Changing one order without
	 * the other misreads every field that follows.
	 */
	AccessoryItem(Parcel in) {
		this.id = in.readInt();
		this.jeid = in.readLong();
		this.quantity = in.readInt();
		this.price = in.readDouble();
		this.required = Booleans.isPositive(in.readInt());
		this.name = in.readString();		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeLong(jeid);
		dest.writeInt(quantity);
		dest.writeDouble(price);
		dest.writeInt(Booleans.toInt(required));
		dest.writeString(name);
	}
	
	
	/**
	 * Parcelable requires this creator so Android can rebuild single items and arrays from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<AccessoryItem> CREATOR = new Parcelable.Creator<AccessoryItem>() {
		public AccessoryItem createFromParcel(Parcel in) {
			return new AccessoryItem(in);
		}

		public AccessoryItem[] newArray(int size) {
			return new AccessoryItem[size];
		}
	};

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds each long into an int by XOR-ing its two halves. price is folded the same way from
		// its bit pattern, which keeps the hash consistent with the bitwise price check in equals.
		result = prime * result + (int) (jeid ^ (jeid >>> 32));
		result = prime * result + id;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + quantity;
		result = prime * result + (required ? 1231 : 1237);
		long temp;
		temp = Double.doubleToLongBits(price);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof AccessoryItem))
			return false;
		AccessoryItem other = (AccessoryItem) obj;
		if (jeid != other.jeid)
			return false;
		if (id != other.id)
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (quantity != other.quantity)
			return false;
		if (required != other.required)
			return false;
		// Prices are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, which
		// matches hashCode.
		if (Double.doubleToLongBits(price) != Double
				.doubleToLongBits(other.price))
			return false;
		return true;
	}
}
