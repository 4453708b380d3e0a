/*
 * Builds the zip code autocomplete URL, with term and resultsCount each added only if its setter
 * was called.
 */
package com.renvalio.app.net;

import android.net.Uri;

public class GetAutoCompleteProposalsRequest extends com.robotoworks.mechanoid.net.ServiceRequest {

	private String term;
	
	private boolean termSpecified;
	
	public GetAutoCompleteProposalsRequest setTerm(String term) {
		this.term = term;
		termSpecified = true;
		return this;
	}
	
	private long resultsCount;
	
	private boolean resultsCountSpecified;
	
	/**
	 * The setters return this for chaining; calling one again overwrites the value, and its flag
	 * stays set.
	 */
	public GetAutoCompleteProposalsRequest setResultsCount(long resultsCount) {
		this.resultsCount = resultsCount;
		resultsCountSpecified = true;
		return this;
	}

	public GetAutoCompleteProposalsRequest() {
	}

	@Override
	public String a(String baseUrl) {
		android.net.Uri.Builder uriBuilder = Uri.parse(baseUrl + "/zipcodeautocomplete").buildUpon();
		
		if(termSpecified) {
			uriBuilder.appendQueryParameter("term",term);
		}
		
		if(resultsCountSpecified) {
			// Term 750 with resultsCount 5 gives baseUrl +
			// /zipcodeautocomplete?term=750&resultsCount=5; Uri.Builder encodes the term.
			uriBuilder.appendQueryParameter("resultsCount",String.valueOf(resultsCount));
		}
		
		return uriBuilder.toString();
	}
}
