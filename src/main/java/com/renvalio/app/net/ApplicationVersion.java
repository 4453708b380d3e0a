/*
 * Data holder for a forced version string, a recommended version string and an integer online
 * status. The status is a primitive, so an object whose JSON lacked OnlineStatus reports 0.
 */
package com.renvalio.app.net;

public class ApplicationVersion
{
	private String forcedVersion;
	private String recommendedVersion;
	private int onlineStatus;
	
	public String getForcedVersion() {
		return forcedVersion;
	}
	public void setForcedVersion(String forcedVersion) {
		this.forcedVersion = forcedVersion;
	}
	public String getRecommendedVersion() {
		return recommendedVersion;
	}
	public void setRecommendedVersion(String recommendedVersion) {
		this.recommendedVersion = recommendedVersion;
	}
	public int getOnlineStatus() {
		return onlineStatus;
	}
	public void setOnlineStatus(int onlineStatus) {
		this.onlineStatus = onlineStatus;
	}
}
