/*
 * Mile pattern: abbreviated gives "mi"; otherwise only a value exactly equal to 1.0 takes "mile",
 * and every other value takes "miles".
 */
package com.renvalio.utilities.formatting;

import androidx.annotation.NonNull;

public class DistanceInMilesFormatter extends DistanceFormatter {

    @Override
    @NonNull
    protected String getDistanceFormat(@NonNull Double distance, boolean abbreviated) {
        return abbreviated ? "%.1f mi" : distance == 1.0 ? "%.1f mile" : "%.1f miles";
    }
}
