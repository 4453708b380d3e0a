/*
 * Callbacks through which GetImageAsyncTask reports status codes and bitmaps and tracks its URL.
 */
package com.renvalio.app.net;

import android.graphics.Bitmap;

public interface GetImageAsyncTask$GetImageAsyncTaskCallbacks {
	String getUrl();
	void setUrl(String url);
	void onStatusCode(int statusCode);
	void onImageLoaded(Bitmap bitmap);
}
