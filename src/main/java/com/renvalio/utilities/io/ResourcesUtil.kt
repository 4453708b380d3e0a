package com.renvalio.utilities.io

import android.content.Context
import androidx.annotation.RawRes

object ResourcesUtil {

    /**
     * The raw resource read as UTF-8 text.
     */
    @JvmStatic
    fun readStringFromRawResource(@RawRes resId: Int, context: Context): String =
        context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
}
