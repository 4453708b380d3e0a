/*
 * Bridges JavaScript in a web page to the app's analytics. The page calls logEvent with an event
 * type and a JSON string, and each top-level key of that JSON becomes a string data entry on one
 * TrackingEvent, which is then passed to the EventLogger. Failures are reported to the crash
 * logger and the log and never thrown back to the page.
 */
package com.renvalio.webcheckout.common;

import android.webkit.JavascriptInterface;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;

import java.util.Iterator;

import org.json.JSONObject;

public class AnalyticsWebInterface {

    public static final String JS_APP_ANALYTICS = "AnalyticsWebInterface";

    private static final String LOG_TAG = AnalyticsWebInterface.class.getSimpleName();

    private final EventLogger eventLogger;

    private final CrashLogger crashLogger;

    public AnalyticsWebInterface(EventLogger eventLogger, CrashLogger crashLogger) {
        this.eventLogger = eventLogger;
        this.crashLogger = crashLogger;
    }

    /**
     * Callable from JavaScript. Takes eventType and a core data String and logs analytics event.
     *
     * @param eventType an analytics event type
     * @param coreObject a String representation of JSON object containing event data
     */
    @JavascriptInterface
    public void logEvent(String eventType, String coreObject) {
        try {
            JSONObject json = new JSONObject(coreObject);
            TrackingEvent.Builder eventBuilder = TrackingEvent.builder().setType(eventType);

            Iterator<String> keyIterator = json.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                // Android's org.json coerces non-string values here, so a number such as 3 is
                // stored as the text "3" and a nested object as its JSON text.
                String value = json.getString(key);
                eventBuilder.addData(key, value);
            }

            eventLogger.logEvent(eventBuilder.build());
        } catch (Exception e) {
            crashLogger.logHandledException(e);
            Logger.e(LOG_TAG, e);
        }
    }

}
