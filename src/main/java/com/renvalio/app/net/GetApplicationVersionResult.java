/*
 * Parses a response whose body is one ApplicationVersion object, read in full by the provider's
 * ApplicationVersion reader.
 */
package com.renvalio.app.net;

public class GetApplicationVersionResult extends com.robotoworks.mechanoid.net.ServiceResult {

	/* **************************
	 * application version
	 * **************************
	 */
	private ApplicationVersion applicationVersion;
	
	public ApplicationVersion getApplicationVersion() {
		return this.applicationVersion;
	}

	/**
	 * Leaves applicationVersion null when inputStream is null; otherwise the object is created
	 * before the reader fills it in place, and Closeables.a receives jsonReader in finally whether
	 * or not reading throws.
	 */
	public GetApplicationVersionResult(com.robotoworks.mechanoid.net.JsonEntityReaderProvider readerProvider, java.io.InputStream inputStream) throws java.io.IOException {
		com.robotoworks.mechanoid.internal.util.JsonReader jsonReader = null;
		try {
			if(inputStream != null) {
				jsonReader = new com.robotoworks.mechanoid.internal.util.JsonReader(new java.io.BufferedReader(new java.io.InputStreamReader(inputStream,java.nio.charset.Charset.defaultCharset())));
				
				this.applicationVersion = new ApplicationVersion();
				
				{
					com.robotoworks.mechanoid.net.JsonEntityReader<ApplicationVersion> reader = readerProvider.a(ApplicationVersion.class);
					reader.a(jsonReader,applicationVersion);
				}
				
			}
		} 
		finally {
			com.robotoworks.mechanoid.util.Closeables.a(jsonReader);
		}
	}
}
