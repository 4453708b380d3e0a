/*
 * Builds the product categories URL for one menu, so menu 7 gives /menus/7/productcategories after
 * the base URL, with no query parameters.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.net.ServiceRequest;

public class GetProductCategoriesRequest extends ServiceRequest {	
	private final long menuId;
	
	public GetProductCategoriesRequest(long menuId){
		this.menuId = menuId;
	}

	@Override
	public String a(String baseUrl) {
		String endpoint = String.format("/menus/%s/productcategories", menuId);
		Uri.Builder builder = Uri.parse(baseUrl + endpoint).buildUpon();
		return builder.toString();
	}
}
