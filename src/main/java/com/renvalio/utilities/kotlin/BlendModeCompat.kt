package com.renvalio.utilities.kotlin

import android.graphics.BlendMode
import android.graphics.PorterDuff
import androidx.annotation.RequiresApi

/**
 * A blend mode named once for both APIs: BlendMode from API 29, PorterDuff.Mode before it.
 */
enum class BlendModeCompat {
    SRC_ATOP;

    val blendMode: BlendMode
        @RequiresApi(29) get() = BlendMode.valueOf(name)

    val porterDuffMode: PorterDuff.Mode
        get() = PorterDuff.Mode.valueOf(name)
}
