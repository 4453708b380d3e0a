/*
 * Reads an address search JSON object from a stream, keeping its ShortResultText, its LatLong
 * object and its Restaurants array. The constructor dispatches on each member name; null values
 * and unknown names are skipped, so the matching fields stay null, and a null stream leaves every
 * field null.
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

public class GetRestaurantsByAddressResult extends ServiceResult{
	
	private String shortResultText;
	
	public String getShortResultText(){
		return shortResultText;
	}
	
	public void setShortResultText(String shortResultText){
		this.shortResultText = shortResultText;
	}
	
	private List<Restaurant> restaurants;
	
	public List<Restaurant> getRestaurants(){
		return restaurants;
	}
	
	public void setRestaurants(List<Restaurant> restaurants){
		this.restaurants = restaurants;
	}
	
	private LatLong latLong;
	
	public LatLong getLatLong(){
		return latLong;
	}
	
	public void setLatLong(LatLong latLong){
		this.latLong = latLong;
	}
	
	public GetRestaurantsByAddressResult(JsonEntityReaderProvider jsonEntityReaderProvider,
			InputStream inputStream) throws IOException {

		JsonReader jsonReader = null;

		try {
			if(inputStream != null){
				// Decoded with the platform default charset.
				jsonReader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));
				
				// The top-level value must be a JSON object.
				jsonReader.beginObject();
				
				while (jsonReader.hasNext()) {
					
					String name = jsonReader.nextName();
					
					// Consumes a null value so that it never reaches nextString or an entity
					// reader.
					if(jsonReader.peek() == JsonToken.NULL){
					  jsonReader.skipValue();
					  continue;
					}
					
					if (name.equals("ShortResultText")) {
						setShortResultText(jsonReader.nextString());						
					} else if (name.equals("LatLong")) {
						// A single object rather than a list, so a new LatLong is passed with the
						// reader to whatever jsonEntityReaderProvider.a returns for LatLong.
						LatLong entity = new LatLong();
						jsonEntityReaderProvider.a(LatLong.class).a(jsonReader, entity);
						setLatLong(entity);							
					} else if (name.equals("Restaurants")) {
						// A new list is passed, with the reader, to whatever
						// jsonEntityReaderProvider.a returns for Restaurant, and is then stored.
						ArrayList<Restaurant> list = new ArrayList<Restaurant>();
						jsonEntityReaderProvider.a(Restaurant.class).a(jsonReader, list);
						setRestaurants(list);
					} else {
						// Unknown members are skipped whole, nested content included.
						jsonReader.skipValue();
					}
				}
		
				jsonReader.endObject();
			}
			
		} finally {
			// Runs whether or not parsing succeeds.
			Closeables.a(jsonReader);
		}
	}

}
