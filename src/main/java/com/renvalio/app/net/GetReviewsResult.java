/*
 * Parses a JSON response body in the constructor and stores the array found under the Reviews key.
 * The list stays null when the stream is null, when the key is absent or when its value is JSON
 * null. The elements are filled by passing the reader and a fresh list to
 * readerProvider.a(Review.class).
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

public class GetReviewsResult extends ServiceResult {
	
	private List<Review> reviews;
	
	public List<Review> getReviews() {
		return reviews;
	}
	
	public void setReviews(List<Review> reviews) {
		this.reviews = reviews;
	}

	public GetReviewsResult(JsonEntityReaderProvider readerProvider, InputStream in) throws IOException {
		JsonReader reader = null;
		try {
			if(in != null) {
				reader = new JsonReader(new BufferedReader(new InputStreamReader(in, Charset.defaultCharset())));
				reader.c();
				while(reader.e()) {
					String name = reader.g();
					
					// A JSON null value moves on to the next name without touching reviews.
					if(reader.f() == JsonToken.NULL) {
						reader.m();
						continue;
					}
					
					if(name.equals("Reviews")) {
						// A repeated Reviews key builds a new list that replaces the earlier one.
						List<Review> reviews = new ArrayList<Review>();
						readerProvider.a(Review.class).a(reader, reviews);
						setReviews(reviews);
					} else {
						// Any other key goes to reader.m() and sets nothing.
						reader.m();
					}
				}
				reader.d();
			}
		} finally {
			// Runs whether parsing completes or throws; with a null stream, reader is still null
			// here.
			Closeables.a(reader);
		}
	}
}
