/*
 * Sort index from a Day's ordinal: ordinal 0 ranks last (6), ordinal 1 first (0).
 */
package com.renvalio.app;

import com.renvalio.app.net.Day;

public class DayRanker {
    private static final int[] dayIndexes = {6, 0, 1, 2, 3, 4, 5};

    public DayRanker() {
        super();
    }

    public int getSortIndex(final Day day) {
        return dayIndexes[day.ordinal()];
    }
}
