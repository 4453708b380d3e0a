/*
 * Reports expiry once more than intervalMillis has passed since reset; before the first reset
 * lastTriggerTime is 0, so it measures from the epoch.
 */
package com.renvalio.app.util;

public class TimeLatch {
	
	private long lastTriggerTime;
	private long intervalMillis;
	
	public TimeLatch(long intervalMillis) {
		this.intervalMillis = intervalMillis;
	}
	
	public void reset() {
		this.lastTriggerTime = System.currentTimeMillis();
	}
	
	public boolean isExpired() {
		return System.currentTimeMillis() > this.lastTriggerTime + this.intervalMillis;		
	}
}
