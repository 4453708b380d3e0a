/*
 * Receives the bitmap that BitmapLoader.load finds in its cache or fetches.
 */
package com.renvalio.app.net;

import android.graphics.Bitmap;

public interface BitmapLoader$BitmapLoaderCallback
{
    void onBitmapLoaded(Bitmap bitmap);
}
