/*
 * Parses a response whose body is one AddressByLatLong object, handing the whole stream to the
 * reader that the provider holds for that class.
 */
package com.renvalio.app.net;

public class GetAddressByLatLongResult extends com.robotoworks.mechanoid.net.ServiceResult {

	/* **************************
	 * address by lat long
	 * **************************
	 */
	private AddressByLatLong addressByLatLong;
	
	public AddressByLatLong getAddressByLatLong() {
		return this.addressByLatLong;
	}

	/**
	 * With a null inputStream nothing is read and getAddressByLatLong returns null; otherwise a
	 * new AddressByLatLong is created first and filled in place by the reader.
	 */
	public GetAddressByLatLongResult(com.robotoworks.mechanoid.net.JsonEntityReaderProvider readerProvider, java.io.InputStream inputStream) throws java.io.IOException {
		com.robotoworks.mechanoid.internal.util.JsonReader jsonReader = null;
		try {
			if(inputStream != null) {
				jsonReader = new com.robotoworks.mechanoid.internal.util.JsonReader(new java.io.BufferedReader(new java.io.InputStreamReader(inputStream,java.nio.charset.Charset.defaultCharset())));
				
				this.addressByLatLong = new AddressByLatLong();
				
				{
					com.robotoworks.mechanoid.net.JsonEntityReader<AddressByLatLong> reader = readerProvider.a(AddressByLatLong.class);
					reader.a(jsonReader,addressByLatLong);
				}
				
			}
		} 
		finally {
			com.robotoworks.mechanoid.util.Closeables.a(jsonReader);
		}
	}
}
