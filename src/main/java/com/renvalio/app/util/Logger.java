/*
 * Every method takes its arguments and returns at once, so calls such as logThrowable in
 * ResourcesUtil produce no output and never throw.
 */
package com.renvalio.app.util;

/**
 * Logger whose calls are all ignored.
 */
public final class Logger {

	public static void logThrowable(Throwable throwable) {
	}
	
	public static void logMessage(String msg) {
	}
	
	public static void logTagged(String msg, String tag) {
	}
	
	public static void logWarning(String msg) {
	}
	
	public static void logWarningTagged(String msg, String tag) {
	}
	
	public static void logInfoTagged(String msg, String tag) {
	}
}
