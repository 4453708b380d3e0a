/*
 * Builds TrackingEvent objects that each start from a map of sticky data, so every event carries
 * the accumulated key/value pairs plus its own fields. Callers merge data with updateData, which
 * first renames the iOS-style "screenName" key to "screen", then build events with one of the
 * with... methods, each of which starts from initBuilder with type HelpEvent. reset empties the
 * map and hasData reports whether it holds anything.
 */
package com.renvalio.helpcentre.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.logging.Logger;

import java.util.HashMap;
import java.util.Map;

public class HelpCentreEventFactory {

    public static final String SCREEN_NAME_IOS = "screenName";
    public static final String SCREEN_NAME_ANDROID = "screen";
    /**
     * A boxed Integer, so addTypedData encodes it through the Number branch as 0.
     */
    static final Object defaultEventValue = 0;

    @NonNull
    private Map<String, Object> data;

    HelpCentreEventFactory() {
        data = new HashMap<>();
    }

    /**
     * Keeps the caller's map rather than a copy, so changes made through either side are shared.
     */
    HelpCentreEventFactory(@NonNull Map<String, Object> data) {
        this.data = data;
    }

    /**
     * Values of any other type, including null, are silently dropped. Numbers are narrowed with
     * intValue, so 2.9 becomes 2 and a large long can wrap.
     */
    private void addTypedData(TrackingEvent.Builder builder, String key, Object value) {
        if (value instanceof String) {
            builder.addData(key, (String) value);
        } else if (value instanceof Number) {
            builder.addData(key, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            builder.addData(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Map) {
            builder.addData(key, (Map) value);
        }
    }

    private TrackingEvent buildEvent(TrackingEvent.Builder builder) {
        TrackingEvent event = builder.build();
        Logger.d("HelpCentreAnalytics", "Event values...");
        return event;
    }

    /**
     * Changes the passed map itself, so that map must be mutable whenever it contains
     * "screenName"; the iOS value replaces any "screen" key already in it.
     */
    private void renameScreenNameKey(@NonNull Map<String, Object> data) {
        if (data.containsKey(SCREEN_NAME_IOS)) {
            data.put(SCREEN_NAME_ANDROID, data.get(SCREEN_NAME_IOS));
            data.remove(SCREEN_NAME_IOS);
        }
    }

    @Nullable
    public String getScreenName() {
        Object screenName = data.get(SCREEN_NAME_ANDROID);
        // A non-string screen value is turned into text, so a number 5 returns "5".
        return screenName == null ? null : String.valueOf(screenName);
    }

    public boolean hasData() {
        return !data.isEmpty();
    }

    /**
     * Every event starts as a HelpEvent holding all sticky entries; callers can change the type
     * afterwards with setType.
     */
    protected TrackingEvent.Builder initBuilder() {
        final TrackingEvent.Builder builder = TrackingEvent.builder().setType("HelpEvent");
        Logger.d("HelpCentreAnalytics", "Setting default values ...");
        for (Map.Entry<String, Object> item : data.entrySet()) {
            addTypedData(builder, item.getKey(), item.getValue());
        }
        return builder;
    }

    public void reset() {
        data.clear();
    }

    /**
     * An immutable map is fine when it lacks "screenName", as with the singletonMap("screen", ...)
     * calls, because the rename then does nothing. Incoming keys overwrite existing sticky values.
     */
    public void updateData(@NonNull Map<String, Object> data) {
        renameScreenNameKey(data);
        this.data.putAll(data);
    }

    public TrackingEvent withEventData(@Nullable String screenName,
                                       @Nullable String category,
                                       @Nullable String action,
                                       @Nullable String label) {
        final TrackingEvent.Builder builder = initBuilder();
        if (screenName != null) {
            builder.addData(SCREEN_NAME_ANDROID, screenName);
        }
        builder.addData("eventCategory", category)
                .addData("eventAction", action);
        // A null label is sent as an empty string so the key is always present.
        builder.addData("eventLabel", label == null ? "" : label);
        addTypedData(builder, "eventValue", defaultEventValue);
        return buildEvent(builder);
    }

    public TrackingEvent withFullEventData(String category,
                                           String action,
                                           String label,
                                           Object value) {
        final TrackingEvent.Builder builder = initBuilder();
        builder.addData("eventCategory", category)
                .addData("eventAction", action);
        builder.addData("eventLabel", label == null ? "" : label);
        // A null value falls back to 0, the same default withEventData uses.
        addTypedData(builder, "eventValue", value == null ? defaultEventValue : value);
        return buildEvent(builder);
    }

    public TrackingEvent withFullEventDataAndExtra(String category,
                                                   String action,
                                                   String extra) {
        final TrackingEvent.Builder builder = initBuilder();
        builder.addData("eventCategory", category)
                .addData("eventAction", action);
        // Unlike the other event builders, this one sets eventExtra and adds no eventValue.
        builder.addData("eventExtra", extra == null ? "" : extra);

        return buildEvent(builder);
    }

    public TrackingEvent withScreen(@NonNull String screenName) {
        final TrackingEvent.Builder builder = initBuilder();
        // Overrides the default HelpEvent type so screen views are logged under their own type.
        builder.setType("HelpScreenEvent").addData(SCREEN_NAME_ANDROID, screenName);
        return buildEvent(builder);
    }

    public TrackingEvent withScreenType(@NonNull String screenName, String screenType) {
        final TrackingEvent.Builder builder = initBuilder();
        builder.setType(screenType).addData(SCREEN_NAME_ANDROID, screenName);
        return buildEvent(builder);
    }

    public TrackingEvent withTypeAndFullEventDataAndLabel(String eventType,
                                                          String category,
                                                          String eventPageName,
                                                          String action,
                                                          String label) {
        final TrackingEvent.Builder builder = initBuilder();
        // The category argument is stored under "screen" and eventPageName under "eventCategory",
        // so callers must pass the screen path second.
        builder.setType(eventType).addData(SCREEN_NAME_ANDROID, category)
                .addData("eventCategory", eventPageName)
                .addData("eventAction", action);
        builder.addData("eventLabel", label == null ? "" : label);
        return buildEvent(builder);
    }
}
