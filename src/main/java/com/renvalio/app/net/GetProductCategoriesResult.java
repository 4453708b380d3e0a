/*
 * Reads a JSON object from a stream and keeps only its Categories array as a list of
 * ProductCategory, skipping null values and all other members. The list stays null when the stream
 * is null or Categories is missing or null.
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

public class GetProductCategoriesResult extends ServiceResult{
	
	private List<ProductCategory> productCategories;
	
	public List<ProductCategory> getProductCategories(){
		return productCategories;
	}
	
	public void setProductCategories(List<ProductCategory> productCategories){
		this.productCategories = productCategories;
	}
	
	public GetProductCategoriesResult(JsonEntityReaderProvider jsonEntityReaderProvider,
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
					
					// Checked before dispatch, so a null Categories never reaches the entity
					// reader.
					if(jsonReader.peek() == JsonToken.NULL){
					  jsonReader.skipValue();
					  continue;
					}
					
					// The JSON name is Categories, while the field is productCategories.
					if (name.equals("Categories")) {
						ArrayList<ProductCategory> list = new ArrayList<ProductCategory>();
						jsonEntityReaderProvider.a(ProductCategory.class).a(jsonReader, list);
						setProductCategories(list);
					} else {
						// Unknown members are skipped whole, nested arrays or objects included.
						jsonReader.skipValue();
					}
				}
		
				jsonReader.endObject();
			}
			
		} finally {
			// Runs whether or not reading succeeds.
			Closeables.a(jsonReader);
		}
	}

}
