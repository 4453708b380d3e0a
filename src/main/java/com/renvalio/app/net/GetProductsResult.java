/*
 * Reads a JSON object from a stream and keeps only its Products array as a list of Product. Null
 * values and every other member are skipped.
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

public class GetProductsResult extends ServiceResult{
	
	private List<Product> products;
	
	public List<Product> getProducts(){
		return products;
	}
	
	public void setProducts(List<Product> products){
		this.products = products;
	}
	
	public GetProductsResult(JsonEntityReaderProvider jsonEntityReaderProvider,
			InputStream inputStream) throws IOException {

		JsonReader jsonReader = null;

		try {
			// A null stream leaves products null.
			if(inputStream != null){
				jsonReader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));
				
				jsonReader.beginObject();
				
				while (jsonReader.hasNext()) {
					
					String name = jsonReader.nextName();
					
					// A null Products value is consumed here, so products stays null rather than
					// empty.
					if(jsonReader.peek() == JsonToken.NULL){
					  jsonReader.skipValue();
					  continue;
					}
					
					if (name.equals("Products")) {
						// A new list is passed, with the reader, to whatever
						// jsonEntityReaderProvider.a returns for Product, and is then stored.
						ArrayList<Product> list = new ArrayList<Product>();
						jsonEntityReaderProvider.a(Product.class).a(jsonReader, list);
						setProducts(list);
					} else {
						// Skips the whole value, nested content included.
						jsonReader.skipValue();
					}
				}
		
				jsonReader.endObject();
			}
			
		} finally {
			// Runs on success and failure alike.
			Closeables.a(jsonReader);
		}
	}

}
