/*
 * Supplies Html.ImageGetter drawables that start empty and are filled in later. getDrawable
 * returns a placeholder at once and queues a Volley image request whose success callback receives
 * that same placeholder with the decoded bitmap. Setting the placeholder's drawable there sizes
 * its bounds to the image, and every draw, alpha and color filter call is forwarded to it.
 */
package com.lorrovia.sdk.ubform.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.ImageView
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.ImageRequest

data class UbImageGetter(
    private val requestQueue: RequestQueue?,
    private val onImageLoadedCallback
        : ((placeHolder: BitmapDrawablePlaceHolder, bitmap: Bitmap) -> Unit)
) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable {
        // With a null source or a null queue, this empty placeholder is returned and draws
        // nothing.
        val result = BitmapDrawablePlaceHolder()
        source?.let { url ->
            requestQueue?.add(
                ImageRequest(
                    url, Response.Listener { response -> onImageLoadedCallback.invoke(result, response) }, 0, 0,
                    ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, ImageErrorListener
                )
            )
        }
        return result
    }

    class BitmapDrawablePlaceHolder : Drawable() {
        var drawable: Drawable? = null
            set(value) {
                field = value
                // Bounds become the new drawable's intrinsic size, or 0x0 when it is cleared.
                setBounds(0, 0, value?.intrinsicWidth ?: 0,
                    value?.intrinsicHeight ?: 0)
            }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            drawable?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            drawable?.colorFilter = colorFilter
        }

        override fun getOpacity() = PixelFormat.OPAQUE
    }
}
