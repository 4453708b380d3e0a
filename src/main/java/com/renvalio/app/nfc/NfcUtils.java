/*
 * Turns the type and payload bytes of an NDEF record into strings, and logs each result at warning
 * level under the NfcUtils tag before returning it.
 */
package com.renvalio.app.nfc;

import android.annotation.TargetApi;
import android.nfc.NdefRecord;

import com.renvalio.app.util.Logger;

public class NfcUtils {
	Object lock = new Object();

	public NfcUtils() {
	}

	@TargetApi(9)
	public String parseRecordType(final NdefRecord record) {
		// new String(byte[]) decodes with the platform default charset.
		final String recordType = new String(record.getType());

		Logger.logWarningTagged("NfcUtils", "parseExternalTypeType: " + recordType);

		return recordType;
	}

	@TargetApi(9)
	public String parseRecordPayload(final NdefRecord record) {
		final String recordPayload = new String(record.getPayload());

		Logger.logWarningTagged("NfcUtils", "parseExternalTypeType: " + recordPayload);

		return recordPayload;
	}
}
