/*
 * Holds one URL string, which LogoReader and LogoWriter map to the StandardResolutionURL JSON key.
 */
package com.renvalio.app.net;

public class Logo {
	
	private String standardResolutionUrl;
	
	public String getStandardResolutionUrl() {
		return standardResolutionUrl;
	}
	
	public void setStandardResolutionUrl(String standardResolutionUrl) {
		this.standardResolutionUrl = standardResolutionUrl;
	}
}
