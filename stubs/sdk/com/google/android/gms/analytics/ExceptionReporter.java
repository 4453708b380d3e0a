/* Stand-in for Google Analytics (play-services-analytics), whose implementation no reachable registry serves: it sends nothing. */
package com.google.android.gms.analytics;

public class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    private ExceptionParser exceptionParser;

    public ExceptionParser getExceptionParser() { return exceptionParser; }
    public void setExceptionParser(ExceptionParser parser) { exceptionParser = parser; }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {}
}
