/*
 * Routes a GetImageAsyncTask's URL, loaded bitmap and HTTP status to one ImageView. Whatever
 * object sits in the view's tag is what getUrl returns, cast to String, so setUrl and getUrl share
 * that slot with any other user of the tag.
 */
package com.renvalio.app.net;

import android.graphics.Bitmap;
import android.widget.ImageView;

class AsyncLoaderDrawable$ImageViewCallbacks implements GetImageAsyncTask$GetImageAsyncTaskCallbacks
{

    final AsyncLoaderDrawable drawable;
    private ImageView view;

    public AsyncLoaderDrawable$ImageViewCallbacks(AsyncLoaderDrawable drawable,ImageView imageView)
    {
        this.drawable = drawable;
        view = imageView;
    }

    // The URL being loaded is kept in the view's tag.
    @Override
    public String getUrl()
    {
        return (String)view.getTag();
    }

    @Override
    public void setUrl(String url)
    {
        view.setTag(url);
    }

    @Override
    public void onImageLoaded(Bitmap bitmap)
    {
        view.setImageBitmap(bitmap);
    }

    @Override
    public void onStatusCode(int statusCode)
    {
        // A plain ImageView drops the status code; only the HttpStatusAwareImageView subtype
        // receives it.
        if(view instanceof HttpStatusAwareImageView)
        {
            ((HttpStatusAwareImageView)view).setHttpStatus(statusCode);
        }
    }
}
