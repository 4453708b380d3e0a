/*
 * Bundles one download's HTTP status code, any thrown exception and the decoded bitmap for
 * delivery on the UI thread.
 */
package com.renvalio.app.net;

import android.graphics.Bitmap;

class GetImageAsyncTask$ImageLoadResult {
	Exception errors;
	Bitmap bitmap;
	int statusCode;
	
	public GetImageAsyncTask$ImageLoadResult(int statusCode, Exception errors, Bitmap bitmap){
		this.statusCode = statusCode;
		this.errors = errors;
		this.bitmap = bitmap;
	}
}
