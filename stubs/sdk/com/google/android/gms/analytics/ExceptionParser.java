/* Stand-in for Google Analytics (play-services-analytics), whose implementation no reachable registry serves: it sends nothing. */
package com.google.android.gms.analytics;

public interface ExceptionParser {
    String getDescription(String threadName, Throwable throwable);
}
