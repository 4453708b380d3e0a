package com.renvalio.serp.restaurantslist.ui

import android.graphics.Color
import com.renvalio.serp.screen.model.Model
import javax.inject.Inject

/** Parses a tag's colour ("#RRGGBB" or "#AARRGGBB"); throws IllegalArgumentException otherwise. */
class ColorParser @Inject constructor() : Model.ColorParser {
    override fun parseColor(backgroundColor: String): Int = Color.parseColor(backgroundColor)
}
