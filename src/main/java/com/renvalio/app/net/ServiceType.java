/*
 * Maps service-type text from JSON onto two constants, matching their display names without regard
 * to case.
 */
package com.renvalio.app.net;

public enum ServiceType {
	DELIVERY("Delivery"),
	COLLECTION("Collection");
	
	private String displayName;
	
	ServiceType(String displayName) {
		this.displayName = displayName;
	}
	
	public static ServiceType fromDisplayName(String value) {
		if (value == null) {
			throw new IllegalArgumentException("value cannot be null");
		}
		for ( ServiceType type : values()) {
			if (value.equalsIgnoreCase(type.displayName)) {
				return type;
			}
		}
		// Any other text, such as "Pickup", throws here; a null value has already been rejected
		// above.
		throw new RuntimeException("No constant with value " + value + " found");
	}
}
