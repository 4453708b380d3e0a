/*
 * Finds a view by following a chain of ids, where each id is looked up inside the view found for
 * the one before it, starting from either a parent view or an activity.
 */
package com.renvalio.utilities.ui;

import android.app.Activity;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public class Views {

    private Views() {}

    /**
     * With no ids it returns parentView itself; it returns null as soon as any step finds nothing.
     */
    public static <T extends View> T find(View parentView, @IdRes int... ids) {
        View ret = parentView;
        for (int id : ids) {
            ret = ret.findViewById(id);

            if (ret == null) {
                return null;
            }
        }
        // The unchecked cast means a wrong view type surfaces as ClassCastException where the
        // caller assigns the result.
        return (T) ret;
    }

    @Nullable
    public static <T extends View> T find(Activity activity, @IdRes int... ids) {
        // Unlike the View overload, no ids gives null here, since an activity is not a view.
        if (ids.length == 0) {
            return null;
        }

        View ret = activity.findViewById(ids[0]);
        if (ret != null && ids.length > 1) {
            for (int i = 1; i < ids.length; i++) {
                ret = ret.findViewById(ids[i]);
                if (ret == null) {
                    return null;
                }
            }
        }

        return (T) ret;
    }
}
