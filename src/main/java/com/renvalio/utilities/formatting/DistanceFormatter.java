/*
 * Formats a distance with String.format, using the pattern the subclass picks in getDistanceFormat
 * from the value and the abbreviated flag.
 */
package com.renvalio.utilities.formatting;

import androidx.annotation.NonNull;

public abstract class DistanceFormatter {

    @NonNull
    public String format(@NonNull Double distance, boolean abbreviated) {
        return String.format(getDistanceFormat(distance, abbreviated), distance);
    }

    @NonNull
    protected abstract String getDistanceFormat(@NonNull Double distance, boolean abbreviated);

}
