/*
 * Tracker that writes each event's toString text to analytics.log in the app's external files
 * directory, or in the internal files directory when the external one comes back null.
 */
package com.renvalio.analytics.trackers;

import android.content.Context;

import com.renvalio.analytics.base.Tracker;
import com.renvalio.analytics.events.TrackingEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileLoggerEventTracker implements Tracker {

    public static final String FILE_NAME = "analytics.log";
    private final Context context;

    public FileLoggerEventTracker( Context context ) {
        this.context = context;
    }

    @Override
    public void track( TrackingEvent event ) {
        writeToLogFile( event.toString() );
    }

    private void writeToLogFile( String text ) {
        FileOutputStream outputStream = null;
        try {
            File directory = context.getExternalFilesDir( null );
            if ( directory == null ) {
                directory = context.getFilesDir();
            }
            File file = new File( directory, FILE_NAME );
            // Opening without append truncates the file, so each tracked event replaces the
            // previous contents and the file holds only the latest event.
            outputStream = new FileOutputStream( file );
            outputStream.write( text.getBytes() );

        } catch ( IOException ignored ) {
        } finally {
            // Write failures are dropped silently; close runs only if the stream was opened, and
            // close failures are dropped too.
            if ( outputStream != null ) {
                try {
                    outputStream.close();
                } catch ( IOException ignored ) {
                }
            }
        }
    }
}
