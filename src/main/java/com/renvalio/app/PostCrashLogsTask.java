/*
 * Uploads crash reports for earlier app sessions that were recorded as system events, working on
 * an AsyncTask background thread. uploadCrashLogs reads the session ids other than
 * currentSessionId and passes each session without an event of type 2 to deleteSession. For each
 * remaining session it builds a device-and-stack log and a timestamped event listing, then posts
 * both as one multipart form. A session goes to deleteSession only when the server answers 201. An
 * IOException is logged, and the loop moves on to the next session. If no session has a crash
 * event, the task cancels itself.
 */
package com.renvalio.app;

import android.os.AsyncTask;
import android.os.Build;

import com.renvalio.app.data.RenvaLioContract$SysEvents;
import com.renvalio.app.data.SysEventsRecord;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.util.Streams;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class PostCrashLogsTask extends AsyncTask<Long, Integer, Void> {
	
	/**
	 * Formats each event timestamp in describeEvents as day/month/year with 24-hour time.
	 */
	private SimpleDateFormat dateFormat;
	
	/**
	 * getCrashSessionIds compares session_id with this value using "!=", so events of the running
	 * session are left out.
	 */
	private long currentSessionId;
	private JEApplication application;
	private JEMetadata metadata;
	
	public PostCrashLogsTask(JEApplication application, JEMetadata metadata, long currentSessionId) {
		this.application = application;
		this.metadata = metadata;
		this.currentSessionId = currentSessionId;
		this.dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	}

	protected Void uploadCrashLogs(Long... params){
		long[] sessionIds = getCrashSessionIds();
		ArrayList<Long> sessionIdsList = new ArrayList<Long>();

		// for each previous session, check if it contains a crash event
		// if it does, add it to the crash session list
		// if it doesn't, delete it, it's an old session
		for(long sessionId: sessionIds){
			if(hasCrashEvent(sessionId)){
				sessionIdsList.add(sessionId);
			}else{
				deleteSession(sessionId);
			}
		}
		
		// cancel(false) marks the task cancelled without interrupting the thread, so AsyncTask
		// calls onCancelled instead of onPostExecute.
		if(sessionIdsList.size() == 0){
			cancel(false);
		}else{
			// for each crash session 
			// push it to the server
			// and on success delete its events
			for(long sessionId: sessionIdsList){
				// Events, description and log are all built before the network call, one session
				// at a time.
				List<SysEventsRecord> events = loadSessionEvents(sessionId);
				String description = describeEvents(events);
				String log = buildCrashLog(sessionId, events);
				
				try{
					// Only a true result, which means status 201, leads to deleteSession. Any
					// other status leaves the session's events in place.
					if(postCrashReport(description, log)){
						// on success, delete the report
						deleteSession(sessionId);
						Logger.logWarningTagged(CrashLogger.TAG, "[PUBLISHED] " + sessionId);
					}
				}catch(IOException e){
					Logger.logWarningTagged(CrashLogger.TAG, "[FAILED] " + sessionId);
					Logger.logThrowable(e);
				}
			}
		}
		
		return null;
		
	}
	
	/**
	 * Writes one line per event: the formatted timestamp, a space, the content, then a newline.
	 * Lines follow list order, and loadSessionEvents requests that order with "timestamp ASC".
	 */
	private String describeEvents(List<SysEventsRecord> events) {
		StringBuilder sb = new StringBuilder();
		for(SysEventsRecord event: events){
			sb.append(dateFormat.format(event.getTimestamp()))
				.append(" ")
				.append(event.getContent())
				.append("\n");
		}
		return sb.toString();
	}

	/**
	 * The header lists the package, version name, OS release, manufacturer, model, current time
	 * and session id, then a blank line. After it, the content of each type-2 event is appended
	 * with no separator in between.
	 */
	private String buildCrashLog(long sessionId, List<SysEventsRecord> events) {
		StringBuilder sb = new StringBuilder(String.format(
				"Package: %s\n" +
				"Version: %s\n" +
				"OS: %s\n" +
				"Manufacturer: %s\n" +
				"Model: %s\n" +
				"Date: %s\n" +
				"Crash Session: %s\n\n",
				application.getPackageName(),
				metadata.getVersionName(),
				Build.VERSION.RELEASE,
				Build.MANUFACTURER,
				Build.MODEL,
				new Date(System.currentTimeMillis()),
				sessionId));
		
		// event type 2 holds the crash content
		for(SysEventsRecord stackFrame: events){
			if(stackFrame.getEventType() == 2L){
				sb.append(stackFrame.getContent());				
			}
		}
		return sb.toString();
	}

	protected List<SysEventsRecord> loadSessionEvents(long sessionId) {
		return SQuery.b()
				.a("session_id", " = ", sessionId)
				.a(RenvaLioContract$SysEvents.CONTENT_URI, "timestamp ASC");
	}

	/**
	 * Builds the multipart/form-data body by hand with two text parts, log first and description
	 * second. Each part starts with the boundary, and the body ends with the boundary followed by
	 * two dashes. The target URL is built from the app id in metadata.
	 */
	private boolean postCrashReport(String description, String log) throws IOException {

		URL url = new URL("https://rink.hockeyapp.net/api/2/apps/" + metadata.getHockeyAppId() + "/crashes/upload");
		
		String boundary = "xxxxxxxxxx";
		
		HttpURLConnection connection = (HttpURLConnection)url.openConnection();
		// The finally block calls disconnect whether the post returns normally or throws.
		try{
		connection.setDoOutput(true);
			    connection.setDoInput(true);
		    connection.setUseCaches(false);
		    connection.setRequestMethod("POST");
		    connection.setRequestProperty("Content-Type", new StringBuilder().append("multipart/form-data; boundary=").append(boundary).toString());
		    
		    DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
		
		    outputStream.writeBytes("--");
		    outputStream.writeBytes(boundary);
		    outputStream.writeBytes("\n");
		    outputStream.writeBytes("Content-Disposition: form-data; name=\"log\"; filename=\"log.txt\"\n");
		    outputStream.writeBytes("Content-Type: text/plain\n\n");
		    outputStream.writeBytes(log);
		    
		    outputStream.writeBytes("--");
		    outputStream.writeBytes(boundary);
		    outputStream.writeBytes("\n");
		    outputStream.writeBytes("Content-Disposition: form-data; name=\"description\"; filename=\"description.txt\"\n");
		    outputStream.writeBytes("Content-Type: text/plain\n\n");
		    outputStream.writeBytes(description);
		    
		    outputStream.writeBytes("--");
		    outputStream.writeBytes(boundary);
		    outputStream.writeBytes("--");
		    
		    outputStream.flush();
		    outputStream.close();
		    
		    // For status codes of 400 and above, getInputStream throws an IOException. Such
		    // responses therefore reach the caller's catch instead of returning false.
		    int status = connection.getResponseCode();
		    String responseString = Streams.a(connection.getInputStream());
		    Logger.logWarningTagged(CrashLogger.TAG, responseString);
		    
		    return status == 201;
		}finally{
			connection.disconnect();
		}
		
	}

	/**
	 * Filters on session_id and event_type 2, which is the same type that buildCrashLog appends as
	 * crash content.
	 */
	private boolean hasCrashEvent(long sessionId) {
		return SQuery.b()
				.a("session_id", " = ", sessionId)
				.a("event_type", " = ", 2)
				.e(RenvaLioContract$SysEvents.CONTENT_URI);
	}

	private void deleteSession(long sessionId) {
		SQuery.b()
				.a("session_id", " = ", sessionId)
				.c(RenvaLioContract$SysEvents.CONTENT_URI);
	}

	/**
	 * Selects session_id values that differ from currentSessionId, grouped by session_id.
	 */
	protected long[] getCrashSessionIds() {
		return SQuery.b()
				.a("session_id", " != ", currentSessionId)
				.a(" 1 GROUP BY session_id")
				.f(RenvaLioContract$SysEvents.CONTENT_URI, "session_id");
	}

	@Override
	protected Void doInBackground(Long[] params) {
		return uploadCrashLogs(params);
	}

}
