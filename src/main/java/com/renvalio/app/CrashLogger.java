/*
 * Tracks a session id for sys-event records and installs a crash handler on construction. A
 * session carries over to the next construction unless the newest row is a crash row with event id
 * 2.
 */
package com.renvalio.app;

import com.renvalio.app.data.RenvaLioContract$SysEvents;
import com.renvalio.app.data.SysEventsRecord;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.db.SQuery$Literal;

public class CrashLogger {
	final static String TAG = CrashLogger.class.getSimpleName();

	long sessionId;

	Thread.UncaughtExceptionHandler previousHandler;
	/**
	 * Built during field initialisation, before the constructor body installs it as the default
	 * handler.
	 */
	private Thread.UncaughtExceptionHandler sessionHandler = new CrashLogger$1(this);

	public long getSessionId() {
		return sessionId;
	}
	public CrashLogger() {
		loadSessionId();

		Logger.logWarningTagged(TAG, "[NEW SESSION] " + sessionId);

		// The earlier default handler is kept so CrashLogger$1 can pass the exception on after
		// logging it.
		previousHandler = Thread.getDefaultUncaughtExceptionHandler();

		Thread.setDefaultUncaughtExceptionHandler(sessionHandler);
	}

	protected void loadSessionId() {
		SysEventsRecord r = (SysEventsRecord) SQuery.b().b(RenvaLioContract$SysEvents.CONTENT_URI,
				"_id DESC LIMIT 1");

		// event id 2 marks a crash, which ends the session
		if(r != null && r.getEventId() != 2L) {
			sessionId = r.getSessionId();
		}
		else {
			// Also reached when no record comes back; the new id is the current time in
			// milliseconds.
			sessionId = System.currentTimeMillis();
		}
	}

	public void logEvent(int eventId, String data) {
		RenvaLioContract$SysEvents.newBuilder()
			.setSessionId(sessionId)
			.setEventId(eventId)
			.setTimestamp(System.currentTimeMillis())
			.setData(data)
			.insert(false);

		//keep the last 100 records per session
		SQuery.b()
				.a("_id", " not in ", new SQuery$Literal(
						"(SELECT _id FROM sys_events WHERE session_id=" + sessionId + " ORDER BY _id DESC LIMIT 100)"))
				.a("session_id", " = ", sessionId)
				.c(RenvaLioContract$SysEvents.CONTENT_URI);
	}
}
