/*
 * Starts a PostCrashLogsTask with the logger's current session id, but never while an earlier task
 * is still pending or running; a new one starts only after the previous one has finished.
 */
package com.renvalio.app;

import android.os.AsyncTask;

public class CrashLogPublisher {
    private JEApplication app;
    private JEMetadata metadata;
    private CrashLogger logger;
    private PostCrashLogsTask task;

    public CrashLogPublisher(
            JEApplication app,
            JEMetadata metadata,
            CrashLogger logger) {

        this.app = app;
        this.metadata = metadata;
        this.logger = logger;
    }

    public void publish() {
        if(task == null ||
                task.getStatus() == AsyncTask.Status.FINISHED) {
            task = new PostCrashLogsTask(app, metadata, logger.getSessionId());
            task.execute();
        }
    }
}
