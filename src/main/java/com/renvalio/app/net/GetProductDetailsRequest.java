/*
 * Builds the URL for one product within one menu, so menu 3 and product 12 give
 * /menus/3/products/12 after the base URL, with no query parameters.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.net.ServiceRequest;

public class GetProductDetailsRequest extends ServiceRequest {
	private final long menuId;

	private final long productId;

	public GetProductDetailsRequest(long menuId, long productId) {
		this.menuId = menuId;
		this.productId = productId;
	}

	@Override
	public String a(String baseUrl) {
		String endpoint = String.format("/menus/%s/products/%s", menuId,
				productId);
		Uri.Builder builder = Uri.parse(baseUrl + endpoint).buildUpon();
		return builder.toString();
	}
}
