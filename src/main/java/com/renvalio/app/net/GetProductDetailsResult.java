/*
 * Reads a single Product from a stream by handing a new Product and the reader to what
 * jsonEntityReaderProvider.a returns for Product. Unlike the list results here, it does not open
 * an object or look up a member name itself.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.ServiceResult;
import com.robotoworks.mechanoid.util.Closeables;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class GetProductDetailsResult extends ServiceResult{
	
	private Product product;
	
	public Product getProduct(){
		return product;
	}
	
	public GetProductDetailsResult(JsonEntityReaderProvider jsonEntityReaderProvider,
			InputStream inputStream) throws IOException {

		JsonReader jsonReader = null;

		try {
			// A null stream leaves product null.
			if(inputStream != null){
				jsonReader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));
				product = new Product();
				jsonEntityReaderProvider.a(Product.class).a(jsonReader, product);
			}
			
		} finally {
			// Runs whether or not reading succeeds, and receives null when no stream was given.
			Closeables.a(jsonReader);
		}
	}

}
