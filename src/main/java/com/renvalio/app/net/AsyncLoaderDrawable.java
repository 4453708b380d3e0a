/*
 * Ties one image download to a ColorDrawable. The constructor builds a GetImageAsyncTask for the
 * URL that reports to the ImageView. The loader's drawableFinished is called with this drawable
 * both when a result is delivered and when the task is cancelled.
 */
package com.renvalio.app.net;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.renvalio.app.util.BitmapCache;

public class AsyncLoaderDrawable extends ColorDrawable 
{	
	private GetImageAsyncTask task; 
	private boolean started;
	
	public AsyncLoaderDrawable(final ImageViewLoader loader, BitmapCache cache, ImageView imageView, String url) {
		
		task = new GetImageAsyncTask(cache, new AsyncLoaderDrawable$ImageViewCallbacks(this, imageView), url) 
		{
			@Override
			protected void onPostExecute(Object result) {
				// The result arrives as Object and is cast before going through deliverResult, so
				// the finish notification below also runs on the normal path.
				deliverResult((GetImageAsyncTask$ImageLoadResult) result);
			}
			
			@Override
			protected void onCancelled() {
				super.onCancelled();
				loader.drawableFinished(AsyncLoaderDrawable.this);
			}
			
			@Override
			protected void deliverResult(GetImageAsyncTask$ImageLoadResult result) {
				super.deliverResult(result);
				loader.drawableFinished(AsyncLoaderDrawable.this);
			}
		};
	}
	
	public void cancel() 
	{
		task.cancel(true);
	}
	
	// The task is executed at most once.
	public void start()
	{
		if (!started)
		{
			task.execute();
			started = true;
		}
	}
	
}
