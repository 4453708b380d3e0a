/*
 * Builds tinted icon drawables at one of three fixed square sizes and reuses rendered bitmaps
 * through the supplied cache. getFormattedDrawable asks getOrCreateBitmap for a bitmap keyed by
 * size, drawable and colour. On a miss, the resource is drawn into a new bitmap at the size's
 * pixel dimension and stored. The bitmap is then wrapped in a new BitmapDrawable that is tinted
 * with the colour.
 */
package com.renvalio.utilities.ui.icons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.renvalio.utilities.R

class IconographyFormatFactory(
    val cache: IconographyLruCache
) {

    @Suppress("EnumNaming")
    enum class Size(@DimenRes val dimensionResourceId: Int) {
        DEFAULT(R.dimen.icon_24),
        MEDIUM(R.dimen.icon_20),
        SMALL(R.dimen.icon_16)
    }

    fun getFormattedDrawable(
        @DrawableRes drawableId: Int,
        size: Size = Size.DEFAULT,
        @ColorRes colorId: Int,
        context: Context
    ): Drawable {
        // Each call returns a new BitmapDrawable around the cached bitmap, so the tint applies to
        // that drawable only.
        return BitmapDrawable(context.resources, getOrCreateBitmap(context, drawableId, colorId, size))
            .apply { setTint(ContextCompat.getColor(context, colorId)) }
    }

    private fun getOrCreateBitmap(
        context: Context,
        @DrawableRes drawableId: Int,
        @ColorRes colorId: Int,
        size: Size
    ): Bitmap {
        val iconKey: String = size.name + drawableId + colorId
        var iconToReturn: Bitmap? = cache.getIconFromCache(iconKey)
        if (iconToReturn == null) {
            val pixelSize = context.resources.getDimensionPixelSize(size.dimensionResourceId)
            // If this returns null, the bitmap stays transparent and is still cached under the
            // key.
            val originalDrawable = ContextCompat.getDrawable(context, drawableId)
            iconToReturn = Bitmap.createBitmap(pixelSize, pixelSize, Bitmap.Config.ARGB_8888).apply {
                val canvas = Canvas(this)
                originalDrawable?.setBounds(0, 0, canvas.width, canvas.height)
                originalDrawable?.draw(canvas)
            }
            cache.addIconToCache(iconKey, iconToReturn)
        }
        // This is non-null here because a cache miss always assigns a new bitmap above.
        return iconToReturn!!
    }
}
