/*
 * Memory-bounded bitmap cache: both the limit and each entry's size are in bytes, so eviction
 * starts once stored pixel data passes an eighth of the app's memory class.
 */
package com.renvalio.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class BitmapCache extends LruCache<String, Bitmap> {

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return sizeOfBitmap(key, value);
	}
	
	public BitmapCache(Context context) {
		// give the cache an eighth of the memory class
		super(Memory.getMemoryClassBytes(context) / 8);
	}
	
	protected int sizeOfBitmap(String key, Bitmap value) {
		return value.getRowBytes() * value.getHeight();
	}


}
