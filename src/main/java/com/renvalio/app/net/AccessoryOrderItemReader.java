/*
 * Fills AccessoryOrderItem objects from JSON by matching the keys Id and Quantity, the same keys
 * AccessoryOrderItemWriter emits. The list overload creates a fresh item per element and reuses
 * the single-object overload for each.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class AccessoryOrderItemReader extends JsonEntityReader<AccessoryOrderItem> {
	public AccessoryOrderItemReader(JsonEntityReaderProvider readerProvider) {
		super(readerProvider);
	}
	
	@Override
	public void a(JsonReader reader, AccessoryOrderItem target)
			throws IOException {

		reader.c();
		
		while (reader.e()) {
		    String name = reader.g();
		    
		    // Null values are skipped before the name is matched, so a null Id or Quantity leaves
		    // that field at its default 0.
		    if (reader.f() == JsonToken.NULL) {
		    	reader.m();
	        	continue;
		    }

			if (name.equals("Id")) {
				target.setId(reader.k());
			 }
			else if (name.equals("Quantity")) {
				target.setQuantity(reader.l());
			 }
		    else {
		    	// Keys other than Id and Quantity are passed to m() and otherwise ignored, leaving
		    	// target unchanged.
		    	reader.m();
		    }
			  
		}

		reader.d(); 
	}
	
	@Override
	public void a(JsonReader reader, List<AccessoryOrderItem> target) throws IOException {

	    reader.a();
	    while (reader.e()) {
	    	AccessoryOrderItem accessoryOrderItem= new AccessoryOrderItem();
	    	a(reader,accessoryOrderItem);
	        // Items are appended; target is not cleared first, so any existing entries stay ahead
	        // of the new ones.
	        target.add(accessoryOrderItem);
	    }
	    reader.b();
	}
	
	}
