package com.renvalio.utilities.ui;

import android.view.View;

public class ScreenUtils {

    /**
     * Gives the on-screen x position of a view offset by half its height,
     * which is the horizontal centre of a square view such as a toolbar icon.
     *
     * @param view the view to measure; it must already be laid out.
     *
     * @return The position of the view.
     */
    public int getToolbarIconScreenPositionX(View view) {

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int viewX = location[0];
        // Half the height is added, not half the width; e.g. x 100 and height 48 give 124.
        viewX = viewX + (view.getHeight() / 2);

        return viewX;
    }
}
