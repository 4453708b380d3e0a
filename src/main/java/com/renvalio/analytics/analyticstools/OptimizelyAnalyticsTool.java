/*
 * Routes two kinds of events to the experiment manager. logEvent echoes the data to the console
 * and strips the providerName and eventName keys from the caller's own map. It then sends "track"
 * through trackEvent and "setAttributes" through applyAttributes, and any other name only logs an
 * error. Both paths turn values into strings with stringify before handing attributes over.
 */
package com.renvalio.analytics.analyticstools;

import androidx.annotation.NonNull;

import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.utils.AnalyticsToolLogger;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.utilities.type.Bundles;

import java.util.HashMap;
import java.util.Map;

public class OptimizelyAnalyticsTool implements AnalyticsTagTool {

	public static final String TOOL_NAME = "Optimizely";

	private final ExperimentManager experimentManager;
    private final AnalyticsToolLogger analyticsLogger;

	public OptimizelyAnalyticsTool(@NonNull final ExperimentManager experimentManager,
	                               @NonNull final AnalyticsToolLogger analyticsLogger){
		this.experimentManager = experimentManager;
        this.analyticsLogger = analyticsLogger;
    }

	/**
	 * Null becomes an empty string, and boxed numbers and booleans use their standard text form,
	 * so 3L gives "3" and 2.5 gives "2.5"; any other object falls back to its own toString.
	 */
	private String stringify(Object value){
		if (value == null){
			return "";
		} else if (value instanceof String){
			return (String) value;
		} else if (value instanceof Integer){
			return Integer.toString((int)value);
		} else if (value instanceof Long){
			return Long.toString((long)value);
		} else if (value instanceof Double){
			return Double.toString((double)value);
		} else if (value instanceof Boolean){
			return Boolean.toString((boolean)value);
		}

		return value.toString();
	}

	private void applyAttributes(@NonNull Map<String, Object> data){
		final Map<String, String> userAttributes = new HashMap<>();
		for(String key: data.keySet()) {
			userAttributes.put(key, stringify(data.get(key)));
		}
		experimentManager.setAttributes(userAttributes);
	}

	private void trackEvent(@NonNull Map<String, Object> data){
		// Without an eventKey entry nothing is tracked and no attributes are set.
		if (data.containsKey("eventKey")){
			final String eventKey = stringify(data.get("eventKey"));
			Map<String, String> userAttributes = new HashMap<>();
			Map<String, Object> eventTags = new HashMap<>();
			for (String key: data.keySet()){
				// Keys are split by prefix: "tag.price" becomes event tag "price" with its raw
				// value, "attr.plan" becomes attribute "plan" as a string, and keys with neither
				// prefix are dropped. replaceFirst takes a regex, but because the key starts with
				// the prefix, the first match is at index 0.
				if (key.startsWith("tag.")){
					eventTags.put(key.replaceFirst("tag.", ""), data.get(key));
				} else if (key.startsWith("attr.")) {
					userAttributes.put(key.replaceFirst("attr.", ""), stringify(data.get(key)));
				}
			}

			// Revenue is converted to cents before tracking
			if (eventTags.containsKey("revenue")){
				final String revenue = stringify(eventTags.remove("revenue"));
				try {
					// For example, 12.34 gives 1233.9999999999998 after multiplying, which
					// Math.round turns into 1234 cents. If parsing throws, the tag stays removed
					// and only an error is logged.
					eventTags.put("revenue", (int)Math.round(Double.parseDouble(revenue) * 100.0));
				} catch(NumberFormatException e){
					analyticsLogger.logE("revenue eventTag cannot be parsed as a Double: " + revenue);
				}
			}

			if (eventTags.containsKey("value")){
				final String rawValue = stringify(eventTags.remove("value"));
				try {
					// Same pattern as revenue: the value is parsed to a Float, and on a parse
					// error it stays out of the tags.
					eventTags.put("value", Float.parseFloat(rawValue));
				} catch(NumberFormatException e){
					analyticsLogger.logE("value eventTag cannot be parsed as a Float: " + rawValue);
				}
			}

			// Attributes are set before track, so this event is sent with the attributes it
			// carried.
			experimentManager.setAttributes(userAttributes);
			experimentManager.track(eventKey, eventTags);
		}
	}

	@Override
	public void logEvent(@NonNull String eventName, @NonNull Map<String, Object> data) {
		analyticsLogger.logToConsole(eventName, Bundles.convertFrom(data));

		data.remove("providerName");
        data.remove("eventName");

		switch (eventName) {
			case "track":
				trackEvent(data);
				break;
			case "setAttributes":
				applyAttributes(data);
				break;
            default:
                analyticsLogger.logE(String.format("eventName: %s not supported", eventName));
		}
	}

	@Override
	public String getAnalyticsToolName() {
		return TOOL_NAME;
	}
}
