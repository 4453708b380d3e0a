/*
 * Kilometre pattern with one decimal place; abbreviated is ignored, so 12.0 gives "12.0 km" either
 * way.
 */
package com.renvalio.utilities.formatting;

import androidx.annotation.NonNull;

public class DistanceInKmFormatter extends DistanceFormatter {

    @Override
    @NonNull
    protected String getDistanceFormat(@NonNull Double distance, boolean abbreviated) {
        return "%.1f km";
    }
}
