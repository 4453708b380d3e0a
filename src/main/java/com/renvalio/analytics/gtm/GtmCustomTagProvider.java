package com.renvalio.analytics.gtm;

import androidx.annotation.Nullable;

import com.renvalio.logging.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * The class the tag-manager container names for the app's custom tags and variables; the tag
 * manager builds it by reflection with its no-arg constructor and hands it each tag's payload,
 * which goes to the {@link GtmCustomTagManager} built at start-up.
 */
public class GtmCustomTagProvider {

    private static final String TAG = "GtmCustomTagProvider";

    /** A custom tag: the payload is routed to its analytics tool. */
    public void execute(Map<String, Object> map) {
        getValue(map);
    }

    /** A custom variable: routes the payload and returns what the tool built (a SnowPlow context), or null. */
    @Nullable
    public String getValue(Map<String, Object> map) {
        try {
            return GtmCustomTagManager.getExistingInstance().executeTag(map);
        } catch (InvocationTargetException e) {
            Logger.e(TAG, "Tag fired before the analytics tools were ready", e);
            return null;
        }
    }
}
