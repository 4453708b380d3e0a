/*
 * Parses a JSON response body into two fields, the ShortResultText string and a Restaurants list,
 * all inside the constructor. A null stream leaves both fields null, and so does a key whose value
 * is JSON null. The list is filled by passing the reader and a fresh list to
 * readerProvider.a(Restaurant.class).
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.ServiceResult;
import com.robotoworks.mechanoid.util.Closeables;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class GetRestaurantsResult extends ServiceResult {
	
	private String shortResultText;
	
	public String getShortResultText() {
		return shortResultText;
	}
	
	public void setShortResultText(String shortResultText) {
		this.shortResultText = shortResultText;
	}
	
	private List<Restaurant> restaurants;
	
	public List<Restaurant> getRestaurants() {
		return restaurants;
	}
	
	public void setRestaurants(List<Restaurant> restaurants) {
		this.restaurants = restaurants;
	}

	/**
	 * The reader is handed to Closeables.a in the finally block, whether parsing finishes or
	 * throws an IOException; with a null stream it is handed null.
	 */
	public GetRestaurantsResult(JsonEntityReaderProvider readerProvider, InputStream in) throws IOException {
		JsonReader reader = null;
		try {
			if(in != null) {
				reader = new JsonReader(new BufferedReader(new InputStreamReader(in, Charset.defaultCharset())));
				reader.c();
				while(reader.e()) {
					String name = reader.g();
					
					// A JSON null value makes the loop go straight to the next name, so the
					// matching field keeps its earlier value.
					if(reader.f() == JsonToken.NULL) {
						reader.m();
						continue;
					}
					
					if(name.equals("ShortResultText")) {
						setShortResultText(reader.h());
					} else
					if(name.equals("Restaurants")) {
						// Each Restaurants key gets a new list, so if the key appears twice the
						// later list replaces the earlier one.
						List<Restaurant> restaurants = new ArrayList<Restaurant>();
						readerProvider.a(Restaurant.class).a(reader, restaurants);
						setRestaurants(restaurants);
					} else {
						// Any key other than the two above goes to reader.m() and sets no field.
						reader.m();
					}
				}
				reader.d();
			}
		} finally {
			Closeables.a(reader);
		}
	}
}
