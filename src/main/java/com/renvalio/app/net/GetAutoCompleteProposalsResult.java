/*
 * Parses a response object and keeps only its ZipCodeAutoCompleteSuggestions array, read as
 * AddressAutocomplete items by the reader that the provider holds for that class; every other
 * member goes to m().
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonToken;

import java.util.List;

public class GetAutoCompleteProposalsResult extends com.robotoworks.mechanoid.net.ServiceResult {

	/* **************************
	 * zip code suggestions
	 * **************************
	 */
	private List<AddressAutocomplete> zipCodeSuggestions;
	
	public List<AddressAutocomplete> getZipCodeSuggestions() {
		return this.zipCodeSuggestions;
	}
	
	public void setZipCodeSuggestions(List<AddressAutocomplete> value) {
		this.zipCodeSuggestions = value;
	}

	/**
	 * getZipCodeSuggestions stays null, not an empty list, when the stream is null, the member is
	 * missing or its value is JsonToken.NULL.
	 */
	public GetAutoCompleteProposalsResult(com.robotoworks.mechanoid.net.JsonEntityReaderProvider readerProvider, java.io.InputStream inputStream) throws java.io.IOException {
		com.robotoworks.mechanoid.internal.util.JsonReader jsonReader = null;
		try {
			if(inputStream != null) {
				jsonReader = new com.robotoworks.mechanoid.internal.util.JsonReader(new java.io.BufferedReader(new java.io.InputStreamReader(inputStream,java.nio.charset.Charset.defaultCharset())));
				
				jsonReader.c();
				
				while(jsonReader.e()) {
					String name = jsonReader.g();
					
					if(jsonReader.f() == JsonToken.NULL) {
						jsonReader.m();
						continue;
					}
					
					if(name.equals("ZipCodeAutoCompleteSuggestions")) {
						// A new list is made for each occurrence, so if the member appears twice
						// the second list replaces the first.
						java.util.ArrayList<AddressAutocomplete> itemList = new java.util.ArrayList<AddressAutocomplete>();
						com.robotoworks.mechanoid.net.JsonEntityReader<AddressAutocomplete> reader = readerProvider.a(AddressAutocomplete.class);
						reader.a(jsonReader,itemList);
						
						setZipCodeSuggestions(itemList);
					}
					else {
						jsonReader.m();
					}
				}
				
				jsonReader.d();
			}
		} 
		finally {
			// Reached on every path, including a null stream, where jsonReader is still null.
			com.robotoworks.mechanoid.util.Closeables.a(jsonReader);
		}
	}
}
