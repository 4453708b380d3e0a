/*
 * Loads bitmaps by URL through a cache and a queue. load answers at once on a cache hit; otherwise
 * it queues a GetImageAsyncTask. finishTask, called from each task's delivery or cancellation,
 * clears current and starts the next pending task.
 */
package com.renvalio.app.net;

import android.graphics.Bitmap;

import com.renvalio.app.util.BitmapCache;

import java.util.LinkedList;

public class BitmapLoader
{
	private LinkedList<GetImageAsyncTask> pending = new LinkedList<GetImageAsyncTask>();
	private GetImageAsyncTask current = null;
	private BitmapCache cache;
	
	public BitmapLoader(BitmapCache cache)
	{
		this.cache = cache;
	}
	
	public void load(String url, BitmapLoader$BitmapLoaderCallback callback)
	{
		// A cache hit calls the callback synchronously, before load returns, and queues nothing.
		Bitmap bitmap = (Bitmap) cache.lookup(url);
		
		if(bitmap != null)
		{
			callback.onBitmapLoaded(bitmap);
			return;
		}
		
		GetImageAsyncTask nextTask = new GetImageAsyncTask(cache, new BitmapLoader$BitmapLoaderAsyncTaskCallbacks(this, url, callback), url)
		{
			@Override
			protected void onPostExecute(Object result) {
				deliverResult((GetImageAsyncTask$ImageLoadResult) result);
			}
			
			@Override
			protected void onCancelled() {
				super.onCancelled();
				finishTask(this);
			}
			
			@Override
			protected void deliverResult(GetImageAsyncTask$ImageLoadResult result) {
				super.deliverResult(result);
				finishTask(this);
			}
				
		};
		
		pending.add(nextTask);
		
		startNext();			
	}
	
	// Runs queued tasks one at a time.
	private void startNext()
	{
		if (current == null &&pending.size() > 0)
		{
			current = pending.removeFirst();
			current.execute();
		}
	}
	
	public void finishTask(GetImageAsyncTask task)
	{
		// Removing from pending as well covers a task that finishes without ever having become
		// current.
		pending.remove(task);
		if(current == task)
		{
			current = null;
		}
		
		startNext();
	}
	
	public void clearQueue()
	{
		// Only pending tasks are dropped; the current task keeps running, and its finishTask
		// starts nothing new unless more loads were queued meanwhile.
		pending.clear();
	}
	
}
