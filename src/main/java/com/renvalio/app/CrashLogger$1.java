/*
 * Default uncaught-exception handler installed by CrashLogger: it records the stack trace as a sys
 * event with id 2 in the current session, then hands the exception on to the handler that was
 * installed before it.
 */
package com.renvalio.app;

import android.util.Log;

import com.renvalio.app.data.RenvaLioContract$SysEvents;

class CrashLogger$1 implements Thread.UncaughtExceptionHandler {
	final CrashLogger crashLogger;

	CrashLogger$1(CrashLogger crashlogger) {
		super();
		this.crashLogger = crashlogger;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		RenvaLioContract$SysEvents.newBuilder()
			.setSessionId(this.crashLogger.sessionId)
			.setEventId(2L)
			.setTimestamp(System.currentTimeMillis())
			.setData(Log.getStackTraceString(throwable))
			.insert(false);

		this.crashLogger.previousHandler.uncaughtException(thread, throwable);
	}
}
