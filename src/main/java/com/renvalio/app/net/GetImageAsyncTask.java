/*
 * Downloads one image URL on a background thread and decodes it to a Bitmap, then on the UI thread
 * reports the status code and passes a successful bitmap to the cache and the callbacks. The
 * constructor records its URL on the callbacks, and delivery compares that stored URL with the
 * task's own, so a bitmap is dropped once the same callbacks object has been given a newer URL.
 */
package com.renvalio.app.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.renvalio.app.util.BitmapCache;
import com.renvalio.app.util.Closeables;
import com.renvalio.app.util.Logger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetImageAsyncTask extends AsyncTask<Void, Void, GetImageAsyncTask$ImageLoadResult> {
	
	private String url;
	private BitmapCache cache;
	private GetImageAsyncTask$GetImageAsyncTaskCallbacks callbacks;

	public GetImageAsyncTask(BitmapCache cache, GetImageAsyncTask$GetImageAsyncTaskCallbacks callbacks, String url){
		this.cache = cache;
		this.callbacks = callbacks;
		this.url = url;
		// Stamps the callbacks with this task's URL; a later task sharing the callbacks overwrites
		// it, which deliverResult checks.
		callbacks.setUrl(this.url);
	}
	
	@Override
	protected GetImageAsyncTask$ImageLoadResult doInBackground(Void... params) {

		GetImageAsyncTask$ImageLoadResult result = null;

		// A task cancelled before it starts returns null, which deliverResult ignores.
		if (isCancelled() == false) {
			InputStream is = null;

			// Stays -1 when the failure comes before a response code is read, as with a malformed
			// URL or a failed connection.
			int statusCode = -1;

			try{
				URL url = new URL(this.url);

				HttpURLConnection conn = (HttpURLConnection) url.openConnection();

				// Timeouts are in milliseconds: 3000 for reads and 500 for connecting.
				conn.setReadTimeout(3000);
				conn.setConnectTimeout(500);

				// Get the response code
				statusCode = conn.getResponseCode();

				// Get the response from the url
				is = conn.getInputStream();

				// decodeStream returns null for data it cannot decode, giving a result with
				// neither bitmap nor error.
				Bitmap resultBitmap = BitmapFactory.decodeStream(is);

				result = new GetImageAsyncTask$ImageLoadResult(statusCode, null, resultBitmap);
				
			} catch(Exception e) {
				// Any failure is logged and recorded together with whatever status code was
				// reached.
				Logger.logThrowable(e);
				result = new GetImageAsyncTask$ImageLoadResult(statusCode, e, null);
			} finally {
				Closeables.closeQuietly(is);
			}
		}
		
		return result;
}
	
	@Override
	protected void onPostExecute(GetImageAsyncTask$ImageLoadResult result) {
		deliverResult(result);
	}
	
	protected void deliverResult(GetImageAsyncTask$ImageLoadResult result){
		
		if(result != null){
			
			callbacks.onStatusCode(result.statusCode);
			
			if(result.bitmap != null) {
				// Only the URL most recently set on these callbacks is cached and shown.
				if(url.equals(callbacks.getUrl())){
					cache.put(url, result.bitmap);
					callbacks.onImageLoaded(result.bitmap);				
				}
			}
		}
	}
}
