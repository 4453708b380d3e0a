/*
 * Connects one BitmapLoader request to the GetImageAsyncTask callbacks. The URL lives in a field
 * that setUrl can replace, a loaded bitmap is passed to the caller's
 * BitmapLoader$BitmapLoaderCallback, and status codes are ignored.
 */
package com.renvalio.app.net;

import android.graphics.Bitmap;

class BitmapLoader$BitmapLoaderAsyncTaskCallbacks
    implements GetImageAsyncTask$GetImageAsyncTaskCallbacks
{

    final BitmapLoader loader;
    private String url;
    private BitmapLoader$BitmapLoaderCallback callback;

    public BitmapLoader$BitmapLoaderAsyncTaskCallbacks(BitmapLoader loader,String url,BitmapLoader$BitmapLoaderCallback callback)
    {
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public String getUrl()
    {
        return url;
    }

    @Override
    public void setUrl(String url)
    {
        this.url = url;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap)
    {
        callback.onBitmapLoaded(bitmap);
    }

    @Override
    public void onStatusCode(int statusCode)
    {
    }
}
