/*
 * Copies the app's RenvaLio.db file to external storage on a background thread, showing a progress
 * dialog before the copy and a toast after it. onPreExecute and onPostExecute run on the UI thread
 * around doInBackground, which returns true only if the copy finished without an IOException.
 * copyFile does the actual copy with FileChannel.transferTo.
 */
package com.renvalio.app.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.renvalio.app.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

class DebugActivity$ExportDatabaseFileTask extends AsyncTask<String, Void, Boolean> {

    final DebugActivity activity;

	private final ProgressDialog progressDialog;
	
	@Override
	protected Boolean doInBackground(final String... args) {

		// The path is built from the data directory, e.g.
		// /data/data/<package>/databases/RenvaLio.db.
		File dbFile = new File(Environment.getDataDirectory(),
				"data/" + activity.getPackageName()
						+ "/databases/RenvaLio.db");

		// An empty child name makes exportDir the external storage directory itself, so the copy
		// lands at its root.
		File exportDir = new File(Environment.getExternalStorageDirectory(), "");
		
		
		if (!exportDir.exists()) {
			exportDir.mkdirs();
		}

		// The copy keeps the source file name, so a later export replaces an earlier one.
		File file = new File(exportDir, dbFile.getName());

		try {
			file.createNewFile();
			this.copyFile(dbFile, file);
			return true;
		}
		catch (IOException e) {
			// Any IOException, whether from createNewFile or from opening or copying either file,
			// is logged and reported as a failure.
			Logger.logThrowable(e);
			return false;
		}
	}// end method doInBackground

	@Override
	protected void onPreExecute() {
		this.progressDialog.setMessage("Exporting database...");
		this.progressDialog.show();
	}

	@Override
	protected void onPostExecute(final Boolean success) {
		if (this.progressDialog.isShowing()) {
			this.progressDialog.dismiss();
		}
		if (success) {
			Toast.makeText(activity, "Export successful!",
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, "Export failed",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The input is opened first; if the output cannot be opened, the input is closed before the
	 * exception is rethrown.
	 */
	void copyFile(final File src, final File dst) throws IOException {
		final FileInputStream inStream = new FileInputStream(src);
		final FileOutputStream outStream;
		try {
			outStream = new FileOutputStream(dst);
		}
		catch (final IOException e) {
			inStream.close();
			throw e;
		}
		final FileChannel inChannel = inStream.getChannel();
		final FileChannel outChannel = outStream.getChannel();
		try {
			// One transferTo call is asked to move the whole file, from offset 0 up to the input
			// channel's current size.
			inChannel.transferTo(0, inChannel.size(), outChannel);
		}
		finally {
			if (inChannel != null)
				inStream.close();
			if (outChannel != null)
				outStream.close();
		}
	}

	 /**
	  * The ProgressDialog is created once with the activity as its context and used by both
	  * onPreExecute and onPostExecute.
	  */
	 DebugActivity$ExportDatabaseFileTask(DebugActivity activity)
	{
		this.activity = activity;
		this.progressDialog = new ProgressDialog(activity);
	}

}
