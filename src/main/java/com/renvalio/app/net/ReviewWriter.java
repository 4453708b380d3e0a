/*
 * Writes a Review as a JSON object under the same nine keys ReviewReader matches, and writes a
 * list one entity at a time in list order.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class ReviewWriter extends JsonEntityWriter<Review> {

	public ReviewWriter(JsonEntityWriterProvider writers) {
		super(writers);
	}

	@Override
	public void a(JsonWriter writer, Review entity) throws IOException {
		writer.c();
		// Every key is always written; strings go through b even when null, and numeric fields
		// that were never set are written as 0 or 0.0.
		writer.a("CustomerCity");
		writer.b(entity.getCustomerCity());
		writer.a("CustomerComments");
		writer.b(entity.getCustomerComments());
		writer.a("CustomerName");
		writer.b(entity.getCustomerName());
		writer.a("RateDate");
		writer.b(entity.getRateDate());
		writer.a("RatingAverage");
		writer.a(entity.getRatingAverage());
		writer.a("RatingAverageStars");
		writer.a(entity.getRatingAverageStars());
		writer.a("RestaurantComments");
		writer.b(entity.getRestaurantComments());
		writer.a("RestaurantId");
		writer.a(entity.getRestaurantId());
		writer.a("UserId");
		writer.a(entity.getUserId());
		writer.d();
		
	}

	@Override
	public void a(JsonWriter writer, List<Review> entities)
			throws IOException {
		// An empty list still makes both the a() and b() calls.
		writer.a();
		for(Review entity:entities){
			a(writer, entity);
		}
		writer.b();
	}
}
