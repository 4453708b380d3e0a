/*
 * Reads a restaurant details JSON object from a stream, keeping its Id, Description and
 * OpeningTimes members. The constructor handles each member by name; null values and unknown names
 * are skipped, so the matching fields keep their defaults, and a null stream reads nothing.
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

public class GetRestaurantDetailsResult extends ServiceResult{
	
	/**
	 * Set from the Id member during parsing.
	 */
	private long id;
	
	public void setId(long id){
		this.id = id;
	}
	
	private String description;
	
	public String getDescription(){
		return description;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	private List<OpeningTime> openingTimes;
	
	public List<OpeningTime> getOpeningTimes(){
		return openingTimes;
	}
	
	public void setOpeningTimes(List<OpeningTime> openingTimes){
		this.openingTimes = openingTimes;
	}
	
	public GetRestaurantDetailsResult(JsonEntityReaderProvider jsonEntityReaderProvider,
			InputStream inputStream) throws IOException {

		JsonReader jsonReader = null;

		try {
			if(inputStream != null){
				// Decoded with the platform default charset, and the top-level value must be a
				// JSON object.
				jsonReader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));
				
				jsonReader.beginObject();
				
				while (jsonReader.hasNext()) {
					
					String name = jsonReader.nextName();
					
					// A null value is consumed, so {"Description": null} leaves description null
					// instead of failing in nextString.
					if(jsonReader.peek() == JsonToken.NULL){
					  jsonReader.skipValue();
					  continue;
					}
					
					if (name.equals("OpeningTimes")) {
						// A new list is passed, with the reader, to whatever
						// jsonEntityReaderProvider.a returns for OpeningTime, and is then stored.
						ArrayList<OpeningTime> list = new ArrayList<OpeningTime>();
						jsonEntityReaderProvider.a(OpeningTime.class).a(jsonReader, list);
						setOpeningTimes(list);	 						
					} else if (name.equals("Description")) {
						setDescription(jsonReader.nextString());						
					} else if (name.equals("Id")) {
						// nextLong needs a whole-number value.
						setId(jsonReader.nextLong());						
					} else {
						// Skips the whole value of any other member, nested content included.
						jsonReader.skipValue();
					}
				}
		
				jsonReader.endObject();
			}
			
		} finally {
			// Runs even when parsing throws; jsonReader is null when no stream was given.
			Closeables.a(jsonReader);
		}
	}

}
