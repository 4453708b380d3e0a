package com.renvalio.utilities.ui.icons

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

/**
 * Formatted icon bitmaps by key, sized in bytes to an eighth of the app's memory class.
 */
class IconographyLruCache(context: Context) {

    private val cache: LruCache<String, Bitmap> by lazy {
        val memoryClassMb = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass
        object : LruCache<String, Bitmap>(memoryClassMb * 1024 * 1024 / 8) {
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
        }
    }

    fun getIconFromCache(key: String): Bitmap? = cache.get(key)

    fun addIconToCache(key: String, bitmap: Bitmap) {
        cache.put(key, bitmap)
    }
}
