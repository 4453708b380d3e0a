/*
 * Forwards Otto bus events to the Google Tag Manager data layer. Each handler first logs the event
 * at warning level, then pushes it. A simple event becomes one map with the keys event,
 * eventCategory, eventAction and eventLabel, and a screen view becomes an "openScreen" event.
 */
package com.renvalio.app.events.subscribers;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.events.GTMSimpleEvent;
import com.renvalio.app.util.Logger;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

public class TagManagerEventSubscriber {

	private static final String TAG = TagManagerEventSubscriber.class.getSimpleName();
	private TagManager tagManager;
	
	public TagManagerEventSubscriber(TagManager tagManager) {
		this.tagManager = tagManager;
	}
	
	/**
	 * The data layer is fetched from the TagManager on every push rather than cached.
	 */
	private DataLayer getDataLayer() {
		return tagManager.getDataLayer();
	}
	
	@Subscribe	
	public void onSimpleTrackingEvent(GTMSimpleEvent event) {
		Logger.logWarningTagged(TAG, event.toString());
        Map<String, Object> dataToPush = new HashMap<String, Object>(DataLayer.mapOf("event", event.getEvent(),
        											"eventCategory", event.getCategory(),
        											"eventAction", event.getAction(),
        											"eventLabel", event.getLabel()));
        getDataLayer().push(dataToPush);
	}
	
	@Subscribe
	public void onScreenViewEvent(GTMScreenViewEvent event) {
		Logger.logWarningTagged(TAG, event.toString());
		// Pushes an "openScreen" event, together with an "openScreen" key whose value is a map holding the screen name.
		getDataLayer().push(DataLayer.mapOf("event", "openScreen",
											"openScreen", DataLayer.mapOf("screenName", event.getScreenName())));
	}
	
}
