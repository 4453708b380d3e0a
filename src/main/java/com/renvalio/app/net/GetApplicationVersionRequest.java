/*
 * Builds the URL that asks for the status of one application version.
 */
package com.renvalio.app.net;

import android.net.Uri;

public class GetApplicationVersionRequest extends com.robotoworks.mechanoid.net.ServiceRequest {

	private final String applicationId;
	
	private final int versionCode;

	public GetApplicationVersionRequest(String applicationId, int versionCode) {
		this.applicationId = applicationId;
		this.versionCode = versionCode;
	}

	@Override
	public String a(String baseUrl) {
		// Both values go into the path without encoding: applicationId "app" and versionCode 12
		// give baseUrl + /application/app/versionstatus/12, and a null id becomes the text null.
		android.net.Uri.Builder uriBuilder = Uri.parse(baseUrl + String.format("/application/%s/versionstatus/%s", applicationId, versionCode)).buildUpon();
		return uriBuilder.toString();
	}
}
