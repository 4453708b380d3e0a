package com.renvalio.app.net;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.renvalio.app.util.BitmapCache;

import java.util.LinkedList;

/**
 * Loads images into views one at a time, newest request first, through a shared BitmapCache.
 */
public class ImageViewLoader {
	
	/**
	 * Requests waiting to start. currentDrawable is the one running, or null when idle.
	 */
	private LinkedList<AsyncLoaderDrawable> pendingDrawables = new LinkedList<AsyncLoaderDrawable>();
	
	private AsyncLoaderDrawable currentDrawable = null;
	
	private BitmapCache cache;
	
	public ImageViewLoader(BitmapCache cache) {
		this.cache = cache;
	}
	
	public void load(ImageView target, String url) {
		//don't re-download the same image repeatedly
		if(url.equals(target.getTag())) return;
		
		Bitmap bitmap = (Bitmap)cache.get(url);
		//if its in the cache already then use it directly
		if(bitmap != null) {
			target.setTag(url);
			//let the image view know about the loading status outcome
			if(target instanceof HttpStatusAwareImageView) {
				//we can only pass 200 (OK) as its in the cache already
				((HttpStatusAwareImageView)target).setHttpStatus(200);
			}
			target.setImageBitmap(bitmap);
		} else {
			Drawable d = target.getDrawable();
			
			//if the image view is currently loading then cancel loading
			if(
				d != null && 
				d instanceof AsyncLoaderDrawable) {
				((AsyncLoaderDrawable)d).cancel();
			}
									
			AsyncLoaderDrawable drawable = new AsyncLoaderDrawable(this, cache, target, url);
			// Set on the view before queueing, so a later load() for the same view finds it
			// through getDrawable() and can cancel it.
			target.setImageDrawable(drawable);
			pendingDrawables.add(drawable);		
			
			startNextDrawable();
		}
	}
	
	private void startNextDrawable(){
		if(currentDrawable == null && pendingDrawables.size() > 0) {
			// removeLast makes the queue last-in first-out, so the most recent request starts
			// first.
			currentDrawable = pendingDrawables.removeLast();
			currentDrawable.start();
		}
	}
	
	public void drawableFinished(AsyncLoaderDrawable drawable) {
		// Removed from the queue as well, in case it ends without having been taken off by
		// startNextDrawable.
		pendingDrawables.remove(drawable);
		
		// Only the running drawable frees the slot; any other finishing leaves the current load
		// alone.
		if(currentDrawable == drawable) {
			currentDrawable = null;
		}
		
		startNextDrawable();
	}
}
