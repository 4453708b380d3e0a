/*
 * Reads a JSON object from a stream and keeps only its Menus array as a list of Menu, skipping
 * null values and every other member.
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

public class GetMenusResult extends ServiceResult{
	
	private List<Menu> menus;
	
	public List<Menu> getMenus(){
		return menus;
	}
	
	public void setMenus(List<Menu> menus){
		this.menus = menus;
	}
	
	public GetMenusResult(JsonEntityReaderProvider jsonEntityReaderProvider,
			InputStream inputStream) throws IOException {

		JsonReader jsonReader = null;

		try {
			// With no stream nothing is read and getMenus returns null.
			if(inputStream != null){
				jsonReader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));
				
				jsonReader.beginObject();
				
				while (jsonReader.hasNext()) {
					
					String name = jsonReader.nextName();
					
					// A null Menus value is skipped, leaving menus null rather than an empty list.
					if(jsonReader.peek() == JsonToken.NULL){
					  jsonReader.skipValue();
					  continue;
					}
					
					if (name.equals("Menus")) {
						// A new list is passed, with the reader, to whatever
						// jsonEntityReaderProvider.a returns for Menu, and is then stored.
						ArrayList<Menu> list = new ArrayList<Menu>();
						jsonEntityReaderProvider.a(Menu.class).a(jsonReader, list);
						setMenus(list);							
					} else {
						// Skips the whole value, nested content included.
						jsonReader.skipValue();
					}
				}
		
				jsonReader.endObject();
			}
			
		} finally {
			// Executed on success and on failure; jsonReader is null when no stream was given.
			Closeables.a(jsonReader);
		}
	}

}
