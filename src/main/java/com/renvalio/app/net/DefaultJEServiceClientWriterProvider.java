/*
 * Maps each entity class of this service to the JsonEntityWriter that serializes it, holding the
 * same 24 classes as the reader provider. The constructor fills a single HashMap through
 * registerWriters, and a looks classes up by their exact Class key. Each writer is given this
 * provider, so writers can reach one another's entries.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.util.HashMap;

public class DefaultJEServiceClientWriterProvider implements JsonEntityWriterProvider {
	private HashMap<Class<?>,JsonEntityWriter<?>> writers = new HashMap<Class<?>, JsonEntityWriter<?>>();
	
	public DefaultJEServiceClientWriterProvider() {
		registerWriters(writers);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T,R extends JsonEntityWriter<T>> R a(Class<T> clazz) {
		// Returns writers.get(clazz), or null when the class was never registered; the unchecked
		// cast to R means a mismatched writer type fails only where the caller uses the result.
		return (R) writers.get(clazz);
	}
	
	/**
	 * Runs from the constructor, before any subclass fields are set; overriding it can add
	 * entries, or replace them, since put on an existing class key overwrites the earlier writer.
	 */
	protected void registerWriters(HashMap<Class<?>,JsonEntityWriter<?>> writers) {
		writers.put(Restaurant.class, new RestaurantWriter(this));
		writers.put(OpeningTime.class, new OpeningTimeWriter(this));
		writers.put(CuisineType.class, new CuisineTypeWriter(this));
		writers.put(Deal.class, new DealWriter(this));
		writers.put(LatLong.class, new LatLongWriter(this));
		writers.put(Menu.class, new MenuWriter(this));
		writers.put(MenuType.class, new MenuTypeWriter(this));
		writers.put(Logo.class, new LogoWriter(this));
		writers.put(ProductCategory.class, new ProductCategoryWriter(this));
		writers.put(Product.class, new ProductWriter(this));
		writers.put(ProductComboOption.class, new ProductComboOptionWriter(this));
		writers.put(ProductAccessory.class, new ProductAccessoryWriter(this));
		writers.put(OrderItem.class, new OrderItemWriter(this));
		writers.put(MealPartOrderItem.class, new MealPartOrderItemWriter(this));
		writers.put(AccessoryOrderItem.class, new AccessoryOrderItemWriter(this));
		writers.put(RequiredAccessoryOrderItem.class, new RequiredAccessoryOrderItemWriter(this));
		writers.put(UserPrompt.class, new UserPromptWriter(this));
		writers.put(BasketResponseBase.class, new BasketResponseBaseWriter(this));
		writers.put(ApplicationVersion.class, new ApplicationVersionWriter(this));
		writers.put(Review.class, new ReviewWriter(this));
		writers.put(Tax.class, new TaxWriter(this));
		writers.put(AddressAutocomplete.class, new AddressAutocompleteWriter(this));
		writers.put(CommuneAutocomplete.class, new CommuneAutocompleteWriter(this));
		writers.put(AddressByLatLong.class, new AddressByLatLongWriter(this));
	}
}
