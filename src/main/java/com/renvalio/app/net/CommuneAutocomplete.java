/*
 * Holder for a single commune name, read and written under the Commune key.
 */
package com.renvalio.app.net;

public class CommuneAutocomplete {
	private String commune;

	public String getCommune() {
		return commune;
	}

	public void setCommune(String commune) {
		this.commune = commune;
	}
}
