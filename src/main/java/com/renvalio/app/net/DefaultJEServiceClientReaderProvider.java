/*
 * Maps each entity class of this service to the JsonEntityReader that parses it. The constructor
 * fills a single HashMap through registerReaders, and a looks classes up in it. Result classes use
 * this lookup to get nested readers. Each reader is given this provider, so readers can reach one
 * another through the same map.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;

import java.util.HashMap;

public class DefaultJEServiceClientReaderProvider implements JsonEntityReaderProvider {
	private HashMap<Class<?>,JsonEntityReader<?>> readers = new HashMap<Class<?>, JsonEntityReader<?>>();
	
	public DefaultJEServiceClientReaderProvider() {
		registerReaders(readers);
	}
	
	/**
	 * Returns readers.get(clazz), or null for an unregistered class such as String.class; the cast
	 * to R is unchecked, so asking for the wrong reader type shows up as a ClassCastException
	 * where the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T,R extends JsonEntityReader<T>> R a(Class<T> clazz) {
		return (R) readers.get(clazz);
	}
	
	/**
	 * Runs from the constructor after the readers field initializer. A subclass may override it to
	 * add entries, or to replace them, because a second put for the same class overwrites the
	 * first, but it runs before the subclass's own fields are set.
	 */
	protected void registerReaders(HashMap<Class<?>,JsonEntityReader<?>> readers) {
		readers.put(Restaurant.class, new RestaurantReader(this));
		readers.put(OpeningTime.class, new OpeningTimeReader(this));
		readers.put(CuisineType.class, new CuisineTypeReader(this));
		readers.put(Deal.class, new DealReader(this));
		readers.put(LatLong.class, new LatLongReader(this));
		readers.put(Menu.class, new MenuReader(this));
		readers.put(MenuType.class, new MenuTypeReader(this));
		readers.put(Logo.class, new LogoReader(this));
		readers.put(ProductCategory.class, new ProductCategoryReader(this));
		readers.put(Product.class, new ProductReader(this));
		readers.put(ProductComboOption.class, new ProductComboOptionReader(this));
		readers.put(ProductAccessory.class, new ProductAccessoryReader(this));
		readers.put(OrderItem.class, new OrderItemReader(this));
		readers.put(MealPartOrderItem.class, new MealPartOrderItemReader(this));
		readers.put(AccessoryOrderItem.class, new AccessoryOrderItemReader(this));
		readers.put(RequiredAccessoryOrderItem.class, new RequiredAccessoryOrderItemReader(this));
		readers.put(UserPrompt.class, new UserPromptReader(this));
		readers.put(BasketResponseBase.class, new BasketResponseBaseReader(this));
		readers.put(ApplicationVersion.class, new ApplicationVersionReader(this));
		readers.put(Review.class, new ReviewReader(this));
		readers.put(Tax.class, new TaxReader(this));
		readers.put(AddressAutocomplete.class, new AddressAutocompleteReader(this));
		readers.put(CommuneAutocomplete.class, new CommuneAutocompleteReader(this));
		readers.put(AddressByLatLong.class, new AddressByLatLongReader(this));
	}
}
