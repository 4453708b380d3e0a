/*
 * Exposes one typed method per remote operation, each pairing its request object with a freshly
 * created parser that turns the response stream into the matching result type. Every request goes
 * to one of the inherited a, b or c methods together with that parser, and the parser later hands
 * the stream and this client's g() value to the result constructor. The overridden hooks a(), b()
 * and c() supply a fixed label and the default JSON writer and reader providers.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.net.ServiceClient;

public abstract class AbstractJEServiceClient extends ServiceClient {

	/**
	 * The JSON content-type pair is passed to the inherited a right after the base constructor,
	 * before any request method can be called on the instance.
	 */
	public AbstractJEServiceClient(String baseUrl, boolean secure) {
		super(baseUrl, secure);
		a("Content-Type", "application/json");
	}
	
	/**
	 * Returns a constant label that does not depend on baseUrl or secure.
	 */
	@Override
	protected String a() {
		return "JEServiceClient";
	}
	
	/**
	 * Builds a new writer provider on every call instead of caching one; c() below does the same
	 * for the reader provider.
	 */
	@Override
	protected JsonEntityWriterProvider b() { 
        return new DefaultJEServiceClientWriterProvider(); 
    }

    @Override
    protected JsonEntityReaderProvider c() { 
        return new DefaultJEServiceClientReaderProvider(); 
    }
	
	
	/**
	 * The lookup operations and getBasket go through the inherited a; each call creates a new
	 * parser bound to this client, so no parser state is shared between calls.
	 */
	public Response<GetRestaurantsResult> getRestaurants(GetRestaurantsRequest request) {
		return a(request, new AbstractJEServiceClient$1(this));
	}
	
	public Response<GetRestaurantDetailsResult> getRestaurantDetails(GetRestaurantDetailsRequest request) {
		return a(request, new AbstractJEServiceClient$2(this));
	}
	
	public Response<GetMenusResult> getMenus(GetMenusRequest request) {
		return a(request, new AbstractJEServiceClient$3(this));
	}
	
	public Response<GetProductCategoriesResult> getProductCategories(GetProductCategoriesRequest request) {
		return a(request, new AbstractJEServiceClient$4(this));
	}
	
	public Response<GetProductsResult> getProducts(GetProductsRequest request) {
		return a(request, new AbstractJEServiceClient$5(this));
	}
	
	public Response<GetProductDetailsResult> getProductDetails(GetProductDetailsRequest request) {
		return a(request, new AbstractJEServiceClient$6(this));
	}
	
	public Response<GetApplicationVersionResult> getApplicationVersion(GetApplicationVersionRequest request) {
		return a(request, new AbstractJEServiceClient$7(this));
	}
	
	public Response<GetReviewsResult> getReviews(GetReviewsRequest request) {
		return a(request, new AbstractJEServiceClient$8(this));
	}
	
	/**
	 * addProduct, createBasket, the three updateProduct operations and updateZipcode go through c
	 * rather than a.
	 */
	public Response<AddProductResult> addProduct(AddProductRequest request) {
		return c(request, new AbstractJEServiceClient$9(this));
	}
	
	public Response<CreateBasketResult> createBasket(CreateBasketRequest request) {
		return c(request, new AbstractJEServiceClient$10(this));
	}
	
	public Response<GetBasketResult> getBasket(GetBasketRequest request) {
		return a(request, new AbstractJEServiceClient$11(this));
	}
	
	/**
	 * removeProduct is the only operation routed through b.
	 */
	public Response<RemoveProductResult> removeProduct(RemoveProductRequest request) {
		return b(request, new AbstractJEServiceClient$12(this));
	}
	
	public Response<UpdateProductMealPartsResult> updateProductMealParts(UpdateProductMealPartsRequest request) {
		return c(request, new AbstractJEServiceClient$13(this));
	}
	
	public Response<UpdateProductOptionalAccessoriesResult> updateProductOptionalAccessories(UpdateProductOptionalAccessoriesRequest request) {
		return c(request, new AbstractJEServiceClient$14(this));
	}
	
	public Response<UpdateProductRequiredAccessoriesResult> updateProductRequiredAccessories(UpdateProductRequiredAccessoriesRequest request) {
		return c(request, new AbstractJEServiceClient$15(this));
	}
	
	public Response<UpdateZipcodeResult> updateZipcode(UpdateZipcodeRequest request) {
		return c(request, new AbstractJEServiceClient$16(this));
	}
	
	public Response<GetAutoCompleteProposalsResult> getAutoCompleteProposals(GetAutoCompleteProposalsRequest request) {
		return a(request, new AbstractJEServiceClient$17(this));
	}
	
	public Response<GetAddressByLatLongResult> getAddressByLatLong(GetAddressByLatLongRequest request) {
		return a(request, new AbstractJEServiceClient$19(this));
	}
	
	public Response<GetRestaurantsByAddressResult> getRestaurantsByAddress(GetRestaurantsByAddressRequest request) {
		return a(request, new AbstractJEServiceClient$20(this));
	}
		


}
