/*
 * Holds one accessory line's id as a long and quantity as an int; both stay 0 until set, and the
 * JSON reader sets them only for non-null keys.
 */
package com.renvalio.app.net;

public class AccessoryOrderItem {

	private long _id;
	private int _quantity;
	public long getId() {
		return _id;
	}
	public void setId(long id) {
		this._id = id;
	}
	public int getQuantity() {
		return _quantity;
	}
	public void setQuantity(int quantity) {
		this._quantity = quantity;
	}

}
