/*
 * Converts a density-independent value to pixels using the display metrics of the given resources.
 */
package com.renvalio.utilities.ui;

import android.content.res.Resources;
import android.util.TypedValue;

public class Dimensions {

    public float convertDensityToPixel(final float dimen, final Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimen, resources.getDisplayMetrics());
    }

}
