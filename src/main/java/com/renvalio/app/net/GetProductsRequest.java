/*
 * Builds the products URL for one category of one menu, so menu 3 and category 5 give
 * /menus/3/productcategories/5/products appended to the base URL.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.net.ServiceRequest;

public class GetProductsRequest extends ServiceRequest {	
	private final long menuId;
	
	private final long categoryId;
	
	public GetProductsRequest(long menuId, long categoryId){
		this.menuId = menuId;
		this.categoryId = categoryId;
	}

	@Override
	public String a(String baseUrl) {
		String endpoint = String.format("/menus/%s/productcategories/%s/products", menuId, categoryId);
		Uri.Builder builder = Uri.parse(baseUrl + endpoint).buildUpon();
		return builder.toString();
	}
}
