/*
 * Fills a Review from one JSON object by matching each key against nine names with case-sensitive
 * equals and calling the matching setter, and builds a list by running that on each array element.
 * Strings, doubles and longs each go through their own reader call: h(), j() and k() respectively.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class ReviewReader extends JsonEntityReader<Review> {

	public ReviewReader(JsonEntityReaderProvider readers) {
		super(readers);
	}

	@Override
	public void a(JsonReader reader, Review entity) throws IOException {
        reader.c();
        while (reader.e()) {
            String name = reader.g();
            // Checked before the names, so a null for any key leaves that field as it was rather
            // than storing null or 0.
            if (reader.f() == JsonToken.NULL) {
                reader.m();
                continue;
            }
            // Only the first matching branch runs for a key, because each ends in continue; if a
            // key repeats, its last value wins.
            if(name.equals("CustomerCity")){
                String result = reader.h();
                entity.setCustomerCity(result);
                continue;
            }
            if(name.equals("CustomerComments")){
                String result = reader.h();
                entity.setCustomerComments(result);
                continue;
            }
            if(name.equals("CustomerName")){
                String result = reader.h();
                entity.setCustomerName(result);
                continue;
            }
            if(name.equals("RateDate")){
                String result = reader.h();
                entity.setRateDate(result);
                continue;
            }
            if(name.equals("RatingAverage")){
                double result = reader.j();
                entity.setRatingAverage(result);
                continue;
            }
            if(name.equals("RatingAverageStars")){
                double result = reader.j();
                entity.setRatingAverageStars(result);
                continue;
            }
            if(name.equals("RestaurantComments")){
                String result = reader.h();
                entity.setRestaurantComments(result);
                continue;
            }
            if(name.equals("RestaurantId")){
                long result = reader.k();
                entity.setRestaurantId(result);
                continue;
            }
            if(name.equals("UserId")){
                long result = reader.k();
                entity.setUserId(result);
                continue;
            }
            // Keys outside the nine, including case variants such as "userid", are passed to m()
            // and dropped.
            reader.m();
        }
        reader.d();
	}

	@Override
	public void a(JsonReader reader, List<Review> entities)
			throws IOException {
        // Each element becomes a fresh Review, appended after any entries already in the list.
        reader.a();
        while (reader.e()) {
        	Review entity = new Review();
            a(reader, entity);
            entities.add(entity);
        }
        reader.b();
		
	}
}
